/*
 * Hosts a browser-based game inside a LinearLayout using the AgentWeb library. loadGame picks the
 * full-screen or half-screen address by gameMode and appends user and room query parameters for
 * provider types 4 and 5. It then loads the page and registers one JavaScript bridge object chosen
 * by providerType. getLanguageCode maps the app language to the code each provider expects, which
 * feeds both the bridge data and the provider 5 URL. The AgentWeb instance and the chosen bridge
 * stay in public fields after loading.
 */
package com.ixleto.live.ui.game

import account.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.hjq.language.MultiLanguages
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.ixleto.live.BuildConfig
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.GameWebViewBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.bean.GameBean
import com.ixleto.live.ui.game.js.NativeBridge
import app.dalranex.DalraNex
import app.dalranex.PurchaseBridge
import app.dalranex.YomiGameJsBridge

class GameWebView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view, and
     * llContent becomes the container that AgentWeb fills.
     */
    val binding = GameWebViewBinding.inflate(LayoutInflater.from(context), this, true)
    var mAgentWeb: AgentWeb? = null
    var androidBridge: PurchaseBridge? = null
    var lingxianBridge: DalraNex? = null
    var yomiBridge: YomiGameJsBridge? = null
    var mViewModel: BaseViewModel? = null
    /**
     * Both overloads return null, so every resource request is loaded normally and none is
     * replaced.
     */
    private val webClient = object : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return null
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return null
        }
    }

    private val chromeClient = WebChromeClient()
    var nativeBridge: NativeBridge? = null

    companion object {

        /**
         * Returns a locale tag for provider 5, a numeric string for provider 3, and another
         * numeric string for every other provider, null included. Example: app language "pt" gives
         * "pt-PT", "5" and "9" respectively.
         */
        fun getLanguageCode(providerType: Long?): String {
            val languageTag = MultiLanguages.getAppLanguage()

            if (providerType == 5L){
                // Both "in" and "id" are matched because Java's Locale can report Indonesian under
                // either code. For "zh", the country is kept only when it contains CN, HK or TW,
                // as in zh-TW; any other country falls back to zh-CN.
                return when (languageTag.language) {
                    "ar" -> "ar-EG"
                    "in", "id" -> "id-ID"
                    "vi" -> "vi-VN"     // Vietnam
                    "th" -> "th-TH"     // Thailand
                    "ja" -> "ja-JP"     // Japan
                    "pt" -> "pt-PT"     // Portugal
                    "tr" -> "tr-TR"     // Turkey
                    "hi" -> "hi-IN"     // India
                    "ko" -> "ko-KR"     // Korea
                    "es" -> "es-ES"     // Spain
                    "en" -> "en-US"   // English (US)
                    "ms" -> "ms-MY"
                    "zh" -> if (languageTag.country.contains("CN") || languageTag.country.contains("HK") || languageTag.country.contains("TW")) {
                        "${languageTag.language}-${languageTag.country}"
                    } else {
                        "${languageTag.language}-CN"
                    }
                    else -> "en-US"
                }
            }else if (providerType == 3L) {
                // Only four languages get their own code here; everything else, English included,
                // maps to "1".
                return when (languageTag.language) {
                    "in", "id" -> "4"
                    "pt" -> "5"     // Portugal
                    "ar" -> "2"
                    "tr" -> "3"     // Turkey
                    else -> "1"
                }
            }else {
                // Chinese gives "1" only for HK or TW and "0" otherwise; Korean and unlisted
                // languages share the English code "2".
                return when (languageTag.language) {
                    "en" -> "2"   // English (US)
                    "pt" -> "9"     // Portugal
                    "ms" -> "4"
                    "zh" -> if (languageTag.country.contains("CN")) {
                        "0"
                    } else if (languageTag.country.contains("HK") || languageTag.country.contains("TW")) {
                        "1"
                    } else {
                        "0"
                    }
                    "ar" -> "7"
                    "vi" -> "6"     // Vietnam
                    "in", "id" -> "3"
                    "tr" -> "10"     // Turkey
                    "ja" -> "12"     // Japan
                    "es" -> "14"     // Spain
                    "hi" -> "25"     // India
                    "ko" -> "2"     // Korea
                    else -> "2"
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setWebSettings(settings: WebSettings) {
        // Runs from toSetting after the library defaults, so these values win.
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when expired, so changed game files
        // may keep showing old copies.
        settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容模式下允许混合内容
            javaScriptEnabled = true               // 执行java脚本
            defaultTextEncodingName = "UTF-8"      // 设置编码格式
            allowFileAccess = true                 // 允许文件访问
            allowFileAccessFromFileURLs = false    // 不允许通过file url加载的Javascript读取其他的本地文件
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK   // 设置访问cmode
            domStorageEnabled = true               // 启用本地DOM存储 hmtl5新增属性
            databaseEnabled = true                 // 开启数据库访问
            databasePath = context.applicationContext.filesDir.absolutePath
            setSupportZoom(true)                   // 支持缩放
            useWideViewPort = true                 // 支持手机屏幕分辨率
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    fun loadGame(
        activity: Activity,
        gameBean: GameVo,
        gameMode: String,
        roomId: String,
        rechargeCallback: () -> Unit,
        closeCallback: () -> Unit
    ) {
        // Enable WebView debugging in debug builds
        if (BuildConfig.DEBUG) {
            // The flag is process-wide, so it affects every WebView in the app, not just this one.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // This bundle reaches only the YomiGameJsBridge and NativeBridge paths; the provider 4 and
        // 5 bridges are built without it.
        val dalraNexBean = GameBean(
            gameBean,
            gameMode,
            getLanguageCode(gameBean.providerType),
            roomId,
            UserSession.getUserId2().toString()
        )

        // The web view fills llContent, and a main-frame load failure shows the widget_item_error
        // layout.
        val builder = AgentWeb.with(activity)
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ))
            .closeIndicator()
            .setWebViewClient(webClient)
            .setWebChromeClient(chromeClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
            .setMainFrameErrorView(R.layout.widget_item_error, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .interceptUnkownUrl()
            .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
                }

                override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                    super.toSetting(webView)
                    // Apply this view's own settings over the library defaults
                    setWebSettings(webSettings)
                    return this
                }
            })

        // Modes "3" and "0" use the full-screen address; any other mode, "1" and "2" included,
        // uses halfScreenAddress.
        var address = if (gameMode == "3" || gameMode == "0") {
            gameBean.address
        } else {
            gameBean.halfScreenAddress
        }
        // Parameters are joined with "&", so the stored address must already carry a query string.
        // Provider 4 gets uid and room_id. Provider 5 also gets token and lang, and it names the
        // room parameter roomid; with app language "ja" it appends lang=ja-JP. Null or empty
        // addresses are left unchanged.
        if (!address.isNullOrEmpty() && gameBean.providerType == 4L) {
            address =
                address + "&uid=${UserSession.getUserId2()}" + "&room_id=${roomId}"
        } else if (!address.isNullOrEmpty() && gameBean.providerType == 5L){
            address =
                address + "&uid=${UserSession.getUserId2()}" + "&token=${gameBean.gameValidCode}" +  "&lang=${getLanguageCode(gameBean.providerType)}" + "&roomid=$roomId"
        }
        val agentWeb = builder.createAgentWeb()
            .ready()
            .go(address)

        // 判断 providerType
        if (gameBean.providerType == 3L) {
            // 添加 YomiGameJsBridge
            yomiBridge = YomiGameJsBridge(activity, dalraNexBean, agentWeb, rechargeCallback, closeCallback)
            // Each provider sees a different JavaScript name (yomi, Android, LingxianAndroid or
            // NativeBridge), and only the matching bridge field is set on each call.
            agentWeb.jsInterfaceHolder.addJavaObject("yomi", yomiBridge)
        } else if (gameBean.providerType == 4L) {
            // 添加 PurchaseBridge
            androidBridge = PurchaseBridge(activity, agentWeb, rechargeCallback, closeCallback)
            agentWeb.jsInterfaceHolder.addJavaObject("Android", androidBridge)
        } else if (gameBean.providerType == 5L) {
            // 添加 DalraNex
            lingxianBridge = DalraNex(activity, agentWeb, rechargeCallback, closeCallback)
            agentWeb.jsInterfaceHolder.addJavaObject("LingxianAndroid", lingxianBridge)
        } else {
            // 添加 NativeBridge
            nativeBridge = NativeBridge(activity, dalraNexBean, agentWeb, rechargeCallback, closeCallback)
            // Any other provider, including a null providerType, gets NativeBridge with the same
            // bean as provider 3.
            agentWeb.jsInterfaceHolder.addJavaObject("NativeBridge", nativeBridge)
        }
        // Modes "1" and "2" set the WebView, its parent and this view's root to color 0, which is
        // fully transparent, so whatever lies behind shows through the half-screen game.
        if (gameMode == "2" || gameMode == "1") {
            agentWeb.webCreator.apply {
                webView.setBackgroundColor(0)
                webParentLayout.setBackgroundColor(0)
            }
            binding.root.setBackgroundColor(0)
        }
        // A later loadGame call overwrites this field with the new instance.
        mAgentWeb = agentWeb
    }
}
