package com.ixleto.live

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.Ktx
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.resp.AppVersionVo
import com.ixleto.live.common.resp.UserAccountExtResp
import com.ixleto.live.common.resp.UserGameAccountExtBean
import com.ixleto.live.common.resp.UserLevelAccountResp
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.common.AudioHelper
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.manager.AdJustManager
import com.ixleto.live.manager.AppForegroundListener
import com.ixleto.live.manager.CallNotificationManager
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.manager.NetworkChangeListener
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.utils.PlatformHelper
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.widget.refresh.MlRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The Application: starts what every screen relies on (MMKV, config, language, crash reports,
 * lifecycle and status listeners, notification channels, the lists' refresh header, billing,
 * reCAPTCHA, Adjust) and carries the app-wide callbacks that the network layer and the account
 * refresh raise.
 */
class App : Application() {

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // Ktx, a provider, sets the same before onCreate; a host that creates no providers doesn't
        Ktx.app = this
        current = this
        MMKV.initialize(this)
        AppConfig.init(this)
        MultiLanguages.init(this)
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler())
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        AppUtils.registerAppStatusChangedListener(AppForegroundListener())
        NetworkUtils.registerNetworkStatusChangedListener(NetworkChangeListener())
        createNotificationChannels()
        // every pull-to-refresh list shows the app's header (without one a refresh never starts)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MlRefreshHeader(context) }
        GooglePayManager.init()
        RecaptchaManager.initRecaptchaClient(this, 0)
        AdJustManager.init(this)
        initState = true
        pendingInit.forEach { it() }
        pendingInit.clear()
    }

    private fun createNotificationChannels() {
        val manager = AudioHelper.getNotificationManager(this) as NotificationManager
        manager.createNotificationChannel(PlatformHelper.createNotificationChannel())
        manager.createNotificationChannel(
            NotificationChannel(
                CallNotificationManager.CALL_CHANNEL_ID,
                getString(com.ixleto.live.translation.R.string.call_string),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    companion object {
        private lateinit var current: App

        // Kotlin callers read App.instance, Java and Kotlin callers both call getInstance().
        @get:JvmName("instance")
        val instance: App
            get() = current

        @JvmStatic
        fun getInstance(): App = current

        val appContext: Context
            get() = current.applicationContext

        private var initState = false
        private val pendingInit = ArrayList<() -> Unit>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Runs the block once the App's start-up has finished (at once when it already has). */
        fun onInitState(block: () -> Unit) {
            if (initState) block() else pendingInit.add(block)
        }

        /** The server says this version must be replaced: the upgrade dialog over the top screen. */
        fun onForceUpgrade(version: AppVersionVo) {
            mainHandler.post {
                ActivityUtils.getTopActivity()?.let { GlobalDialogManager.showUpgrade(it, version) }
            }
        }

        /** The session's token was refused: log out after the given delay. */
        fun onAuthFailure(delayMs: Long) {
            mainHandler.postDelayed({ UserSessionUtils.logout() }, delayMs)
        }

        fun notifyGoldChanged(account: UserAccountExtResp) =
            dispatchOnMain { ImAccountNoticeManager.dispatchAccountChange(account, it) }

        fun notifyGameGoldChanged(account: UserGameAccountExtBean) =
            dispatchOnMain { ImAccountNoticeManager.dispatchGameAccountChange(account, it) }

        fun notifyLevelChanged(account: UserLevelAccountResp) =
            dispatchOnMain { ImAccountNoticeManager.dispatchLevelAccountChange(account, it) }

        /** Runs one of the notice manager's (Java, continuation-taking) dispatches on the main dispatcher. */
        private fun dispatchOnMain(dispatch: (Continuation<Any?>) -> Any?) {
            GlobalScope.launch(CoroutineScopeManager.mainDispatcher) {
                suspendCoroutineUninterceptedOrReturn<Any?> { dispatch(it) }
            }
        }
    }
}
