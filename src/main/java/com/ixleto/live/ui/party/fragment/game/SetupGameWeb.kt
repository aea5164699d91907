/*
 * Builds the game's web page inside the fragment's gameView. It packs room, user and game settings
 * into a GameLeisureBean, derives the page URL from that bean, and loads the URL in an AgentWeb
 * attached to the view's llContent container. A BaiShunNativeBridge built from the activity, the
 * bean, the AgentWeb and the fragment is exposed to page scripts. The finished AgentWeb is stored
 * on gameView. Because it creates views and a WebView, it has to run on the main thread, which
 * initGameWebAsync ensures by switching dispatchers first.
 */
package com.ixleto.live.ui.party.fragment.game

import account.UserSession
import android.graphics.Color
import android.webkit.WebView
import android.widget.LinearLayout
import com.android.billingclient.api.d0_2
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWeb.SecurityType
import com.just.agentweb.DefaultWebClient.OpenOtherPageWays
import com.ixleto.live.R
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.bean.GameExtBean
import com.ixleto.live.resp.bean.GameLeisureBean
import com.ixleto.live.ui.game.GameWebView
import com.ixleto.live.ui.game.GameWebViewCallback
import com.ixleto.live.ui.party.baishun.BaiShunNativeBridge
import kotlin.coroutines.BuildSettings

private fun BaiShunGamePlayFragment.setupGameWeb(
    appChannel: String,
    appId: Long,
    roomInfo: LiveRoomInfo,
    extBean: GameExtBean,
    validCode: String,
    seatFlag: Int,
    roomId: String
) {
    val gameBinding = mBinding
    val gameWebView = gameBinding.gameView
    val activity = requireActivity()
    // A missing gsp defaults to 101, a missing sceneMode to 0 and a missing download URL to "".
    // The room's liveId fills two of the bean's slots.
    val leisureBean = GameLeisureBean(
        appChannel, appId, roomInfo.gameDownloadUrl ?: "", roomInfo.liveId.toString(),
        extBean.gsp ?: 101, "", extBean.sceneMode ?: 0, validCode, "3",
        GameWebView.getLanguageCode(null), roomInfo.liveId.toString(),
        UserSession.getUserId2().toString(), seatFlag, roomId
    )
    // Remote debugging of web contents is enabled only when BuildSettings.debug is set.
    if (BuildSettings.debug) WebView.setWebContentsDebuggingEnabled(true)
    val gameViewBinding = gameWebView.binding
    // Appends loadingBg, hallBg and gameBg, each set to 0. It joins them with & when the URL
    // already has a query and with ? otherwise, so a.html?x=1 becomes
    // a.html?x=1&loadingBg=0&hallBg=0&gameBg=0.
    val url = buildString {
        append(leisureBean.url)
        append(if (leisureBean.url.contains("?")) "&" else "?")
        append("loadingBg=0&hallBg=0")
        append("&gameBg=0")
    }
    val agentWeb = AgentWeb.with(activity)
        .setAgentWebParent(gameViewBinding.llContent, LinearLayout.LayoutParams(-1, -1))
        .closeIndicator()
        .setWebViewClient(gameWebView.webClient)
        .setWebChromeClient(gameWebView.chromeClient)
        .setOpenOtherPageWays(OpenOtherPageWays.ASK)
        .setMainFrameErrorView(R.layout.widget_item_error, -1)
        .setSecurityType(SecurityType.STRICT_CHECK)
        .interceptUnkownUrl()
        .setAgentWebWebSettings(GameWebViewCallback(gameWebView, 1))
        .createAgentWeb()
        .ready()
        .go(url)
    val nativeBridge = BaiShunNativeBridge(activity, leisureBean, agentWeb, this)
    // Page scripts reach the bridge under the name NativeBridge, so this string must match what
    // the page calls.
    agentWeb.jsInterfaceHolder.addJavaObject("NativeBridge", nativeBridge)
    // Clearing the web view, parent and root backgrounds lets the fragment's own layout show
    // behind the game.
    agentWeb.webCreator.webView.setBackgroundColor(Color.TRANSPARENT)
    agentWeb.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT)
    gameViewBinding.root.setBackgroundColor(Color.TRANSPARENT)
    gameWebView.agentWeb = agentWeb
    logInfo(
        "initGameWeb: liveId = ${this@setupGameWeb.liveRoomInfo?.liveId}, isInit = ",
        tag = "BaiShunGamePlayFragment"
    )
}
