/*
 * Shows the send-message layout as a bottom sheet; onCreate only binds that layout.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupLiveSendMessageBinding

class LiveSendMesagePopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_send_message
    }

    override fun onCreate() {
        val binding = PopupLiveSendMessageBinding.bind(popupImplView)
    }
}
