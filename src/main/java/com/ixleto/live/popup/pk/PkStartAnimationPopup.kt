/*
 * Shows a full-screen-width popup anchored to a given view that plays a PAG animation once. The
 * companion keeps at most one instance in mPopupView: show dismisses the previous popup through
 * popDismiss, builds a new one with its PopupInfo, and displays it. The popup's onCreate then
 * binds the layout, loads the animation file and starts playback.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupPkStartAnimationBinding
import com.ixleto.live.popup.cross_pk.PagAnimationListener
import com.lxj.xpopup.core.PopupInfo
import ui.dpToPx

class PkStartAnimationPopup(context: Context) : AttachPopupView(context) {

    companion object {

        /**
         * Set by show and reset to null by popDismiss.
         */
        var mPopupView: PkStartAnimationPopup? = null

        fun popDismiss() {
            mPopupView?.dismiss()
            mPopupView = null
        }

        // Only one start animation is shown at a time; any previous one is dismissed first.
        fun show(context: Context, view: View) {
            popDismiss()
            mPopupView = PkStartAnimationPopup(context)
            mPopupView!!.popupInfo = PopupInfo().apply {
                hasShadowBg = false
                isDestroyOnDismiss = true
                isDismissOnTouchOutside = false
                isDismissOnBackPressed = true
                isRequestFocus = false
                popupAnimation = PopupAnimation.NoAnimation
                hasStatusBar = false
                hasNavigationBar = false
                // Touches pass through to the views underneath, so the animation does not block
                // the screen while it plays.
                isTouchThrough = true
                isLightStatusBar = true
                isDarkTheme = false
                atView = view
                // The negative offset places the popup 300 dp from the anchor view, converted to
                // pixels for the current screen density.
                offsetY = dpToPx(-300)
                xPopupCallback = PkStartAnimationDismissCallback()
            }
            mPopupView!!.show()
        }

    }

    override fun getImplLayoutId() = R.layout.popup_pk_start_animation

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()


    override fun onCreate() {
        val binding = PopupPkStartAnimationBinding.bind(popupImplView)

        // The path reads the animation from the app's assets.
        binding.pagView.setPath("assets://pk_start.pag")
        // The animation plays a single time; the listener receives this popup and the count 1.
        binding.pagView.setRepeatCount(1)
        binding.pagView.addListener(PagAnimationListener(this, 1))
        binding.pagView.play()
    }
}
