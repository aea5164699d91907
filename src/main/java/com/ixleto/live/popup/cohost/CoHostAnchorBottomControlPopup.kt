/*
 * Shows a bottom control sheet for one co-host seat. onCreate fills the header from the seat's
 * user and presets three switches from the seat's state. It then wires each switch and two rows to
 * the caller's callbacks. Every handler forwards the action and then dismisses, so the sheet
 * closes after the first action. The companion show builds and displays a new instance.
 */
package com.ixleto.live.popup.cohost

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupCohostAnchorBottomControlBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import ui.setOnSingleClick

class CoHostAnchorBottomControlPopup(
    mContext: Context,
    val mCoHostSeatBean: CoHostSeatBean,
    private val onUserClick: ((UserBasicVo) -> Unit)?,
    private val onSitDownClick: ((UserBasicVo) -> Unit)?,
    val onCameraChanged: ((userId: Long, checked: Boolean) -> Unit)?,
    val onMuteChanged: ((userId: Long, checked: Boolean) -> Unit)?,
    val onHostChanged: ((userId: Long, checked: Boolean) -> Unit)?
) : BottomPopupView(mContext) {

    private lateinit var mBinding: PopupCohostAnchorBottomControlBinding

    override fun getImplLayoutId() = R.layout.popup_cohost_anchor_bottom_control

    override fun onCreate() {
        mBinding = PopupCohostAnchorBottomControlBinding.bind(getPopupImplView())
        // Copies the height passed to the callback into its view's layout params; reassigning
        // layoutParams is what makes the view lay out again with that height.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

        // When the seat has no user, the avatar, name and frame keep their layout defaults.
        mCoHostSeatBean.userBasicVo?.let {
            mBinding.itemHead.loadAvatar(null, it.avatar)
            mBinding.tvName.text = it.nickname
            mBinding.avFv.setFrameString(it.avatarFrame)
        }

        // The switches are preset before their listeners are attached below; in the other order,
        // setting isChecked would fire the callbacks and dismiss the popup during creation.
        mBinding.swCamera.isChecked = mCoHostSeatBean.isVideoOpen
        mBinding.swMute.isChecked = mCoHostSeatBean.isAudioOpen
        // Host is on only when coMicHostUserId equals the seat user's id; for example, both 42
        // gives true, and 7 against 42 gives false.
        mBinding.swHost.isChecked = mCoHostSeatBean.coMicHostUserId == mCoHostSeatBean.userBasicVo?.userId

        // A seat with no user is reported as userId 0L; the mute and host switches use the same
        // fallback.
        mBinding.swCamera.setOnCheckedChangeListener { _, isChecked ->
            onCameraChanged?.invoke(mCoHostSeatBean.userBasicVo?.userId ?: 0L, isChecked)
            dismiss()
        }
        mBinding.swMute.setOnCheckedChangeListener { _, isChecked ->
            onMuteChanged?.invoke(mCoHostSeatBean.userBasicVo?.userId ?: 0L, isChecked)
            dismiss()
        }
        mBinding.swHost.setOnCheckedChangeListener { _, isChecked ->
            onHostChanged?.invoke(mCoHostSeatBean.userBasicVo?.userId ?: 0L, isChecked)
            dismiss()
        }

        // The user row and the sit-down row call back only when the seat has a user, but they
        // dismiss in either case.
        mBinding.llShowUser.setOnSingleClick(500) {
            mCoHostSeatBean.userBasicVo?.let { onUserClick?.invoke(it) }
            dismiss()
        }
        mBinding.llSitedown.setOnSingleClick(500) {
            mCoHostSeatBean.userBasicVo?.let { onSitDownClick?.invoke(it) }
            dismiss()
        }
    }

    companion object {
        fun show(
            context: Context,
            coHostSeatBean: CoHostSeatBean,
            onUserClick: ((UserBasicVo) -> Unit)?,
            onSitDownClick: ((UserBasicVo) -> Unit)?,
            onCameraChanged: ((userId: Long, checked: Boolean) -> Unit)?,
            onMuteChanged: ((userId: Long, checked: Boolean) -> Unit)?,
            onHostChanged: ((userId: Long, checked: Boolean) -> Unit)?
        ) {
            // Uses no shadow and a blurred background, and outside touches do not close the sheet;
            // with isDestroyOnDismiss(true), every call constructs a fresh popup.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(true)
                .isDarkTheme(false)
                .isDismissOnTouchOutside(false)
                .asCustom(
                    CoHostAnchorBottomControlPopup(
                        context,
                        coHostSeatBean,
                        onUserClick,
                        onSitDownClick,
                        onCameraChanged,
                        onMuteChanged,
                        onHostChanged
                    )
                )
                .show()
        }
    }
}
