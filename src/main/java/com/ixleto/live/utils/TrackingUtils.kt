/*
 * Builds analytics events and hands them to TrackPushManager.postEvent. Each entry point first
 * turns an activity, fragment or explicit name into a page name plus a page id through
 * resolvePage, and drops the event when no name is found. trackActivity and trackEventWithIp
 * attach the IP country read from MMKV, while trackPage, trackFragment and track instead send
 * caller params converted to strings. getCurrentPageName is a separate lookup that maps the
 * visible fragment or top activity to a fixed set of page names.
 */
package com.ixleto.live.utils

import account.UserSession
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.SupportRequestBarManagerFragment
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.manager.TrackPushManager
import com.ixleto.live.ui.live.activity.end.call.PayCallEndActivity
import com.ixleto.live.ui.live.fragment.CallBalanceFragment
import com.ixleto.live.ui.live.fragment.CallVideoFragment
import com.ixleto.live.ui.live.fragment.LiveSpectatorFragment
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.ui.login.LoginActivity
import com.ixleto.live.ui.login.PhoneNumberActivity
import com.ixleto.live.ui.login.verify.VerifyActivity
import com.ixleto.live.ui.main.fragment.HomeRecommendFragment
import com.ixleto.live.ui.main.fragment.HotManFragment
import com.ixleto.live.ui.main.fragment.HotManNewcomerFragment
import com.ixleto.live.ui.main.fragment.HotWomanFragment
import com.ixleto.live.ui.main.fragment.HotWomanNewcomerFragment
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import com.ixleto.live.ui.recharge.RechargeActivity
import com.ixleto.live.ui.user_space.UserSpaceActivity
import com.ixleto.live.ui.welcome.WelcomeActivity
import com.tencent.mmkv.MMKV
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.full.AppInfo

/**
 * 统一埋点工具类
 */
object TrackingUtils {
    /**
     * Lookups use the exact runtime class, so a subclass of a listed screen has no entry and its
     * events are dropped.
     */
    private val pageNames = mapOf<KClass<*>, String>(
        WelcomeActivity::class to "welcome_page",
        LoginActivity::class to "login_page",
        PhoneNumberActivity::class to "login_phone_page",
        VerifyActivity::class to "code_page",
        HomeRecommendFragment::class to "home_page",
        HotManFragment::class to "popular_page",
        HotManNewcomerFragment::class to "new_page",
        HotWomanFragment::class to "populargirl_page",
        HotWomanNewcomerFragment::class to "new_girl_page",
        RechargeActivity::class to "buy_diamonds_page",

    )

    /**
     * 解析页面信息
     * @return Pair(pageName, pageId) 或 null（不应上报时）
     */
    fun resolvePage(
        activity: Activity? = null,
        fragment: Fragment? = null,
        pageName: String? = null,
    ): Pair<String, String>? {
        // An activity wins over a fragment, which wins over pageName; for example, passing both an
        // activity and a name ignores the name, and an unlisted activity yields null even if a
        // name was given.
        val page = when {
            activity != null -> pageNames[activity::class]
            fragment != null -> pageNames[fragment::class]
            else -> pageName
        }
        if (page == null) {
            if (activity != null) {
                LogExt.logE(nameClass = "TrackPushManager") { "page is null ${activity::class.simpleName}" }
            } else if (fragment != null) {
                LogExt.logE(nameClass = "TrackPushManager") { "page is null ${fragment::class.simpleName}" }
            } else {
                LogExt.logE(nameClass = "TrackPushManager") { "You must give me a page name" }
            }
            return null
        }
        // A BaseVmActivity keeps its id in tag, created on its first event, so every event from
        // that activity instance shares one id; any other page gets a new id from CommonUtils2 on
        // each call.
        val pageId =
            if (activity is BaseVmActivity<*>) {
                var tag = activity.tag
                if (tag == null) {
                    tag = UUID.randomUUID().toString().replace("-", "")
                    activity.tag = tag
                }
                tag
            } else {
               CommonUtils2.generateUuidNoDashes()
            }

        return Pair(page, pageId)
    }

    /** IP 国家参数，从 KV 获取，无值时返回空 Map */
    private fun getIpCountryParams(): Map<String, String> {
        // The first KV read is cached in AppInfo.ipCountry, so later calls skip MMKV; a missing value is not
        // cached and is read again next time.
        val ipCountry = AppInfo.ipCountry ?: MMKV.mmkvWithID("temp").decodeString("IP_COUNTRY")?.also { AppInfo.ipCountry = it }
        return ipCountry?.let { mapOf("ipCountry" to it) } ?: emptyMap()
    }

    /**
     * Sends the event with the IP country params only; unlike trackPage it takes no custom params.
     */
    fun trackActivity(context: Activity, event: String, eventType: String = "click") {
        val resolved = resolvePage(activity = context) ?: return
        trackEventWithIp(resolved.first, event, resolved.second, eventType)
    }

    fun trackPage(
        context: Activity,
        event: String,
        eventType: String = "click",
        params: Map<String, Any> = emptyMap(),
    ) {
        val resolved = resolvePage(activity = context) ?: return
        // Values are turned into strings with toString, so a param of 3 is sent as "3"; these
        // events do not include ipCountry.
        TrackPushManager.postEvent(resolved.first, event, resolved.second, eventType, params.mapValues { it.value.toString() })
    }

    fun trackFragment(
        context: Fragment,
        event: String,
        eventType: String="click",
        params: Map<String, Any> = emptyMap(),
    ) {
        val resolved = resolvePage(fragment = context) ?: return
        TrackPushManager.postEvent(resolved.first, event, resolved.second, eventType, params.mapValues { it.value.toString() })
    }

    /** 带 IP 的完整上报（无自定义 params） */
    fun trackEventWithIp(pageName: String, event: String, pageId: String, eventType: String) {
        TrackPushManager.postEvent(pageName, event, pageId, eventType, getIpCountryParams())
    }

    /** 按页面名上报，带自定义 params */
    fun track(
        pageName: String,
        event: String,
        eventType: String = "click",
        params:Map<String, Any> = emptyMap(),
    ) {
        // Because pageName is non-null, resolvePage never returns null here, and every call posts
        // an event with a fresh page id.
        val resolved = resolvePage(pageName = pageName) ?: return
        TrackPushManager.postEvent(resolved.first, event, resolved.second, eventType, params.mapValues { it.value.toString() })
    }

    /**
     * Adds to the given map in place and returns that same map, or a new one when null is passed;
     * ipCountry comes from the session user's device and is skipped when absent, while sex is
     * always set as a string.
     */
    fun addUserParams(params: MutableMap<String, Any>?=null):MutableMap<String, Any> {
        val user = UserSession.getUser()
        val map= params?:mutableMapOf()
        user.device?.ipCountry?.let { map.put("ipCountry",it) }
        map["sex"]="${user.sex}"
        return map
    }

    /**
     * 获取当前栈顶 Activity 的类名
     */
    private fun getTopActivityName(): String? = ActivityUtils.getTopActivity()?.javaClass?.simpleName

    /**
     * 获取当前页面名称
     */
    fun getCurrentPageName(context: Context): String {
        // Fragments from the immersion bar library are left out so they are never taken as the
        // visible page; a non-FragmentActivity context or an empty list falls back to the top
        // activity's name.
        val fragments = (context as? FragmentActivity)?.supportFragmentManager?.fragments?.filterNot {
            it is SupportRequestBarManagerFragment
        }
        if (fragments.isNullOrEmpty()) {
            return toPageName(getTopActivityName())
        }
        val mFragment = fragments.last()
        // 礼物弹窗：取背后那个 fragment 作为当前页面
        val fragmentName = if (mFragment.javaClass == GiftDialogFragment::class.java) {
            // Example: fragments [CallVideoFragment, GiftDialogFragment] give CallVideoFragment
            // and so video_call_page, while a gift dialog alone falls back to the top activity.
            fragments.getOrNull(fragments.size - 2)?.let { FragmentUtils.getSimpleName(it) }
                ?: getTopActivityName()
        } else {
            FragmentUtils.getSimpleName(mFragment)
        }
        return toPageName(fragmentName)
    }

    /**
     * 将 fragment/activity 的类名映射为 pageName
     */
    private fun toPageName(name: String?): String = when {
        // Names are compared as simple class names, so any class not listed, or a null name, maps
        // to unknown.
        name == null -> "unknown"
        name == UserSpaceActivity::class.simpleName -> "other_room"
        name == CallVideoFragment::class.simpleName -> "video_call_page"
        name == LiveSpectatorFragment::class.simpleName -> "live_room"
        name == CallBalanceFragment::class.simpleName -> "calling_page"
        name == MessageSingleFragment::class.simpleName -> "message_page"
        name == PayCallEndActivity::class.simpleName -> "call_end_page"
        else -> "unknown"
    }

    // ── 快捷方法：简化常用埋点场景 ──
    /** 登录页点击埋点 */
    fun trackLoginClick(context: BaseGoogleLoginActivity<*, *>, event: String) {
        trackActivity(context, event)
    }

}
