/*
 * Exposes native methods to a web game page through JavaScript interfaces. The page reads its
 * start-up configuration from getConfig and reports closing and lack of funds, which are passed on
 * to the two constructor callbacks. The configuration merges the game bean, the current user from
 * UserSession and the game's JSON extension fields, and is serialised with Moshi. Methods marked
 * JavascriptInterface run on a WebView background thread, not the main thread, so both callbacks
 * run there too.
 */
package app.dalranex

import account.UserSession
import android.app.Activity
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.resp.bean.GameBean
import com.ixleto.live.resp.bean.YomiGameExtBean
import com.ixleto.live.resp.bean.YomiGetConfig
import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy
import com.ixleto.live.utils.image.ImageUtils2
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.just.agentweb.AgentWeb

class YomiGameJsBridge(
    activity: Activity,
    val gameBean: GameBean,
    webHost: AgentWeb,
    val rechargeCallback: () -> Unit,
    val closeCallback: () -> Unit,
) : AbstractNativeJsBridgeProxy(activity, webHost) {

    @JavascriptInterface
    fun closeGame() {
        LogExt.d("Yomi", " \u6e38\u620f\u8c03\u2f64 destroy")
        closeCallback.invoke()
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JavascriptInterface
    fun getConfig(): String {
        val bean = YomiGetConfig()
        // The game's ext JSON is parsed with Gson to supply the currency icon, app id and
        // platform.
        val ext = GsonUtils.fromJson<YomiGameExtBean>(gameBean.gameVo.ext, YomiGameExtBean::class.java)
        bean.let {
            it.userId = gameBean.userId
            it.headURL = ImageUtils2.toFullUrl(UserSession.getUser().avatar)
            it.code = gameBean.gameVo.gameValidCode
            it.gameMode = gameBean.gameMode
            it.language = gameBean.language
            it.currencyIcon = ImageUtils2.toFullUrl(ext.currencyIcon)
            // Fallback merchant id when the game has none (placeholder value)
            it.merchantId = (ext.appId ?: 0L).toString()
            it.platform = ext.platform
            it.roomId = gameBean.roomId
        }
        // Moshi needs a reflective Type for the adapter; typeOf(...).javaType builds it, which is
        // why the method opts in to ExperimentalStdlibApi.
        val type: Type = typeOf<YomiGetConfig>().javaType
        return JsonUtils.moshi.adapter<YomiGetConfig>(type).toJson(bean)
    }

    @JavascriptInterface
    fun hideSplash() {
        LogExt.d("Yomi", " \u6e38\u620f\u8c03\u2f64 \u6e38\u620f\u52a0\u8f7d\u5b8c\u6210")
    }

    @JavascriptInterface
    fun insufficient() {
        LogExt.d("Yomi", " \u6e38\u620f\u8c03\u2f64 gameRecharge")
        rechargeCallback.invoke()
    }

}
