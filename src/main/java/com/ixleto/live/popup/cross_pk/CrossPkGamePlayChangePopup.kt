/*
 * Shows a centered notice that the cross-room PK play mode has changed, with the mode name and
 * battle duration taken from the bean passed to show. As in the close dialog, show first dismisses
 * the instance tracked through a weak reference, then shows the new popup and stores it, so each
 * call replaces the previous notice.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupRoomPkGameplayChangeBinding
import com.ixleto.live.resp.bean.CrossRoomModeChangeBean
import com.ixleto.live.translation.R as TranslationR
import com.lxj.xpopup.core.PopupInfo
import java.lang.ref.WeakReference
import ui.setOnSingleClick

class CrossPkGamePlayChangePopup(context: Context, private val mCrossRoomModeChangeBean: CrossRoomModeChangeBean) : CenterPopupView(context) {

    companion object {

        @JvmField var currentPopup: WeakReference<CrossPkGamePlayChangePopup>? = null

        private fun dismissPop() {
            currentPopup?.get()?.dismiss()
            currentPopup = null
        }

        fun show(context: Context, crossRoomModeChangeBean: CrossRoomModeChangeBean) {
            dismissPop()
            val popup = CrossPkGamePlayChangePopup(context, crossRoomModeChangeBean)
            popup.popupInfo = PopupInfo().apply {
                autoDismiss = true
                isDestroyOnDismiss = true
                hasShadowBg = false
                isDismissOnTouchOutside = false
                xPopupCallback = CrossPkGamePlayChangeDismissListener()
            }
            popup.show()
            // The reference is stored after show(), and because it is weak it does not keep a
            // closed popup in memory.
            currentPopup = WeakReference(popup)
        }
    }

    /**
     * Assigned in onCreate; reading it before the layout is bound throws because it is lateinit.
     */
    private lateinit var mBinding: PopupRoomPkGameplayChangeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_gameplay_change
    }

    override fun onCreate() {
        mBinding = PopupRoomPkGameplayChangeBinding.bind(popupImplView)
        mBinding.apply {
            // Mode 1 maps to the fast PK label and mode 2 to the three-wins label; any other code
            // leaves the text empty rather than failing.
            tvMode.text = when (mCrossRoomModeChangeBean.mode) {
                1 -> {
                    // 快速PK
                    StringUtils.getString(TranslationR.string.fast_pk)
                }
                2 -> {
                    // 三胜两负
                    StringUtils.getString(TranslationR.string.games_wins_3_2)
                }
                else -> {
                    ""
                }
            }
            // battleDuration is passed as the format argument of pk_minute, so a duration of 5
            // yields that string with 5 in its placeholder.
            tvTime.text = StringUtils.getString(TranslationR.string.pk_minute, mCrossRoomModeChangeBean.battleDuration)
            // The only way out is this button, since touching outside the notice does not close
            // it.
            tvUnderstand.setOnSingleClick(500) {
                dismiss()
            }
        }
    }
}
