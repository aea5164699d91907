package com.ixleto.live.utils.sensor.module

import net.api.config.CustomApiConfig
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.tencent.mmkv.MMKV
import kotlin.coroutines.d_2
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import app.ui.module.CallCancelHandler
import toast.ToastUtils

class ServerEnvListener(val host: DebugToolsModule, val envIndex: Int) :
    CallCancelHandler,
    OnInputConfirmListener {

    override fun onAction() {
        // Ids 0 to 2 only write the preset name; any other id opens the custom-URL input.
        when (envIndex) {
            0 -> {
                // Writing to the "server" store does not switch the running config; the toast
                // states that it applies after restart.
                MMKV.mmkvWithID("server").encode("DEBUG_SERVER_ENV", "prod")
                ToastUtils.show("Server config switched successfully, will take effect after restart")
            }

            1 -> {
                MMKV.mmkvWithID("server").encode("DEBUG_SERVER_ENV", "pre")
                ToastUtils.show("Server config switched successfully, will take effect after restart")
            }

            2 -> {
                MMKV.mmkvWithID("server").encode("DEBUG_SERVER_ENV", "test")
                ToastUtils.show("Server config switched successfully, will take effect after restart")
            }

            else -> {
                val popupInfo = PopupInfo().apply {
                    isDismissOnTouchOutside = false
                    hasShadowBg = true
                }
                val current = d_2.G0()
                // A separate instance receives the confirmed input
                val inputListener = ServerEnvListener(host, 4)
                InputConfirmPopupView(host.context).apply {
                    title = "Custom Url"
                    content = null
                    hint = null
                    // The input is pre-filled with the value returned by d_2.G0().
                    inputContent = current
                    inputConfirmListener = inputListener
                    this.popupInfo = popupInfo
                    show()
                }
            }
        }
    }

    override fun onConfirm(text: String?) {
        d_2.H0(d_2.u, d_2.t)
        // When v is unset, the value from I0() is the base whose fields are carried over.
        val currentConfig = d_2.v ?: d_2.I0()
        d_2.v = CustomApiConfig(
            d_2.I0(),
            text ?: currentConfig.baseUrl(),
            currentConfig.domains()
        )
        MMKV.mmkvWithID("server").encode("DEBUG_SERVER_URL", text)
        ToastUtils.show("Server config switched successfully, will take effect after restart")
    }
}
