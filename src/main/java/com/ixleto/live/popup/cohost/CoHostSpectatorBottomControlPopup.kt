/*
 * Bottom sheet for a co-host viewer with camera and mute switches plus beauty, flip and sit-down
 * actions. onCreate seeds the switches and mSiteVideoStatus from the seat bean, then hides
 * controls according to that status. The switches pass their new state to the caller's callbacks
 * and leave the sheet open. The three buttons call their callback and then dismiss. The companion
 * show configures the sheet so it cannot be dragged or closed by tapping outside.
 */
package com.ixleto.live.popup.cohost

import android.content.Context
import android.view.View
import androidx.core.view.updateLayoutParams
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupCohostSpectatorBottomControlBinding
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

/**
 * 观众端底部快捷操作弹窗：相机、静音、美颜、翻转、坐下
 */
class CoHostSpectatorBottomControlPopup(
    mContext: Context,
    private val mCoHostSeatBean: CoHostSeatBean,
    private val onSitDownClick: (() -> Unit)?,
    val onCameraChanged: ((Boolean) -> Unit)?,
    val onMuteChanged: ((Boolean) -> Unit)?,
    private val onBeautyClick: (() -> Unit)?,
    private val onTurnClick: (() -> Unit)?,
) : BottomPopupView(mContext) {

    private lateinit var mBinding: PopupCohostSpectatorBottomControlBinding
    /**
     * Copied from the seat bean in onCreate; the camera row and updateButtonVisibility both read
     * it.
     */
    var mSiteVideoStatus: Int? = null

    override fun getImplLayoutId() = R.layout.popup_cohost_spectator_bottom_control


    override fun onCreate() {
        mBinding = PopupCohostSpectatorBottomControlBinding.bind(popupImplView)
        // Each height that the bottom view reports is written back into its own layout params.
        mBinding.bottom.onHeightChange { view, height ->
            view.updateLayoutParams {
                this@updateLayoutParams.height = height
            }
        }

        // Seeded before the listeners are attached, so the initial state does not fire
        // onCameraChanged or onMuteChanged.
        mBinding.swCamera.isChecked = mCoHostSeatBean.isVideoOpen
        mBinding.swMute.isChecked = mCoHostSeatBean.isAudioOpen
        mSiteVideoStatus = mCoHostSeatBean.siteVideoStatus
        // 根据 siteVideoStatus 显示/隐藏摄像头控制
        mBinding.llCamera.visibility = if (mSiteVideoStatus == null || mSiteVideoStatus != 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        
        // 根据 siteVideoStatus 显示/隐藏美颜和翻转按钮
        updateButtonVisibility()

        // Callbacks are nullable and called with ?., so a null handler makes the switch change
        // only its own state.
        mBinding.swCamera.setOnCheckedChangeListener { _, isChecked ->
            onCameraChanged?.invoke(isChecked)
        }

        mBinding.swMute.setOnCheckedChangeListener { _, isChecked ->
            onMuteChanged?.invoke(isChecked)
        }

        // Each action button runs its callback first and then closes the sheet; the switches never
        // close it.
        mBinding.llBeauty.setOnSingleClick(500) {
            onBeautyClick?.invoke()
            dismiss()
        }

        mBinding.llTurn.setOnSingleClick(500) {
            onTurnClick?.invoke()
            dismiss()
        }

        mBinding.swMute.setOnCheckedChangeListener { _, isChecked ->
            onMuteChanged?.invoke(isChecked)
        }

        mBinding.tvSitedown.setOnSingleClick(500) {
            onSitDownClick?.invoke()
            dismiss()
        }
    }

    /**
     * 根据 siteVideoStatus 更新按钮可见性
     */
    private fun updateButtonVisibility() {
        // 美颜按钮：只有 siteVideoStatus=1 时才显示
        mBinding.llBeauty.visibility = if (mSiteVideoStatus == null || mSiteVideoStatus != 1) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }
        
        // 翻转按钮：只有 siteVideoStatus=1 时才显示
        mBinding.llTurn.visibility = if (mSiteVideoStatus == null || mSiteVideoStatus != 1) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }
    }

    companion object {
        fun show(
            context: Context,
            coHostSeatBean: CoHostSeatBean,
            onSitDownClick: (() -> Unit)?,
            onCameraChanged: ((Boolean) -> Unit)?,
            onMuteChanged: ((Boolean) -> Unit)?,
            onBeautyClick: (() -> Unit)?,
            onTurnClick: (() -> Unit)?,
        ) {
            // Destroy-on-dismiss means every show builds a new instance seeded from the seat bean
            // as it is at that moment.
            val popupInfo = PopupInfo()
            popupInfo.isTouchThrough = false
            popupInfo.isDestroyOnDismiss = true
            popupInfo.isViewMode = true
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.enableDrag = false
            val popup = CoHostSpectatorBottomControlPopup(
                context,
                coHostSeatBean,
                onSitDownClick,
                onCameraChanged,
                onMuteChanged,
                onBeautyClick,
                onTurnClick,
            )
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}
