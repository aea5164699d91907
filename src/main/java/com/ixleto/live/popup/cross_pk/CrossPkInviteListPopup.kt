/*
 * Shows a bottom sheet that lists users who can be invited to a cross-room PK: a horizontal list
 * of followed users and a vertical list of recommended ones, both filled page by page from
 * LiveVideoViewModel. onCreate registers for EventBus, observes four LiveData streams, sets the
 * click and scroll listeners, then requests the first page of both lists. Taps call
 * crossRoomInvite or crossRoomCancelInvite on the view model. The results come back through
 * LiveData observers that change each row's status and nextInviteTime in place, while EventBus
 * events remove users who entered a PK or mark rejected invites. Paging state (page index, loading
 * flag, has-more flag) lives in the view model and is shared by the scroll listeners and the
 * observers.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.CrossRoomPkFriendAdapter
import com.ixleto.live.adapter.CrossRoomPkRecommendAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.activity.ObserverAdapter
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupRoomPkInviteListBinding
import com.ixleto.live.resp.back_resp.LivePkRecommendAnchorResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.event.CrossPkInPkEvent
import com.ixleto.live.resp.event.CrossPkRejectedEvent
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.setOnSingleClick
import toast.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * pkId is used only when cancelling an invite. The popup reads and writes the view model's paging
 * fields, so anything else holding the same view model sees those changes.
 */
class CrossPkInviteListPopup(
    context: Context,
    private val pkId: Long,
    private val mViewModel: LiveVideoViewModel
) : BottomPopupView(context) {

    /**
     * Bound in onCreate from popupImplView. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopupRoomPkInviteListBinding


    /**
     * Each adapter is a single instance shared by the observers, click listeners and event
     * handlers. The same user can appear in both lists, so every status change below is applied to
     * both adapters.
     */
    private val mFriendsAdapter by lazy {
        CrossRoomPkFriendAdapter()
    }

    private val mRoomAdapter by lazy {
        CrossRoomPkRecommendAdapter()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_invite_list
    }


    override fun onCreate() {
        EventBus.getDefault().register(this)
        mBinding = PopupRoomPkInviteListBinding.bind(popupImplView)

        mViewModel.followedPageLiveData.observe(this, ObserverAdapter(
            15,
            { result: ResultState<ListResp<LivePkRecommendAnchorResp>> ->
                mViewModel.followedLoaded = false
                // Resetting followedLoaded before parsing lets the friends scroll listener
                // request the next page even when this page failed.
                parseState(
                    resultState = result,
                    onSuccess = {
                        if (mViewModel.followedPageIndex == 0) {
                            // An empty first page must clear rows left from an earlier load, such
                            // as before a pull-to-refresh. It therefore clears the data and
                            // notifies instead of only showing friendsEmpty.
                            if (it.list.isEmpty()) {
                                mFriendsAdapter.data.clear()
                                mFriendsAdapter.notifyDataSetChanged()
                                mBinding.friendsEmpty.visibility = View.VISIBLE

                            } else {
                                mBinding.friendsEmpty.visibility = View.GONE
                                mFriendsAdapter.setList(it.list)
                            }
                        } else {
                            // Pages after the first are appended after the existing rows.
                            // followedHasMore is then taken from the response and gates the next
                            // scroll-triggered request.
                            mFriendsAdapter.addData(it.list)
                        }
                        mViewModel.followedHasMore = it.hasMore

                    },
                    onError = {
                        ToastUtils.showError(it.message)
                    })
            }))


        mViewModel.recommendPageLiveData.observe(this, ObserverAdapter(
            16,
            { result: ResultState<ListResp<LivePkRecommendAnchorResp>> ->
                mViewModel.recommendLoaded = false
                // This mirrors the friends observer, using recommendPageIndex, emptyView and
                // recommendHasMore instead.
                parseState(
                    resultState = result,
                    onSuccess = {
                        if (mViewModel.recommendPageIndex == 0) {
                            if (it.list.isEmpty()) {
                                mRoomAdapter.data.clear()
                                mRoomAdapter.notifyDataSetChanged()
                                mBinding.emptyView.visibility = View.VISIBLE
                            } else {
                                mBinding.emptyView.visibility = View.GONE
                                mRoomAdapter.setList(it.list)
                            }
                        } else {
                            mRoomAdapter.addData(it.list)
                        }
                        mViewModel.recommendHasMore = it.hasMore
                    },
                    onError = {
                        ToastUtils.showError(it.message)
                    }
                )
            }
        ))

        // On success the payload is cast to Long and treated as the invited user's id. Matching
        // rows get status 1, which the click listeners treat as a pending invite to cancel.
        mViewModel.crossRoomInviteLiveData.observe(this, ObserverAdapter(
            17,
            { result: ResultState<Any> ->
                parseState(
                    result,
                    {
                        val userId = it as Long
                        val friendPos = mFriendsAdapter.data.indexOfFirst {
                            it.base.userId == userId
                        }
                        // indexOfFirst returns -1 when the user is not listed. getOrNull(-1) then
                        // yields null, so no row is changed or notified.
                        mFriendsAdapter.data.getOrNull(friendPos)?.apply {
                            status = 1
                            mFriendsAdapter.notifyItemChanged(friendPos)
                        }
                        val roomPos = mRoomAdapter.data.indexOfFirst {
                            it.base.userId == userId
                        }
                        mRoomAdapter.data.getOrNull(roomPos)?.apply {
                            status = 1
                            mRoomAdapter.notifyItemChanged(roomPos)
                        }
                    },
                    {
                        // On failure, the user is removed from both lists only when the
                        // exception's ext map carries a userId. Otherwise the lists stay as they
                        // are.
                        val error = it as AppException
                        val userId = error?.ext?.get("userId")
                        if (userId != null) {
                            val friendPos = mFriendsAdapter.data.indexOfFirst {
                                // The ext value is untyped, so equals is used. It matches only
                                // when the value is a Long with the same number as the row's id.
                                it.base.userId.equals(userId)
                            }
                            if (friendPos != -1) {
                                mFriendsAdapter.removeAt(friendPos)
                            }
                            val roomPos = mRoomAdapter.data.indexOfFirst {
                                it.base.userId.equals(userId)
                            }
                            if (roomPos != -1) {
                                mRoomAdapter.removeAt(roomPos)
                            }
                        }
                    }
                )
            }
        ))

        // On success the matching rows become invitable again after a wait. The payload is again
        // cast to the user's Long id, and errors are ignored.
        mViewModel.cohostSiteLiveData.observe(this, ObserverAdapter(
            18,
            { result: ResultState<Any> ->
                parseState(
                    result,
                    {
                        val userId = it as Long
                        val friendPos = mFriendsAdapter.data.indexOfFirst {
                            it.base.userId == userId
                        }
                        // back to invitable, after a one-minute wait
                        mFriendsAdapter.data.getOrNull(friendPos)?.apply {
                            status = null
                            // With server time 1,000,000 ms this stores 1,060,000. The click
                            // listeners send a new invite only once server time passes that value.
                            nextInviteTime = CacheUtil.getCurrentServerTime() + 60000
                            mFriendsAdapter.notifyItemChanged(friendPos)
                        }
                        val roomPos = mRoomAdapter.data.indexOfFirst {
                            it.base.userId == userId
                        }
                        mRoomAdapter.data.getOrNull(roomPos)?.apply {
                            status = null
                            nextInviteTime = CacheUtil.getCurrentServerTime() + 60000
                            mRoomAdapter.notifyItemChanged(roomPos)
                        }

                    },
                    {}
                )
            }
        ))


        // Copies the height reported by the callback onto the same view. Assigning layoutParams
        // again, not just mutating it, makes the view request a new layout.
        mBinding.bottom.onHeightChange { view, i ->
            var params = view.layoutParams
            params.height = i
            view.layoutParams = params
        }

        // Opens the PK details page in a web activity. toFullUrl turns the relative path into a
        // full URL.
        mBinding.btnWhat.setOnSingleClick(500) {
            RouterUtils.openWebActivity(
                ("static/app/index.html#/actCache/pkBattleDetails").toFullUrl()
            )
        }


        // status 1: invite pending, tap cancels it; null: invite once the wait is over
        mFriendsAdapter.setOnItemClickListener { _, _, position ->
            val item = mFriendsAdapter.getItem(position) as LivePkRecommendAnchorResp
            // Any other status, such as the 3 set when an invite is rejected, matches neither
            // branch, so the tap does nothing.
            when (item.status) {
                1L -> {
                    mViewModel.crossRoomCancelInvite(item.base.userId, pkId)
                }

                null -> {
                    // A null nextInviteTime counts as 0, so the difference is negative and the
                    // invite is sent at once. With nextInviteTime 1,060,000, a tap at 1,059,999
                    // gives 1 and is ignored, while a tap at 1,060,001 gives -1 and sends.
                    if ((item.nextInviteTime
                            ?: 0L).minus(CacheUtil.getCurrentServerTime()) < 0L
                    ) {
                        mViewModel.crossRoomInvite(item.base.userId)
                    }
                }
            }
        }

        // Recommended rows react only to taps on the ll_invited child view, following the same
        // status and wait rules as friends rows.
        mRoomAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_invited -> {
                    val item = mRoomAdapter.getItem(position) as LivePkRecommendAnchorResp
                    when (item.status) {
                        1L -> {
                            mViewModel.crossRoomCancelInvite(item.base.userId, pkId)
                        }

                        null -> {
                            if ((item.nextInviteTime
                                    ?: 0L).minus(CacheUtil.getCurrentServerTime()) < 0L
                            ) {
                                mViewModel.crossRoomInvite(item.base.userId)
                            }
                        }
                    }
                }
            }
        }

        mBinding.recyclerFriendsView.apply {
            // Removing the item animator lets notifyItemChanged redraw a row without the default
            // change animation.
            itemAnimator = null
            adapter = mFriendsAdapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The end of the list is checked on each scroll event; the followedLoaded
                    // flag stops duplicate requests until the response arrives.
                    if (!canScrollHorizontally(1)) {
                        if (!mViewModel.followedLoaded && mViewModel.followedHasMore) {
                            mViewModel.followedLoaded = true
                            // The index is incremented before the call. For example, 0 becomes 1
                            // and page 1 is requested, so followedPageIndex matches the page the
                            // observer receives. That is how the observer tells a first page from
                            // one to append.
                            mViewModel.getFollowedPage(++mViewModel.followedPageIndex)
                        }
                    }
                }
            })
        }

        mBinding.recyclerRoomView.apply {
            itemAnimator = null
            adapter = mRoomAdapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!canScrollVertically(1)) {
                        if (!mViewModel.recommendLoaded && mViewModel.recommendHasMore) {
                            mViewModel.recommendLoaded = true
                            // Works the same way as the friends list, using the vertical end of
                            // the list and the recommend fields of the view model.
                            mViewModel.getRecommendPage(++mViewModel.recommendPageIndex)
                        }
                    }
                }
            })
        }



        // A refresh resets followedPageIndex first, so the friends response is treated as a first page
        // and replaces the list.
        mBinding.refreshView.setOnRefreshListener {
            mViewModel.followedPageIndex = 0
            mViewModel.getFollowedPage(0)
            mViewModel.getRecommendPage()
        }

        // The initial load repeats the refresh steps. It runs after the observers are in place, so
        // they handle the responses.
        mViewModel.followedPageIndex = 0
        mViewModel.getFollowedPage(0)
        mViewModel.getRecommendPage()
    }

    /**
     * Unregistering here pairs with registering at the start of onCreate. The subscriber methods
     * below stop receiving events once the popup is dismissed.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it changes adapter data. The user named in the event is
     * removed from whichever lists contain them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkInPkEventEventEvent(event: CrossPkInPkEvent) {
        val friendPos = mFriendsAdapter.data.indexOfFirst {
            it.base.userId == event.bean.userId
        }
        if (friendPos != -1) {
            mFriendsAdapter.removeAt(friendPos)
        }
        val roomPos = mRoomAdapter.data.indexOfFirst {
            it.base.userId == event.bean.userId
        }
        if (roomPos != -1) {
            mRoomAdapter.removeAt(roomPos)
        }
    }

    /**
     * Every matching row gets status 3 and a one-minute nextInviteTime, so taps on it do nothing.
     * Rows are changed in place without tracking positions, so each whole list is redrawn with
     * notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkRejectedEventEvent(event: CrossPkRejectedEvent) {
        mFriendsAdapter.data.forEach {
            if (it.base.userId == event.bean.userId) {
                it.status = 3
                it.nextInviteTime = CacheUtil.getCurrentServerTime() + 60000
            }
        }

        mFriendsAdapter.notifyDataSetChanged()

        mRoomAdapter.data.forEach {
            if (it.base.userId == event.bean.userId) {
                it.status = 3
                it.nextInviteTime = CacheUtil.getCurrentServerTime() + 60000
            }
        }
        mRoomAdapter.notifyDataSetChanged()
    }


    companion object {

        /**
         * A weak reference, so the companion does not keep a dismissed popup from being collected.
         * Only show sets it and only popDismiss clears it.
         */
        @JvmField var currentPopup: WeakReference<CrossPkInviteListPopup>? = null


        /**
         * Dismisses the tracked popup if it still exists, then forgets it. When nothing is
         * tracked, only the clearing happens.
         */
        fun popDismiss() {
            currentPopup?.get()?.dismiss()
            currentPopup = null
        }

        /**
         * Closes any popup opened earlier through show before building a new one. The new popup
         * has no dimmed background, closes on an outside touch but not on back press, and cannot
         * be dragged. It is tracked only after show is called.
         */
        fun show(context: Context, pkId: Long, viewModel: LiveVideoViewModel) {
            popDismiss()
            var dialog = CrossPkInviteListPopup(context = context, pkId = pkId, mViewModel = viewModel)
            val popup = PopupInfo()
            popup.hasShadowBg = false
            popup.isDismissOnTouchOutside = true
            popup.isDismissOnBackPressed = false
            popup.enableDrag = false
            popup.xPopupCallback =
                CrossPkInviteListDismissListener()
            dialog.popupInfo = popup
            dialog.show()
            currentPopup = WeakReference(dialog)
        }
    }

}
