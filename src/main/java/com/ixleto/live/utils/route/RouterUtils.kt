@file:OptIn(ExperimentalStdlibApi::class)

package com.ixleto.live.utils.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixleto.live.R
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.im.manager.RouterControlHub
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.event.MainRouterEvent
import com.ixleto.live.resp.event.StartPartyRouterEvent
import com.ixleto.live.resp.event.WebSpectatorEvent
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.luckybag.fragment.dialog.LuckyBagMessageDialogFragment
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.ui.party.activity.PartyActivity
import com.ixleto.live.ui.web.SingletonWebActivity
import com.ixleto.live.ui.web.WebActivity
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import app.util.RoomFlags
import org.greenrobot.eventbus.EventBus
import android.util.Log
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Holds no mutable state of its own; every member is called directly, and anything remembered
 * between calls lives in views, intents or the activity stack.
 */
object RouterUtils {
    
    // 统一的特殊页面列表
    val SPECIAL_ROUTES = setOf(
        "/live/LiveSpectatorActivity",
        "/party/PartyAnchorActivity",
        "/party/PartyGameSpectatorActivity",
        "/party/PartySpectatorActivity"
    )

    fun parseAnchorId(route: String?): Long? {
        if (route.isNullOrEmpty()) return null
        return try {
            if (route.startsWith("native://") && !route.startsWith("native://action=")) {
                val params = route.substringAfter("?", route)
                    .split("&").associate {
                        // Destructuring throws on a pair with no "=", and the catch then turns the
                        // whole result into null; "a=b=c" keeps only "b" as the value.
                        val (k, v) = it.split("=")
                        // associate keeps the last value when a key repeats.
                        k to v
                    }
                params["anchorId"]?.toLongOrNull()
            } else null
        } catch (e: Exception) { null }
    }

    /**
     * Same lookup as parseAnchorId for any key, returning the raw string value. Indexing parts[1]
     * throws on a pair without "=", so one bare key makes the whole call return null rather than
     * just skipping that pair.
     */
    fun getNativeParam(route: String, key: String): String? {
        if (route.isEmpty()) return null
        return try {
            if (route.startsWith("native://") && !route.startsWith("native://action=")) {
                val params = route.substringAfter("?", route)
                    .split("&").associate {
                        val parts = it.split("=")
                        parts[0] to parts[1]
                    }
                params[key]
            } else null
        } catch (e: Exception) { null }
    }

    /**
     * 设置带颜色的点击文本（使用SpanClickTouchListener）
     * @param textView TextView控件
     * @param content 完整文本
     * @param highlights 高亮配置列表
     * @param routerMap "highlight"+序号到路由URL的映射
     */
    fun setClickableHighlights(textView: TextView, content: String, highlights: List<RouterHighlight>, routerMap: Map<String, String>) {
        // With nothing to highlight the content is shown as plain text, and no touch listener is
        // installed.
        if (highlights.isEmpty()) {
            textView.text = content
            return
        }

        // 按起始位置排序
        val sortedHighlights = highlights.sortedBy { it.s }
        // Installed only on the highlighted path, so a TextView reset through the empty branch
        // keeps whatever touch listener it had before.
        textView.setOnTouchListener(SpanClickTouchListener.getInstance())

        // End of the last consumed range. Each highlight must start at or after it, because an
        // overlapping or out-of-bounds range makes substring throw.
        var lastIndex = 0
        val spanBuilder = SpanUtils.with(textView)

        // index counts positions in the sorted list, so "highlight0" in routerMap means the
        // highlight with the smallest start, not the first one passed in.
        sortedHighlights.forEachIndexed { index, highlight ->
            // 添加高亮前的普通文本
            if (lastIndex != highlight.s) {
                val normalText = content.substring(lastIndex, highlight.s)
                spanBuilder.append(normalText)
            }

            // 添加高亮文本
            val highlightText = content.substring(highlight.s, highlight.e)
            // The span setters below apply to this just-appended segment.
            spanBuilder.append(highlightText)
            val routerUrl = routerMap["highlight$index"]

            if (routerUrl != null) {
                // 有链接，添加可点击样式
                val color = parseColor(highlight.c)
                // Example: content "Tap here now" with s=4, e=8 appends "Tap ", then "here" with a
                // RouteLinkSpan for routerMap["highlight0"], then " now".
                spanBuilder.setClickSpan(RouteLinkSpan(color, routerUrl))
            } else {
                // 无链接，只添加颜色
                spanBuilder.setForegroundColor(parseColor(highlight.c))
            }

            lastIndex = highlight.e
        }

        // 添加剩余的普通文本
        if (lastIndex != content.length) {
            // Text after the last range is appended so the full content stays visible.
            val remainingText = content.substring(lastIndex)
            spanBuilder.append(remainingText)
        }

        textView.text = spanBuilder.create()
    }

    /**
     * 设置纯颜色点击文本
     * @param textView TextView控件
     * @param content 完整文本
     * @param highlights 高亮配置列表
     */
    fun setColoredHighlights(textView: TextView, content: String, highlights: List<RouterHighlight>) {
        // Same range walk as setClickableHighlights but without click spans or a touch listener,
        // so each highlight only gets its colour.
        if (highlights.isEmpty()) {
            textView.text = content
            return
        }

        // 按起始位置排序
        val sortedHighlights = highlights.sortedBy { it.s }
        var lastIndex = 0
        val spanBuilder = SpanUtils.with(textView)

        sortedHighlights.forEach { highlight ->
            // 添加高亮前的普通文本
            if (lastIndex != highlight.s) {
                val normalText = content.substring(lastIndex, highlight.s)
                spanBuilder.append(normalText)
            }

            // 添加高亮文本
            val highlightText = content.substring(highlight.s, highlight.e)
            spanBuilder.append(highlightText)
            spanBuilder.setForegroundColor(parseColor(highlight.c))

            lastIndex = highlight.e
        }

        // 添加剩余的普通文本
        if (lastIndex != content.length) {
            val remainingText = content.substring(lastIndex)
            spanBuilder.append(remainingText)
        }

        textView.text = spanBuilder.create()
    }

    private const val TAG = "RouterUtils"

    /** The HTML entities a route's query may carry (&amp; &lt; &gt; &quot; &#39; &apos;). */
    private fun unescapeEntities(text: String): String =
        text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&")

    fun parseParams(params: String): Map<String, String> {
        if (params.isEmpty()) {
            return mapOf()
        }
        
        // 反转义处理
        val unescaped: String? = try {
            // The capacity is only an initial size hint; the writer grows as needed.
            val writer = StringWriter((params.length * 1.5).toInt())
            // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<". An
            // entity-encoded "&" between pairs becomes a real separator for the split below.
            writer.write(unescapeEntities(params))
            writer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val decodedParams = unescaped!!
        
        // Splitting happens after unescaping, so a value containing a raw or entity-encoded "&" is
        // cut in two.
        val list = decodedParams.split("&".toRegex())
        val map = mutableMapOf<String, String>()
        
        for (item in list) {
            if (item.startsWith("router=")) {
                val kvSplit = item.split("=", limit = 2)
                if (kvSplit.size == 2) {
                    val decodedValue = EncodeUtils.urlDecode(kvSplit[1])
                    // A repeated key keeps its last value.
                    map[kvSplit[0]] = decodedValue
                }
            } else {
                // Other pairs must contain exactly one "="; a pair like "a=b=c" or a bare key is
                // dropped.
                val kvSplit = item.split("=".toRegex())
                if (kvSplit.size == 2) {
                    val decodedValue = EncodeUtils.urlDecode(kvSplit[1])
                    map[kvSplit[0]] = decodedValue
                }
            }
        }
        
        // The copy keeps insertion order, which the tabbar action depends on.
        return map.toMap()
    }

    /**
     * 解析颜色字符串为Int颜色值
     */
    private fun parseColor(colorString: String?): Int {
        // A missing or unparsable colour falls back to the R.color.fe1849 resource instead of
        // failing.
        return if (colorString == null) {
            ColorUtils.getColor(R.color.fe1849)
        } else {
            try {
                ColorUtils.string2Int(colorString)
            } catch (e: Throwable) {
                ColorUtils.getColor(R.color.fe1849)
            }
        }
    }
    
    /**
     * 打开Web页面
     */
    fun openWebPage(url: String) {
        // Goes through the Router2 route table with the top activity as context, always sending
        // customer as 1.
        val activity = ActivityUtils.getTopActivity() ?: return
        if(activity.isDestroyed || activity.isFinishing){
            return
        }
        val builder = Router2.builder("/web/WebActivity")
        builder.putString("url", url)
        builder.putInt("customer", 1)
        builder.context = activity
        builder.navigate()
    }

    fun handleIntentRouter(activity: Activity, view:View?, router:String?){
        // The view tag marks that this view's route has already run, so repeated calls do nothing.
        // A null view gives no such guard.
        if(view?.getTag(com.ixleto.live.common.R.id.view_first) == true){
            return
        }
        // The launching intent's "router" extra wins whenever it is non-empty; otherwise the
        // argument is used. If both are empty, r (null or "") passes through and is then skipped
        // or ignored by routerAction.
        val intent = activity.intent
        val r = intent.getStringExtra("router")
        // Intent中带有路由时优先使用
        val route = if (!r.isNullOrEmpty() || router.isNullOrEmpty()) {
            r
        }else{
            router
        }
        route?.let {
            // The chosen route is URL-decoded once more before routing.
            routerAction(activity, EncodeUtils.urlDecode(it))
        }
        // Set even when no route was found, so a later call on this view is ignored.
        view?.setTag(com.ixleto.live.common.R.id.view_first, true)
    }

    /**
     * Starts WebActivity from the current top activity, or with isSingle a fresh
     * SingletonWebActivity in a new task; it returns silently when no usable activity exists.
     */
    fun openWebActivity(url: String, parameter: Map<String, String>? = null, isSingle:Boolean = false) {
        val activity = ActivityUtils.getTopActivity() ?: return
        if(activity.isDestroyed || activity.isFinishing){
            return
        }
        val intent = if (isSingle) {
            // The single-instance path first tears down the floating web view and finishes every
            // open SingletonWebActivity, so only the new one remains.
            FloatingWebManager.destroy()
            val list = ActivityUtils.getActivityList().filterIsInstance<SingletonWebActivity>()
            list.forEach { it.finish() }
            Intent(activity, SingletonWebActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            Intent(activity, WebActivity::class.java)
        }
        intent.putExtra("url", url)
        if (parameter != null) {
            // Moshi needs the reflected Java Type of Map<String, String> to pick its adapter. The
            // parameters travel as a JSON string extra named "parameter".
            val type: Type = typeOf<Map<String, String>>().javaType
            intent.putExtra("parameter", JsonUtils.moshi.adapter<Map<String, String>>(type).toJson(parameter))
        }
        activity.startActivity(intent)
    }

    /**
     * Routes while a live or party screen is in the stack. The first such activity found in
     * ActivityUtils' list becomes the current one.
     */
    fun routeFromLiveActivity(routeUrl: String, androidUrl: String?) {
        // Only the activity from the pair is used; the route name is recomputed below from its
        // type.
        val currentActivity: AppCompatActivity? = ActivityUtils.getActivityList().firstNotNullOfOrNull {
            when (it) {
                is LiveVideoActivity -> "/live/LiveVideoActivity" to it
                is LiveSpectatorActivity -> "/live/LiveSpectatorActivity" to it
                is PartyActivity -> "/party/PartyAnchorActivity" to it
                else -> null
            }
        }?.second
        if (currentActivity != null){
            val routeName = when(currentActivity){
                is LiveVideoActivity -> "/live/LiveVideoActivity"
                is LiveSpectatorActivity -> "/live/LiveSpectatorActivity"
                is PartyActivity -> "/party/PartyAnchorActivity"
                else -> ""
            }
            // Runs before the route-name check, so even with a LiveVideoActivity this call is
            // still made although routing then stops.
            ActivityHelper.finishActivitiesAbove(currentActivity)
            when (routeName) {
                "/live/LiveVideoActivity" -> {
                    // With a LiveVideoActivity in the stack the route is dropped entirely and no
                    // event is posted.
                    return
                }
            }
            if(androidUrl == routeName){
                // 目标页面已存在，通过事件交给该页面处理
                val nativeUrl = routeUrl.substring(9)
                val params = parseParams(nativeUrl.substringAfter("?", nativeUrl))
                val currentRouter = params["router"]
                val anchorId = params["anchorId"]?.toLongOrNull()
                EventBus.getDefault().post(WebSpectatorEvent(false, EncodeUtils.urlDecode(currentRouter), anchorId))
            } else {
                // Different target: route normally, then post WebSpectatorEvent(true).
                routerAction(null, routeUrl)
                EventBus.getDefault().post(WebSpectatorEvent(true))
            }
        } else{
            // No live or party screen in the stack: plain routing with no context.
            routerAction(null, routeUrl)
        }
    }

    /**
     * Opens a route URL as [routerAction] does; a null or empty URL does nothing.
     */
    fun navigate(activity: Context? = null, router: String?) {
        router?.let { routerAction(activity, it) }
    }

    /**
     * 路由导航统一处理方法
     */
    fun routerAction(context: Context?, router: String) {
        // Checked before trimming, so a blank string gets through and ends in the unhandled
        // branch.
        if (router.isEmpty()) return

        val trimmedRouter = router.trim()

        when {
            // Prefix match, so both http and https URLs open WebActivity with no extra parameters.
            trimmedRouter.startsWith("http") -> {
                // HTTP/HTTPS网页
                openWebActivity(trimmedRouter)
            }
            // Native路由 (native://)
            trimmedRouter.startsWith("native://") -> {
                // 检查是否是action路由 native://action=
                if (trimmedRouter.startsWith("native://action=")) {
                    handleActionRoute(context, trimmedRouter.substring(16))
                    return
                }

                val nativeUrl = trimmedRouter.substring(9)

                // 解析 androidUrl 参数
                val androidRoute = parseParams(nativeUrl.substringBefore("?"))["androidUrl"]

                if (!androidRoute.isNullOrEmpty()) {
                    val params = parseParams(nativeUrl.substringAfter("?", nativeUrl))

                    // 执行路由导航
                    val builder = Router2.builder(androidRoute)
                    // Every parameter is passed as a string extra. No context is set on the
                    // builder; context is used only by some action routes.
                    params.forEach { (k, v) ->
                        builder.putString(k, v)
                    }
                    builder.navigate()
                } else {
                    Log.w(TAG, "unhandled route: $nativeUrl")
                }
            }
            else -> {
                // 其他路由
                Log.w(TAG, "unhandled route: $router")
            }
        }
    }

    /**
     * 处理action路由 native://action=
     */
    private fun handleActionRoute(context: Context?, action: String) {
        // The name is the text before "?". Parameters come from the text after it, or from the
        // whole action when there is no "?"; in that case a bare name like "gift" parses to an
        // empty map because it has no "=" pair.
        val actionName = action.substringBefore("?")
        when (actionName) {
            "feedback" -> {
                Router2.builder("/set/FeedbackAndSuggestion").navigate()
            }
            "rechargeAct" -> {
                // This and the other UI actions re-read the top activity at call time and do
                // nothing when it is missing, destroyed or finishing; the context argument is not
                // used for them.
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                // The recharge dialogs need the activity's viewModel, so any top activity that is
                // not a BaseVmActivity is skipped silently.
                if (topActivity is BaseVmActivity<*>) {
                    GlobalDialogManager.showRechargeActivity(
                        topActivity as AppCompatActivity,
                        topActivity.viewModel,
                        null
                    )
                }
            }
            "recharge" -> {
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                if (topActivity is BaseVmActivity<*>) {
                    GlobalPopupManager.showRechargePopup(
                        topActivity as AppCompatActivity,
                        topActivity.viewModel,
                        null,
                        null,
                        null,
                        true
                    )
                }
            }
            "luckyBag" -> {
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                // The lucky bag dialog needs a FragmentManager, so a top activity that is not a
                // FragmentActivity is skipped.
                val fragmentManager = (topActivity as? FragmentActivity)?.supportFragmentManager
                if(fragmentManager != null){
                    FragmentDialogHelper.showDialog(fragmentManager,
                        LuckyBagMessageDialogFragment(),
                        LuckyBagMessageDialogFragment::class.java.simpleName,
                        null
                    )
                }
            }
            "createParty", "startParty" -> {
                // Both action names start a party the same way, through an event for a subscriber
                // to handle.
                EventBus.getDefault().post(StartPartyRouterEvent(true))
            }
            "roomGame" -> {
                // Room-level actions go to RouterControlHub with the caller's context, which may
                // be null.
                RouterControlHub.dispatchMessage(context, "roomGame", parseParams(action.substringAfter("?", action)))
            }
            "gift" -> {
                RouterControlHub.dispatchMessage(context, "gift", parseParams(action.substringAfter("?", action)))
            }
            "luckRedbagList" -> {
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                // Unlike the other hub messages, this one is sent with the top activity and no
                // parameters.
                RouterControlHub.dispatchMessage(topActivity, "luckRedbagList", emptyMap<String, String>())
            }
            "superLuckHelp" -> {
                RouterControlHub.dispatchMessage(context, "superLuckHelp", parseParams(action.substringAfter("?", action)))
            }
            "startLivePopup" -> {
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                // The app's start-live form (profile check, then the live page), as the main page uses.
                if (topActivity is BaseVmActivity<*>) {
                    // Only a BaseVmActivity top can start live, since startLive takes its
                    // viewModel.
                    LiveStartBuilder(topActivity, topActivity).startLive(topActivity.viewModel, 1)
                }
            }
            "firstLive" -> {
                // Ignored while any live, room, anchor page, seat, mic or game flag is set, so
                // this action is never taken while any of them is active.
                if (LiveRoomState.isLiveState() || LiveRoomState.isRoomActive() ||
                    RoomFlags.isAnchorPageAlive || RoomFlags.isOnSeat ||
                    RoomFlags.isGameMode || RoomFlags.isOnMic) {
                    return
                }
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                if(topActivity is BaseVmActivity<*>){

                    val intent = Intent(topActivity, MainActivity::class.java)
                    // Opens the main page first, with the tab index LandingPageCache gives for
                    // primary page 3 and list index 2, both as strings. It then shows the
                    // start-live form on the same top activity.
                    intent.putExtra("tabIndex", LandingPageCache.indexOfPrimaryPage(3).toString())
                    intent.putExtra("listIndex", "2")
                    topActivity.startActivity(intent)

                    LiveStartBuilder(topActivity, topActivity).startLive(topActivity.viewModel, 1)
                }

            }
            "main" -> {
                // 主页
                val params = parseParams(action.substringAfter("?", action))
                // force=true starts MainActivity with every query pair as a string extra, force
                // included. Otherwise, if tabIndex is numeric, the switch is posted as a
                // MainRouterEvent and no activity is started.
                if (params["force"] == "true") {
                    // 强制跳转
                    val topActivity = ActivityUtils.getTopActivity() ?: return
                    if(topActivity.isDestroyed || topActivity.isFinishing){
                        return
                    }
                    val intent = Intent(topActivity, MainActivity::class.java)
                    params.forEach { (key, value) ->
                        intent.putExtra(key, value)
                    }
                    topActivity.startActivity(intent)
                } else {
                    val tabIndex = params["tabIndex"]?.toIntOrNull()
                    val listIndex = params["listIndex"]?.toIntOrNull()
                    // A missing or non-numeric tabIndex posts nothing, while listIndex may be
                    // null.
                    if (tabIndex != null) {
                        EventBus.getDefault().post(MainRouterEvent(tabIndex, listIndex))
                    }
                }
            }
            "match" -> {
                // 快速匹配
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                if(topActivity is BaseVmActivity<*>){
                    // Navigation to the match wait page, with type "2", runs only in the popup's
                    // callback.
                    GlobalPopupManager.showCompletePopupDefault(topActivity as AppCompatActivity){
                        val builder = Router2.builder("/match_talk/page/MatchTalkWaitPage")
                        builder.putString("type", "2")
                        builder.context = topActivity
                        builder.navigate()
                    }
                }
            }
            "tabbar" -> {
                // 主页底部tab
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if(topActivity.isDestroyed || topActivity.isFinishing){
                    return
                }
                val params = parseParams(action.substringAfter("?", action))
                val intent = Intent(topActivity, MainActivity::class.java)
                var tabIndex = -1
                // Relies on parseParams keeping query order: "type" must precede "page", or
                // tabIndex is still -1 and listIndex is left out. Example: "tabbar?type=3&page=2"
                // sets both, while "tabbar?page=2&type=3" sets only tabIndex. toInt throws on a
                // non-numeric value.
                params.forEach { (key, value) ->
                    if (key == "type") {
                        tabIndex = LandingPageCache.indexOfPrimaryPage(value.toInt())
                        intent.putExtra("tabIndex", tabIndex.toString())
                    }
                    if (key == "page" && tabIndex != -1) {
                        intent.putExtra("listIndex", LandingPageCache.indexOfSecondaryPage(tabIndex, value.toInt()).toString())
                    }
                }
                // MainActivity is started even without a type, carrying no tab extras.
                topActivity.startActivity(intent)
            }
            "upMic" -> {
                // 上麦
                RouterControlHub.dispatchMessage(context, "upMic", emptyMap<String, String>())
            }
            "partyGameUp" -> {
                // 语聊房游戏上麦
                RouterControlHub.dispatchMessage(context, "partyGameUp", emptyMap<String, String>())
            }
            else -> {
                // Unknown actions are only logged, together with their full parameter text.
                Log.w(TAG, "unhandled action: $action")
            }
        }
    }
}
