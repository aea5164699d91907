/*
 * Shows lucky-bag messages for one live object, newest at the bottom, by merging paged history
 * from the view model with live notices that arrive on EventBus. Notices go to
 * resolveNoticeMessage, and messages from messageEvents are checked against messageIds, the same
 * id set the history pages use, before they are inserted at position 0. Tapping a bag asks the
 * view model to receive it or open its details. The replies on receiveResult and loadingState
 * patch the matching row through updateBagStatus. The EventBus registration made in initView is
 * undone in onDestroy.
 */
package com.ixleto.live.ui.luckybag.fragment

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.luckybag.LuckyBagMessageAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentLuckyBagBinding
import com.ixleto.live.dialog.luckybag.LuckyBagDetailDialog
import com.ixleto.live.im.sfs.bean.pusher.LuckyBagNoticeMessage
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.getFirstVisiblePosition
import com.ixleto.live.viewmodel.luckybag.LuckyBagViewModel
import com.ixleto.live.widget.refresh.ListBinder
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.ViewUtils

class LuckyBagMessageFragment :
    BaseVbFragment<LuckyBagViewModel, FragmentLuckyBagBinding>() {
    /**
     * Last state reported by the scroll listener; a live message makes the list jump to the newest
     * row only while this is idle.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Read once, on first use, and passed to receiveLuckyBag; it is null only when there is no
     * arguments Bundle, since Bundle.getLong gives 0 for a missing key.
     */
    private val objectIdLazy = lazy { arguments?.getLong("objectId") }
    private val adapterLazy = lazy { LuckyBagMessageAdapter() }
    /**
     * Ids already taken from history pages or live events; any message whose id is already here is
     * dropped, so a live notice that also comes back in a page shows once. The set is never
     * cleared here.
     */
    private val messageIds = linkedSetOf<Long>()
    val messageAdapter get() = adapterLazy.value

    /**
     * Resets paging to the first page before loading, so the result takes the first-page branch of
     * the bagListData observer.
     */
    override fun refreshData() {
        viewModel.pageNum = DEFAULT_PAGE
        viewModel.loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewModel.lastBagId = arguments?.getLong("liveId")
        // The type argument picks which live messages are shown: 1 sets isRefresh, 2 sets isEnd,
        // and any other value sets neither; the filter in the messageEvents observer reads both.
        when (arguments?.getInt("type")) {
            1 -> {
                viewModel.isRefresh = true
            }

            2 -> {
                viewModel.isEnd = true
            }
        }
        mBinding.rvRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
                .apply {
                    // With both flags set, adapter position 0 is drawn at the bottom, so index 0
                    // is the newest message and rows appended from older pages appear above it.
                    reverseLayout = true
                    stackFromEnd = true
                }
            // With no animator, the rows redrawn by updateBagStatus change without an item
            // animation.
            itemAnimator = null
            adapter = messageAdapter
        }
        mBinding.lvLoading.emptyView.update(
            R.drawable.lucky_bag_not_hava_data,
            StringUtils.getString(com.ixleto.live.translation.R.string.no_hava_data)
        )
        viewModel.bagListData.observe(this, {
            it.parseState(
                { resp ->
                    mBinding.rvRecycler.visibility = View.VISIBLE
                    // Paging is off while the page is merged, so adding rows cannot start another
                    // load before the new layout exists.
                    messageAdapter.loadMoreModule.isEnableLoadMore = false
                    val messages = mutableListOf<LuckyBagMessageResp>()
                    // Only unseen ids are kept; e.g. after live event 5, a page with ids 5, 4 and
                    // 3 adds just 4 and 3.
                    resp.list.forEach {
                        if (messageIds.add(it.messageId)) messages.add(it)
                    }
                    // On the first page the loading view switches to state 2 if the adapter is
                    // still empty and to state 3 otherwise, then the list jumps to the newest row;
                    // later pages end the load-more footer before appending.
                    if (viewModel.pageNum == 0) {
                        messageAdapter.addData(messages)
                        if (messageAdapter.data.isEmpty())
                            mBinding.lvLoading.switchState(
                                2,
                                null
                            )
                        else
                            mBinding.lvLoading.switchState(
                                3,
                                null
                            )
                        mBinding.rvRecycler.scrollToPosition(0)
                    } else {
                        messageAdapter.loadMoreModule.loadMoreComplete()
                        messageAdapter.addData(messages)
                    }
                    // paging is switched back on once the new page has been laid out
                    mBinding.rvRecycler.post {
                        // An empty page leaves paging off for good, but a page made only of
                        // duplicates turns it back on, because the test uses resp.list rather than
                        // messages.
                        messageAdapter.loadMoreModule.isEnableLoadMore = resp.list.isNotEmpty()
                    }
                },
                {
                    // A first-page failure shows the error state and stops paging; on later pages
                    // only the footer fails and a toast shows, so the rows already loaded stay.
                    if (viewModel.pageNum == DEFAULT_PAGE) {
                        mBinding.lvLoading.switchState(
                            1,
                            it.errorMsg
                        )
                        messageAdapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        messageAdapter.loadMoreModule.loadMoreFail()
                        ToastUtils.showLong(it.errorMsg)
                    }
                }
            )
        })
        viewModel.messageEvents.observe(this, {
            if (it == null) return@observe
            if (messageIds.add(it.messageId)) {
                // True for a type 1 prompt addressed to the current user, or for a type 0 bag sent
                // by someone other than the current user.
                val forceShow =
                    (it.messageType == 1 && it.promptMessage?.receiveUserId == UserSession.getUserId2()) || (it.messageType == 0 && it.bagMessage?.userBasic?.userId != UserSession.getUserId2())
                // A message is shown in three cases: isRefresh with forceShow, isEnd true with
                // type 2, or isRefresh false with isEnd null. Messages that fail all three are
                // still added to messageIds and still update bag status below.
                if ((viewModel.isRefresh && forceShow) ||
                    (viewModel.isEnd == true && it.messageType == 2) ||
                    (!viewModel.isRefresh && viewModel.isEnd == null)
                ) {
                    val firstVisiblePosition = mBinding.rvRecycler.getFirstVisiblePosition() ?: 0
                    // E.g. idle with first visible row 1: the list follows the new message; first
                    // visible row 5: it stays put.
                    val isAutoScroll = scrollState == RecyclerView.SCROLL_STATE_IDLE && firstVisiblePosition < 2
                    messageAdapter.addData(0, it)
                    mBinding.lvLoading.switchState(3, null)
                    if (isAutoScroll) {
                        mBinding.rvRecycler.scrollToPosition(0)
                    }
                    // The jump-to-newest button appears only for type 0 messages from other users
                    // that did not scroll into view.
                    if (!isAutoScroll && (it.messageType == 0 && it.userId != UserSession.getUserId2())) {
                        mBinding.llGoTo.visibility = View.VISIBLE
                    }
                }
                // A receive prompt marks the bag as received when the current user is the
                // receiver. Its status becomes 1 only when
                // receiveCompleted is true; otherwise the current status stays.
                it.promptMessage?.run {
                    it.luckyBagId?.let { bagId ->
                        updateBagStatus(
                            bagId,
                            if (receiveUserId == UserSession.getUserId2()) 1 else null,
                            if (receiveCompleted == true) 1 else null
                        )
                    }
                }
            }
        })
        // On success the row is marked received, and its status is set to 1 only when amount
        // equals receiveCount (10 and 10 gives 1; 10 and 7 keeps the old status). Then the detail
        // dialog opens.
        viewModel.receiveResult.observe(this, { result ->
            val response = result.response
            if (response.isSuccess()) {
                response.result?.let {
                    updateBagStatus(
                        it.luckyBagId,
                        1,
                        if (it.amount == it.receiveCount) 1 else null
                    )
                    PopupCallStarter.showPopup(
                        LuckyBagDetailDialog(requireContext(), it, viewModel, true),
                        {
                            dismissOnTouchOutside(true)
                        },
                        lifecycle
                    )
                }
            } else {
                // One code opens the recharge popup with the result's expireTime, two codes set
                // the bag's status to 1 or 2 before showing the server message, and every other
                // code only shows it.
                when (response.code) {
                    980003200 -> {
                        GlobalPopupManager.showRechargePopup(
                            requireContext(),
                            viewModel,
                            hideClose = true,
                            expireTime = result.expireTime
                        )
                    }

                    981004001 -> {
                        updateBagStatus(
                            result.bagId,
                            status = 1
                        )
                        ToastUtils.showLong(response.errorMessage)
                    }

                    981004002 -> {
                        updateBagStatus(
                            result.bagId,
                            status = 2
                        )
                        ToastUtils.showLong(response.errorMessage)
                    }

                    else -> ToastUtils.showLong(response.errorMessage)
                }
            }
        })
        // On success the row's status is set to result.status and the detail dialog opens with its
        // last flag false, unlike the receive path; failures do nothing.
        viewModel.loadingState.observe(this, {
            it.parseState(
                { result ->
                    updateBagStatus(result.luckyBagId, status = result.status)
                    PopupCallStarter.showPopup(
                        LuckyBagDetailDialog(requireContext(), result, viewModel, false),
                        {
                            dismissOnTouchOutside(true)
                        },
                        lifecycle
                    )
                },
                {
                }
            )
        })
        messageAdapter.loadMoreModule.loadMoreView = ListBinder.getAdapterLoadMoreView()
        // Lets the load-more module request the next page before the last row is reached; the
        // listener calls loadData and leaves pageNum unchanged.
        messageAdapter.loadMoreModule.preLoadNumber = 2
        messageAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadData()
        }
        // A bubble tap opens details for the user's own bag. For others' bags, status 0 tries to
        // receive with the bag's coins and objectId. Otherwise receiveStatus 1 opens details,
        // status 2 shows the expired toast and any other status the too-late toast. Rows without
        // bagMessage do nothing.
        messageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_left || view.id == R.id.cl_right) {
                val message = messageAdapter.getItem(position)
                if (message.userId == UserSession.getUserId2()) {
                    message.luckyBagId?.let { bagId ->
                        viewModel.gotoDetailLuckyBag(bagId)
                    }
                } else {
                    message.bagMessage?.let {
                        if (it.status == 0) {
                            message.luckyBagId?.let { bagId ->
                                viewModel.receiveLuckyBag(
                                    bagId,
                                    it.coins,
                                    objectIdLazy.value
                                )
                            }
                        } else {
                            if (CommonUtils2.isEqualToOne(it.receiveStatus)) {
                                message.luckyBagId?.let { bagId ->
                                    viewModel.gotoDetailLuckyBag(bagId)
                                }
                            } else {
                                if (it.status == 2) {
                                    ToastUtils.showShort(com.ixleto.live.translation.R.string.lucky_bag_expired)
                                } else {
                                    ToastUtils.showShort(com.ixleto.live.translation.R.string.you_come_to_late)
                                }
                            }
                        }
                    }
                }
            }
        }
        // A tap on the whole row acts only on type 1 prompts, opening that bag's details.
        messageAdapter.setOnItemClickListener { _, _, position ->
            val message = messageAdapter.getItem(position)
            if (message.messageType == 1) {
                message.luckyBagId?.let { bagId ->
                    viewModel.gotoDetailLuckyBag(bagId)
                }
            }
        }
        mBinding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If the view is not created the button is hidden outright; otherwise it is
                    // hidden once the list settles within the first two rows, the same limit the
                    // auto-scroll uses.
                    val isGone = if (isCreated) {
                        val firstVisiblePosition =
                            mBinding.rvRecycler.getFirstVisiblePosition()
                                ?: 0
                        scrollState == RecyclerView.SCROLL_STATE_IDLE && firstVisiblePosition < 2
                    } else {
                        true
                    }
                    if (isGone) {
                        mBinding.llGoTo.visibility = View.GONE
                    }
                }
            }
        })
        ViewUtils.setOnSingleClick(mBinding.llGoTo, 500) {
            mBinding.llGoTo.visibility = View.GONE
            mBinding.rvRecycler.scrollToPosition(0)
        }
    }

    /**
     * Each posted LuckyBagNoticeMessage is delivered on the main thread and passed to
     * resolveNoticeMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: LuckyBagNoticeMessage) {
        viewModel.resolveNoticeMessage(message)
    }

    /**
     * Finds the first type 0 row with this bag id, copies its bagMessage (a null argument keeps
     * the old field), stores the copy, writes it back into content as JSON so the two stay in
     * step, and redraws that row. With no matching row or no bagMessage nothing changes; e.g.
     * status = 2 alone keeps receiveStatus.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun updateBagStatus(
        bagId: Long,
        receiveStatus: Int? = null,
        status: Int? = null,
    ) {
        val index =
            messageAdapter.data.indexOfFirst { it.messageType == 0 && it.luckyBagId != null && it.luckyBagId == bagId }
        if (index != -1) {
            val message = messageAdapter.getItem(index)
            message.bagMessage?.let {
                val bagMessage = it.copy(
                    receiveStatus = receiveStatus ?: it.receiveStatus,
                    status = status ?: it.status
                )
                message.updateBagMessage(bagMessage)
                // The OptIn on this method is needed because typeOf(...).javaType is marked
                // experimental.
                val type: Type = typeOf<LuckyBagMessageResp.LuckyBagMessageSend>().javaType
                message.content =
                    JsonUtils.moshi.adapter<LuckyBagMessageResp.LuckyBagMessageSend>(type).toJson(
                        bagMessage
                    )
                messageAdapter.notifyItemChanged(
                    index
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so EventBus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Index of the first page; it is used to reset paging and to pick the first-page error
         * path.
         */
        const val DEFAULT_PAGE = 0

    }
}
