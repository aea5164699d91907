/*
 * Shows a centered confirmation dialog for ending a cross-room PK, and runs an optional callback
 * when its end button is tapped. The companion's show first closes any dialog it still tracks. It
 * then builds a new one with fixed popup settings, shows it, and keeps a weak reference so
 * popDismiss can close it later.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupRoomPkCloseBinding
import com.lxj.xpopup.core.PopupInfo
import java.lang.ref.WeakReference
import ui.setOnSingleClick

class CrossPkClosePopup(context: Context, private val onCloseListener: (() -> Unit)?) : CenterPopupView(context) {

    companion object {

        @JvmField var currentPopup: WeakReference<CrossPkClosePopup>? = null

        fun popDismiss() {
            currentPopup?.get()?.dismiss()
            currentPopup = null
        }

        fun show(context: Context, onCloseListener: (() -> Unit)? = null) {
            // Closing the tracked dialog first means repeated show calls replace the earlier
            // dialog instead of stacking another one on top of it.
            popDismiss()
            val popup = CrossPkClosePopup(context, onCloseListener)
            popup.popupInfo = PopupInfo().apply {
                autoDismiss = true
                isDestroyOnDismiss = true
                hasShadowBg = false
                isDismissOnTouchOutside = false
                xPopupCallback = CrossPkClosePopupDismissListener()
            }
            popup.show()
            currentPopup = WeakReference(popup)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_close
    }

    override fun onCreate() {
        val mBinding = PopupRoomPkCloseBinding.bind(popupImplView)
        mBinding.apply {
            tvEnd.setOnSingleClick(500) {
                // The callback runs before dismiss, while the dialog is still up; with a null
                // listener the tap only closes the dialog.
                onCloseListener?.invoke()
                dismiss()
            }
        }
    }
}
