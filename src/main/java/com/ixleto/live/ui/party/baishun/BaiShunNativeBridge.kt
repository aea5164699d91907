/*
 * Exposes native methods to an H5 game running in AgentWeb. When the game calls getConfig, the
 * bridge builds a config object from the GameLeisureBean, serializes it with Moshi and passes the
 * JSON to the JS callback the game named. getConfig and gameLoaded report events 0 and 1 to the
 * owning fragment through sendGameEvent. The remaining entry points only log.
 */
package com.ixleto.live.ui.party.baishun

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.resp.bean.BasishunGetConfigData
import com.ixleto.live.resp.bean.GameLeisureBean
import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy
import com.ixleto.live.ui.party.fragment.base.BaseBaiShunPartyGameFragment
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment
import com.squareup.moshi.adapter
import org.json.JSONObject
import com.just.agentweb.AgentWeb

/**
 * listener must really be a BaiShunGamePlayFragment, because getConfig and gameLoaded cast it to
 * that type.
 */
class BaiShunNativeBridge(activity: Activity, private val gameBean: GameLeisureBean, agent: AgentWeb, private val listener: BaseBaiShunPartyGameFragment<*, *>) :
    AbstractNativeJsBridgeProxy(activity, agent) {

    /**
     * 获取开放信息 到H5游戏
     */
    @OptIn(ExperimentalStdlibApi::class)
    @JavascriptInterface
    fun getConfig(params: String?) {
        (listener as BaiShunGamePlayFragment).sendGameEvent(0, "0")

        LogExt.logInfo("BSGAME", " 游戏调⽤ getConfig params:$params")
        // Event 0 has already been sent before parsing starts, so it fires even for malformed
        // params. Any failure here is only logged, and no callback runs.
        try {
            //游戏要调比如<setConfig>的方法 设置数据，参数必须要传
            val jsFunName = JSONObject(params).optString("jsCallback")
            val config1 = BasishunGetConfigData()

            config1.appChannel = gameBean.appChannel
            config1.appId = gameBean.appId
            config1.userId = gameBean.userId
            config1.code = gameBean.gameValidCode
            config1.roomId = gameBean.roomId
            config1.gameMode = gameBean.gameMode
            config1.language = gameBean.language
            //游戏配置信息
            config1.gameConfig.sceneMode = gameBean.sceneMode
            config1.gameConfig.currencyIcon = gameBean.currencyIcon
            config1.gsp = gameBean.gsp
            config1.role = gameBean.role

            // The reified Moshi adapter serializes the whole config, including the nested
            // gameConfig.
            val jsonAdapter = JsonUtils.moshi.adapter<BasishunGetConfigData>()
            val data = jsonAdapter.toJson(config1)

            // The full config JSON is logged only in debug builds.
            if (AppConfig.isDebug()) {
                Log.i("BSGAME", " 游戏调⽤ Gson: $data")
            }
            // The JSON goes to the callback name read from params.
            setConfig(jsFunName, data)
        } catch (e: Exception) {
            LogExt.logInfo("getConfig ERROR", e.message ?: "unknown")
        }
    }


    /**
     * js游戏事件桥接类
     */
    @JavascriptInterface
    fun sendGameAction(params: String) {
        val jsonObject = JSONObject(params)
        // optInt gives 0 when type is missing or not numeric, and the value is only logged.
        val gType = jsonObject.optInt("type")

        LogExt.logInfo("BSGAME", "游戏调用sendGameAction  jsType:$gType")
    }


    /**
     * 游戏 充值
     */
    @JavascriptInterface
    fun gameRecharge(params: String?) {
        // params are ignored here and in destroy, so these calls have no effect beyond the log.
        LogExt.logInfo("BSGAME", " 游戏调⽤ gameRecharge")
    }

    /**
     * 游戏主动通知游戏关闭、退出
     */
    @JavascriptInterface
    fun destroy(params: String?) {
        LogExt.logInfo("BSGAME", " 游戏调⽤ destroy")
    }

    /**
     * 游戏内部加载完成
     */
    @JavascriptInterface
    fun gameLoaded(params: String?) {
        // Event 1 is sent after the log, completing the pair begun by event 0 in getConfig.
        LogExt.logInfo("BSGAME", " 游戏调⽤ gameLoaded")
        (listener as BaiShunGamePlayFragment).sendGameEvent(1, "1")
    }

}
