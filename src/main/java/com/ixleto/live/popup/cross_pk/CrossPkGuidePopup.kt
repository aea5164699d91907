/*
 * Shows a guide bubble attached to a given view, once per user. show reads a per-user flag from
 * the "app" MMKV store and returns early if it is set. onCreate writes that flag, so the guide
 * counts as seen once its layout is built, even if it is never tapped. Touches and clicks pass
 * through to the views underneath, and tapping the bubble background closes it.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import android.view.View
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupRoomPkGuideBinding
import com.ixleto.live.utils.GuideUtils
import com.tencent.mmkv.MMKV
import account.UserSession
import com.lxj.xpopup.core.PopupInfo
import ui.dpToPx
import ui.setOnSingleClick

/**
 * pk引导提示框
 */
class CrossPkGuidePopup(context: Context) : AttachPopupView(context) {

    private lateinit var mBinding: PopupRoomPkGuideBinding

    companion object {

        fun show(context: Context, view: View) {
            val userId = UserSession.getUserId2()
            val mmkv = MMKV.mmkvWithID("app")
            // The key joins the user id with a fixed suffix, so each account has its own flag; a
            // missing key reads as false and the guide is shown.
            val has = mmkv.decodeBool(userId + "cross_pk_guide", false)
            if (has) {
                return
            }
            val popup = CrossPkGuidePopup(context)
            popup.popupInfo = PopupInfo().apply {
                autoDismiss = true
                surfaceExposure = true
                enablePosition = false
                enableSwipeDown = false
                popupAnimation = PopupAnimation.NoAnimation
                enableSwipeLeft = false
                enableSwipeRight = false
                isClickDismiss = false
                isClickThrough = true
                isTouchThrough = true
                atView = view
                // Places the bubble 8 dp away from the anchor view, converted to pixels.
                offsetY = dpToPx(8)
                hasShadowBg = false
            }
            popup.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_guide
    }

    override fun onCreate() {
        val userId = UserSession.getUserId2()
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode(userId + "cross_pk_guide", true)
        mBinding = PopupRoomPkGuideBinding.bind(popupImplView)
        val language = MultiLanguages.getAppLanguage().language
        // Arabic locales, matched by the plain code or an ar_ prefix, flip the background image
        // horizontally.
        if (language == "ar" || language.startsWith("ar_")) {
            mBinding.bgMirror.scaleX = -1f
        }
        mBinding.clBg.setOnSingleClick(500) {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Resets the shared GuideUtils flag after the base dismissal work has run.
        GuideUtils.guideShow = false
    }
}
