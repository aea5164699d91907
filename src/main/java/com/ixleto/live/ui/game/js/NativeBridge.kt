/*
 * Exposes game callbacks to the page's JavaScript: hooks that only log, a config request answered
 * through a callback, and recharge and close requests forwarded to lambdas from the creator.
 * Methods marked @JavascriptInterface run on a WebView background thread, and replies reach the
 * page through the base class, which switches to the UI thread.
 */
package com.ixleto.live.ui.game.js

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.resp.bean.BasishunGetConfigData
import com.ixleto.live.resp.bean.GameBean
import com.ixleto.live.resp.bean.GameExtBean
import com.ixleto.live.utils.image.ImageUtils2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.json.JSONObject
import com.just.agentweb.AgentWeb

class NativeBridge(
    activity: Activity,
    private val gameBean: GameBean,
    agent: AgentWeb,
    private val recharge: () -> Unit,
    private val destroy: () -> Unit
) : AbstractNativeJsBridgeProxy(activity, agent) {

    @JavascriptInterface
    fun sendGameAction(params: String) {
        LogExt.logInfo("BSGAME", "游戏调用sendGameAction")
    }

    /**
     * 游戏加载完成时
     */
    @JavascriptInterface
    fun gameLoaded(s: String?) {
        LogExt.logInfo("BSGAME", " 游戏调⽤ gameLoaded")
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JavascriptInterface
    fun getConfig(params: String?) {
        if (AppConfig.isDebug()) {
            Log.i("BSGAME", "游戏调⽤ getConfig params : $params")
        }
        // Reads the callback name from the jsCallback field of params, builds the config from
        // gameBean and the Gson-parsed gameVo.ext, using fixed fallbacks for missing ext fields,
        // and sends it back as Moshi JSON. Without jsCallback, optString gives "" and no reply is
        // sent; any exception, such as malformed params or ext, is only logged.
        try {
            val json = JSONObject(params)
            val jsFunName = json.optString("jsCallback")
            val gson = BasishunGetConfigData().apply {
                val extBean = GsonUtils.fromJson(gameBean.gameVo.ext, GameExtBean::class.java)
                appChannel = extBean.appChannel.orEmpty()
                appId = extBean.appId ?: 8678313173L
                userId = gameBean.userId
                code = gameBean.gameVo.gameValidCode
                roomId = gameBean.roomId
                gameMode = gameBean.gameMode
                language = gameBean.language
                gameConfig.sceneMode = extBean.sceneMode ?: 0
                gameConfig.currencyIcon = ImageUtils2.toFullUrl(extBean.currencyIcon)
                gsp = extBean.gsp ?: 101
            }.let {
                JsonUtils.moshi.adapter<BasishunGetConfigData>(typeOf<BasishunGetConfigData>().javaType).toJson(it)
            }
            if (AppConfig.isDebug()) {
                Log.i("BSGAME", " 游戏调⽤ Gson: $gson")
            }
            setConfig(jsFunName, gson)
        } catch (e: Exception) {
            LogExt.logInfo("getConfig ERROR", e.message ?: "unknown")
        }
    }

    @JavascriptInterface
    fun gameRecharge(params: String?) {
        LogExt.logInfo("BSGAME", " 游戏调⽤ gameRecharge")
        // The params string is ignored here and in destroy.
        recharge()
    }

    @JavascriptInterface
    fun destroy(params: String?) {
        LogExt.logInfo("BSGAME", " 游戏调⽤ destroy")
        // Calls the destroy lambda from the constructor, not this method.
        destroy.invoke()
    }

}
