/*
 * Base class for game JavaScript bridges that push calls from native code into a page hosted in an
 * AgentWeb WebView. Subclasses send values through setConfig and updateWallet, and both end in
 * callJs.
 */
package com.ixleto.live.ui.game.js

import android.app.Activity
import com.ixleto.live.common.util.JsonUtils
import app.dalranex.DalraNex
import app.dalranex.PurchaseBridge
import app.dalranex.YomiGameJsBridge
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.just.agentweb.AgentWeb

abstract class AbstractNativeJsBridgeProxy(
    private val activity: Activity,
    private val mAgent: AgentWeb
) {
    /**
     * Builds "javascript:fn(params)" and loads it on the UI thread, as WebView calls require; an
     * empty function name does nothing.
     */
    private fun callJs(h5Function: String, params: String? = null) {
        if (h5Function.isEmpty()) {
            return
        }
        activity.runOnUiThread {
            mAgent.webCreator.webView.loadUrl("javascript:$h5Function(${params?:""})")
        }
    }

    open fun setConfig(h5Function: String, params: String) {
        callJs(h5Function, params)
    }

    // 通知前端刷新余额
    @OptIn(ExperimentalStdlibApi::class)
    open fun updateWallet(userId: Long, balance: Long) {
        // The page call depends on the concrete bridge: NativeBridge gets a JSON object holding
        // only userId, the next two get the balance, and DalraNex gets no argument.
        if (this is NativeBridge) {
            val map = LinkedHashMap<String, String>().apply {
                put("userId", userId.toString())
            }
            callJs(
                "walletUpdate",
                JsonUtils.moshi.adapter<Map<String, String>>(typeOf<Map<String, String>>().javaType).toJson(map)
            )
        } else if (this is YomiGameJsBridge) {
            callJs("onBalanceUpdate", balance.toString())
        } else if (this is PurchaseBridge) {
            callJs("window.changeCoin", balance.toString())
        } else if (this is DalraNex) {
            callJs("updateCoin")
        }
    }

}
