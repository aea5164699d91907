/*
 * A centered popup announces a lucky wheel winner with their avatar frame, avatar and nickname, a
 * prize icon and the amount, behind a slowly spinning ring. The companion tracks the most recently
 * shown popup through a weak reference so hide() can close it from outside. The ring animation
 * starts in onCreate and is cancelled when the view leaves the window.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupLuckyWheelWinBinding
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import frame.FrameUtils
import java.lang.ref.WeakReference
import ui.setOnSingleClick

class LuckyWheelWinPopup(
    context: Context,
    private val mUserInfo: LuckyWheelActivePayloadBean,
    private val prizeType: Int,
    private val diamonds: Int,
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupLuckyWheelWinBinding

    /**
     * The ring rotates a full turn around its own center, because both pivots are at 0.5 relative
     * to the view.
     */
    private val rotateAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
    )

    companion object {
        // Each show call overwrites this reference, so hide() can only reach the latest popup. The
        // weak reference does not keep a dismissed popup in memory.
        var currentPopup: WeakReference<LuckyWheelWinPopup>? = null

        // If nothing was shown or the popup was already collected, this only clears the reference.
        fun hide() {
            currentPopup?.get()?.dismiss()
            currentPopup = null
        }

        fun show(context: Context, userInfo: LuckyWheelActivePayloadBean, prizeType: Int, diamonds: Int) {
            val popup = LuckyWheelWinPopup(context, userInfo, prizeType, diamonds)
            currentPopup = WeakReference(popup)
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .hasShadowBg(true)
                .isLightNavigationBar(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(LuckyWheelWinDismissListener())
                .asCustom(popup)
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_lucky_wheel_win

    override fun onCreate() {
        mBinding = PopupLuckyWheelWinBinding.bind(popupImplView)
        mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(mUserInfo.avatarFrame))
        mBinding.avatarImg.loadAvatar(null, mUserInfo.avatar)
        mBinding.tvNickName.text = mUserInfo.nickname
        // Type 4 shows the coin drawable and any other value shows the diamond layer. The amount
        // text below comes from diamonds in both cases.
        mBinding.ivPrizeType.setImageResource(
            if (prizeType == 4) R.drawable.party_game_mod_yxb2 else R.drawable.layer_diamond
        )
        mBinding.tvPrizeDiamonds.text = diamonds.toString()

        mBinding.ivClose.setOnSingleClick(500) {
            dismiss()
        }

        // At 12 seconds per turn with a linear interpolator, the ring spins at a steady 30 degrees
        // per second with no easing, repeating forever.
        rotateAnimation.duration = 12 * 1000L
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        mBinding.ivWinCircle.startAnimation(rotateAnimation)
    }

    /**
     * The infinite animation is cancelled and cleared here so it does not keep running on the view
     * after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.ivWinCircle.apply {
            rotateAnimation.cancel()
            clearAnimation()
        }
    }
}
