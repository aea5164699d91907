/*
 * Handles the server-environment entries of a debug menu and a custom URL input. For envIndex 0, 1
 * or 2, onAction writes "prod", "pre" or "test" under DEBUG_SERVER_ENV in the "server" MMKV store.
 * Any other index opens an input popup pre-filled with the current base URL. A second instance,
 * created with index 4, receives the input. Its onConfirm installs a CustomApiConfig as
 * BuildSettings.runtimeApiConfig and stores the text under DEBUG_SERVER_URL.
 */
package com.ixleto.live.utils.sensor.module

import net.api.config.CustomApiConfig
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.tencent.mmkv.MMKV
import kotlin.coroutines.BuildSettings
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import app.ui.module.CallCancelHandler
import toast.ToastUtils

class ServerEnvListener(val host: DebugToolsModule, val envIndex: Int) :
    CallCancelHandler,
    OnInputConfirmListener {

    override fun onAction() {
        when (envIndex) {
            0 -> {
                // Only the stored value changes here, which is why the toast says the switch
                // applies after restart.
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
                    // A tap outside does not dismiss the popup.
                    isDismissOnTouchOutside = false
                    hasShadowBg = true
                }
                val current = BuildSettings.baseUrl()
                // A separate instance receives the confirmed input
                val inputListener = ServerEnvListener(host, 4)
                InputConfirmPopupView(host.context).apply {
                    title = "Custom Url"
                    content = null
                    hint = null
                    // The input is pre-filled with the value returned by BuildSettings.baseUrl().
                    inputContent = current
                    inputConfirmListener = inputListener
                    this.popupInfo = popupInfo
                    show()
                }
            }
        }
    }

    override fun onConfirm(text: String?) {
        // The current environment and debug flag are re-applied before the config is rebuilt.
        BuildSettings.setEnvironment(BuildSettings.environment, BuildSettings.debug)
        // When runtimeApiConfig is unset, the value from environmentApiConfig() is the base whose
        // fields are carried over.
        val currentConfig = BuildSettings.runtimeApiConfig ?: BuildSettings.environmentApiConfig()
        // The first argument is always environmentApiConfig() and the domains always come from
        // currentConfig. A null text keeps currentConfig's baseUrl.
        BuildSettings.runtimeApiConfig = CustomApiConfig(
            BuildSettings.environmentApiConfig(),
            text ?: currentConfig.baseUrl(),
            currentConfig.domains()
        )
        // The raw text is stored, even when it is null.
        MMKV.mmkvWithID("server").encode("DEBUG_SERVER_URL", text)
        ToastUtils.show("Server config switched successfully, will take effect after restart")
    }
}
