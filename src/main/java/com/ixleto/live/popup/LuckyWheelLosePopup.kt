/*
 * Shows a centered card with the avatar and nickname from a LuckyWheelActivePayloadBean. The
 * companion show builds its own PopupInfo and attaches it before showing: dark theme, blurred
 * background, no dragging, destroyed on dismiss. Calling the constructor directly skips those
 * settings. onCreate swaps the PAG view for a static image when the animation is not playing, and
 * detaching pauses that animation.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupLuckyWheelLostBinding
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.lxj.xpopup.core.PopupInfo

class LuckyWheelLosePopup(
    context: Context,
    private val mUserInfo: LuckyWheelActivePayloadBean
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupLuckyWheelLostBinding

    companion object {
        fun show(context: Context, userInfo: LuckyWheelActivePayloadBean) {
            val info = PopupInfo()
            info.isViewMode = false
            info.hasNavigationBar = false
            info.isDarkTheme = true
            info.hasBlurBg = true
            info.enableDrag = false
            info.isDestroyOnDismiss = true
            val view: BasePopupView = LuckyWheelLosePopup(context, userInfo)
            view.popupInfo = info
            view.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_lucky_wheel_lost
    }

    override fun onCreate() {
        mBinding = PopupLuckyWheelLostBinding.bind(popupImplView)
        mBinding.apply {
            avatarImg.loadAvatar(null, mUserInfo.avatar)
            tvNickName.text = mUserInfo.nickname
            // This check runs once, at creation; if the animation is not playing at that moment,
            // the static image takes its place.
            if (!pagLose.isPlaying) {
                pagLose.visibility = View.GONE
                ivPagLose.visibility = View.VISIBLE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This uses mBinding, so it depends on onCreate having run before the view is detached.
        mBinding.pagLose.pause()
    }
}
