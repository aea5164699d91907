/*
 * Shows a side drawer with a two-column grid of users, loaded through a view model scoped to the
 * host activity. Tapping a user passes that item to onUserClick, and the four buttons forward to
 * the matching constructor callbacks. onCreate builds the binding, so refreshData and
 * updateToPartyVisibility do nothing before it runs. onShow sets the RecaptchaManager.isVerified
 * flag and reloads the list, and onDismiss clears the flag.
 */
package com.ixleto.live.popup.party

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.DrawerPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.LiveDrawerAdapter
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.PopupLivePartyDrawerBinding
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.viewmodel.live.LivePartyDrawerViewModel
import app.util.RoomFlags
import ui.dp
import ui.setOnSingleClick

class LivePartyDrawerPopup
(
    activity: FragmentActivity,
    val partyType:Int,
    val onUserClick: (DisplayUserBean) -> Unit,

    val onToPartyClick: ()->Unit,
    val onExitClick: ()->Unit = {},
    val onMinimizeClick: ()->Unit = {},
    val onInviteClick: ()->Unit = {}
) : DrawerPopupView(activity) {


    // The second argument is 1401 only when partyType is 1; any other value, including 0, gets
    // 1306.
    private val mAdapter by lazy {
        //适配器
         LiveDrawerAdapter(false,if (partyType==1) 1401 else 1306)

    }

    // Scoped to the activity, so the same instance and its loaded data outlive this popup and are
    // shared with other users in that activity.
    private val mViewMode by activity.viewModels<LivePartyDrawerViewModel>()
    private lateinit var mBinding: PopupLivePartyDrawerBinding


    override fun getImplLayoutId(): Int = R.layout.popup_live_party_drawer
    override fun onCreate() {
        mBinding = PopupLivePartyDrawerBinding.bind(popupImplView)

        //绑定
        mBinding.refresh.apply {
            // With no item animator, refreshed items are redrawn without change animations.
            this.recycler.itemAnimator = null
            this.recycler.layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false)
        }.bind(mAdapter, mViewMode).observe(this,mViewMode.dataLiveData, null)

        mAdapter.setOnItemClickListener(::onAdapterItemClick)

        // Each button ignores repeat taps within 500 ms.
        mBinding.toParty.setOnSingleClick(500) { this.onToPartyClick() }
        mBinding.ivExit.setOnSingleClick(500) { this.onExitClick() }
        mBinding.ivMinimize.setOnSingleClick(500) { this.onMinimizeClick() }
        mBinding.ivInvite.setOnSingleClick(500) { this.onInviteClick() }

        // 根据条件隐藏toParty按钮
        updateToPartyVisibility()
        // 底部间距 = 回调高度 + 10dp
        ViewUtils.applyNavigationBarInset(mBinding.toParty) { v: View, height: Int -> ViewUtils2.setMargins(v, marginBottom = 10.dp + height) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // 弹窗消失时重置验证标识
        RecaptchaManager.isVerified = false
    }

    override fun onShow() {
        super.onShow()
        RecaptchaManager.isVerified = true
        // Runs on every show, so the list is reloaded each time the drawer opens.
        mBinding.refresh.autoRefresh()
    }
    /** Reloads the user list; does nothing before the popup is created (onShow reloads it then). */
    fun refreshData() {
        if (::mBinding.isInitialized) mBinding.refresh.autoRefresh()
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter items are assumed to be DisplayUserBean; any other item type throws
        // ClassCastException here.
        val userInfo = mAdapter.getItem(position) as DisplayUserBean
        onUserClick.invoke(userInfo)
    }

    /**
     * 根据条件更新toParty按钮的可见性
     */
   public fun updateToPartyVisibility() {
        if (::mBinding.isInitialized) {
            // Visible only when all three flags are false. The flags are read only at call time,
            // so this must be called again when they change.
            mBinding.toParty.isVisible = !(RoomFlags.isAnchorPageAlive || RoomFlags.isOnSeat || RoomFlags.isOnMic)
        }
    }
}
