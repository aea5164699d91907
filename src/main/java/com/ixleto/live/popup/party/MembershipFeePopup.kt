/*
 * A bottom-sheet popup for setting a room's membership price and browsing the room's recent
 * members. On creation it binds the layout and starts two loads: the current price with the number
 * of changes left today, and the first page of recent members. Pull-to-refresh resets pageNumber
 * to 0 and load-more advances it; membersRecently reads pageNumber to choose between replacing and
 * appending the list. remainingModifications is written by both the price fetch and the price
 * update, and refreshRemainingText shows it only once a server value has arrived.
 */
package com.ixleto.live.popup.party

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.RoomInfoMemberNowAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupMemberShipFeeBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyRecentlyMemberResp
import com.ixleto.live.resp.go_resp.UpdateMemberRequest
import com.ixleto.live.widget.refresh.EmptyView
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

class MembershipFeePopup(
    context: Context,
    val mViewModel: BaseViewModel,
    val roomId: String,
    val onClick: ((Any?) -> Unit)?
) :
    BottomPopupView(context) {

    companion object {
        /**
         * Each call builds a new popup with a dimmed background. Because isDestroyOnDismiss is
         * set, a dismissed instance is not reused.
         */
        fun show(
            context: Context, mViewModel: BaseViewModel, roomId: String, onClick: ((Any?) -> Unit)? = null
        ) {
            val info = PopupInfo()
            info.isViewMode = false
            info.hasNavigationBar = false
            info.hasShadowBg = true
            info.isMoveUpToKeyboard = false
            info.isRequestFocus = false
            info.isDestroyOnDismiss = true
            val popup = MembershipFeePopup(context, mViewModel, roomId, onClick)
            popup.popupInfo = info
            popup.show()
        }
    }

    /**
     * Assigned at the start of onCreate, before any request starts, because every request callback
     * writes to these views.
     */
    lateinit var mBinding: PopupMemberShipFeeBinding

    override fun getImplLayoutId(): Int = R.layout.popup_member_ship_fee

    /**
     * Zero-based. Page 0 replaces the list; any higher page appends to it.
     */
    var pageNumber = 0L
    val pageSize = 20L
    /**
     * Null until a server response supplies it, and while null the counter text stays hidden.
     */
    private var remainingModifications: Long? = null

    private val emptyView by lazy {
        EmptyView(context, null).apply {
            update(
                R.drawable.bg_empty,
                StringUtils.getString(com.ixleto.live.translation.R.string.no_members_joined)
            )
        }
    }

    private val mAdapter by lazy {
        RoomInfoMemberNowAdapter()
    }

    override fun onCreate() {
        mBinding = PopupMemberShipFeeBinding.bind(popupImplView)
        this.getMembersPrice()
        this.membersRecently()
        // At this point remainingModifications is still null, so this call only hides the counter
        // until the price response arrives.
        this.refreshRemainingText()

        mBinding.recycler.layoutManager =
            LinearLayoutManager(mBinding.recycler.context, LinearLayoutManager.VERTICAL, false)
        mBinding.recycler.itemAnimator = null
        mBinding.recycler.adapter = mAdapter
        // Tapping av_fv closes the popup and then passes the member's userId to onClick. Nothing
        // happens if onClick is null or the position has no item.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.av_fv -> {
                    this.onClick?.let {
                        val item = mAdapter.getItemOrNull(position)
                        if (item != null) {
                            dismiss()
                            it.invoke((item as PartyRecentlyMemberResp).user.userId)
                        }
                    }
                }
            }
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.okBtn.setOnClickListener {
            val priceText = mBinding.edit.text.toString()
            // Blank text, non-numeric text or a number too large for Long gives null, and the tap
            // is ignored. For example, "abc" gives null and "0150" gives 150.
            val price: Long? = priceText.takeIf { it.isNotBlank() }?.toLongOrNull()

            if (price != null) {
                upDateMembersPrice(price)
            }
        }
        mBinding.btnTips.setOnClickListener {
            MembershipFeeExplanationPopup.show(context)
        }

        mBinding.refreshView.setOnLoadMoreListener {
            // The page is advanced before the request is sent; the error callback in
            // membersRecently steps it back.
            pageNumber++
            membersRecently()
        }
        mBinding.refreshView.setOnRefreshListener {
            pageNumber = 0
            membersRecently()
        }
    }

    fun membersRecently() {
        mViewModel.request({
            NetworkServices.getLiveService2().getRecentlyPartyMembers(roomId, pageNumber, pageSize)
        }, {
            mBinding.widgetLoading.isVisible = false
            it ?: return@request
            // On the first page the list is replaced, and an empty result shows emptyView. Later
            // pages are appended to what is already loaded.
            if (pageNumber == 0L) {
                mAdapter.data.clear()
                mAdapter.setList(it.list)
                if (CollectionUtils.isEmpty(it.list)) {
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                mAdapter.addData(it.list)
            }
            if (pageNumber == 0L) {
                mBinding.refreshView.finishRefresh()
            } else {
                mBinding.refreshView.finishLoadMore(0)
            }

            // The server's hasMore flag decides whether another load-more is allowed.
            if (it.hasMore) {
                mBinding.refreshView.setEnableLoadMore(true)
            } else {
                mBinding.refreshView.setEnableLoadMore(false)
            }
        }, {
            mBinding.widgetLoading.isVisible = false
            // If the first page fails, load-more is disabled and the empty view is shown.
            if (pageNumber == 0L) {
                mBinding.refreshView.finishRefresh(false)
                mBinding.refreshView.setEnableLoadMore(false)
                mAdapter.setEmptyView(emptyView)
            } else {
                // Load-more is finished without marking the end, so the user can retry the same
                // page. pageNumber was advanced by the listener and is stepped back here, so the
                // retry asks for the failed page again.
                pageNumber--
                mBinding.refreshView.finishLoadMore(0, false, false)
            }
            // The error toast appears only when earlier items are still listed; with an empty
            // list, the empty view is the only feedback.
            if (mAdapter.data.isNotEmpty()) {
                ToastUtils.e(it.errorMsg)
            }
        })
    }

    //獲取當前房間的價格
    private fun getMembersPrice() {
        mViewModel.request(
            { NetworkServices.getLiveService2().getPartyMemberPrice(roomId) },
            // 成功回調
            {
                it ?: return@request
                // A price of 0 or less leaves the input field as it is.
                if (it.price > 0) mBinding.edit.setText(it.price.toString())
                remainingModifications = it.remaining
                refreshRemainingText()
            }
        )
    }

    //修改當前房間的價格
    fun upDateMembersPrice(price: Long) {
        mViewModel.request({
            NetworkServices.getLiveService2().updatePartyMemberPrice(UpdateMemberRequest(price, roomId))
        }, {
            it ?: return@request
            // On success the counter is updated before the popup closes. The failure callback is
            // empty, so on error the popup stays open with the typed value.
            remainingModifications = it.remaining
            refreshRemainingText()
            ToastUtils.d(com.ixleto.live.translation.R.string.modified_successfully)
            dismiss()
        }, {
            // 失敗時不做處理
        })
    }

    private fun refreshRemainingText() {
        if (remainingModifications == null) {
            mBinding.tvModificationsToday.isVisible = false
        } else {
            mBinding.tvModificationsToday.isVisible = true
            // The count fills the string's placeholder; for example, a remaining value of 2 is
            // formatted into remaining_modifications_today.
            mBinding.tvModificationsToday.text = StringUtils.getString(
                com.ixleto.live.translation.R.string.remaining_modifications_today,
                remainingModifications
            )
        }
    }
}
