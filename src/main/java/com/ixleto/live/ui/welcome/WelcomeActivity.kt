/*
 * Decides where the app goes after launch, while the system splash screen stays on top. If the
 * recaptcha manager is already ready it goes straight to toMainPage. Otherwise it requests config,
 * and the result picks one of four outcomes: the main screen, login, a discontinued page, or a
 * retry/exit dialog. The splash keep condition starts as always-true and is switched to false only
 * when an AdJust DMA check returns true or the failure dialog is shown. A stored per-user upgrade
 * tag forces a logout first. FCM extras on the launch intent are forwarded as a sticky event.
 */
package com.ixleto.live.ui.welcome

import account.UserSession
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.resp.ConfigPreResp
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.databinding.ActivityWelcomeBinding
import com.ixleto.live.dialog.UniversalButtonDialog
import com.ixleto.live.manager.AdJustManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.resp.back_resp.DiscontinuedExt
import com.ixleto.live.resp.event.AppVersionUpdateEvent
import com.ixleto.live.resp.event.FcmRouterEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.WelcomeViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.core.PopupInfo

class WelcomeActivity :
    BaseVbActivity<WelcomeViewModel, ActivityWelcomeBinding>() {
    /**
     * Counts config failures seen by the observer and is reset in initData. The first failure
     * therefore retries silently and every later one shows the dialog.
     */
    var retryCount: Int = 0
    /**
     * Kept so that later branches can release the splash by replacing its keep condition.
     */
    var splashScreen: SplashScreen? = null
    /**
     * Unregistered in onDestroy.
     */
    val networkListener = WelcomeNetworkListener(this)

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        getWindow().getDecorView().setSystemUiVisibility(8192)
        // The androidx splash API has to be installed before super.onCreate runs.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Holds the splash indefinitely until a branch in initData or toMainPage sets the
        // condition back to false.
        splashScreen?.setKeepOnScreenCondition { true }
    }

    override fun initImmersionBar(): Unit {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
    }

    override fun initData(savedInstanceState: Bundle?): Unit {
        // Started again from the launcher while the app task already exists
        var shouldFinish = false
        if (!isTaskRoot()) {
            val intent = getIntent()
            if (intent != null) {
                val action = intent.getAction()
                if (intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN" == action) {
                    shouldFinish = true
                }
            }
            // Returning here skips tracking, listener registration, the config request and FCM
            // forwarding.
            if (shouldFinish) {
                finish()
                return
            }
        }
        TrackingUtils.trackPage(this, "welcome_uv", "page")
        NetworkUtils.registerNetworkStatusChangedListener(this.networkListener)
        retryCount = 0
        if (RecaptchaManager.isRecaptchaReady) {
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            contentView?.setVisibility(View.GONE)
            // On this path no config request is made and neither view model observer is attached.
            toMainPage()
        } else {
            mViewModel.configResult
                .observe(this) { apiResponse ->
                    val configPreResp: ConfigPreResp? =
                        apiResponse.getSuccessResult()
                    if (configPreResp != null) {
                        val forceVersion = configPreResp.forceVersion
                        if (forceVersion != null) {
                            // Without the once-only rule, the stored flag for this build is reset
                            // to false, so the check below never suppresses the update event.
                            if (!forceVersion.promptOnlyOnce) {
                                MMKV.mmkvWithID("app")
                                    .encode(forceVersion.buildVersion.toString(), false)
                            }
                            // For example, buildVersion 120 against versionCode 110 with no true
                            // flag stored under "120" posts the sticky update event. A null
                            // versionCode counts as 0.
                            if (forceVersion.buildVersion > (AppConfig.versionCode ?: 0) && !MMKV.mmkvWithID(
                                    "app"
                                ).decodeBool(forceVersion.buildVersion.toString(), false)
                            ) {
                                EventBus.getDefault()
                                    .postSticky(AppVersionUpdateEvent(forceVersion))
                            }
                        }
                        if (UserSession.hasUserId()) {
                            toMainPage()
                        } else {
                            // The lambda passed in does the navigation to login and finishes. A
                            // true return only releases the splash.
                            if (AdJustManager.checkDmaAndInit(this) {
                                    Router2.builder("/login/loginActivity").navigation(this)
                                    finish()
                                }
                            ) {
                                splashScreen?.setKeepOnScreenCondition { false }
                            }
                        }
                    } else if (apiResponse.code == 880000100) {
                        val map =
                            apiResponse.ext?.get("stopMessage") as? Map<*, *>
                        val discontinuedExt: DiscontinuedExt? = map?.let { m ->
                            ObjectMapUtils.createInstance(m, DiscontinuedExt::class)
                        }
                        if (AdJustManager.checkDmaAndInit(this) {
                                discontinuedExt?.let { ext ->
                                    Router2.builder("/welcome/DiscontinuedActivity")
                                        .withParcelable("data", ext).navigation(this)
                                }
                                finish()
                            }
                        ) {
                            splashScreen?.setKeepOnScreenCondition { false }
                        }
                    } else {
                        // One silent retry before offering the retry/exit dialog
                        if (retryCount < 1) {
                            mViewModel.config(true)
                        } else {
                            // Trace: the first failure finds retryCount 0 and calls config(true),
                            // and the count becomes 1. The second failure finds 1 and reaches this
                            // dialog.
                            splashScreen?.setKeepOnScreenCondition { false }
                            val popupInfo = PopupInfo()
                            // With back and outside taps disabled, the user must pick retry or
                            // exit.
                            popupInfo.isDismissOnBackPressed = false
                            popupInfo.isDismissOnTouchOutside = false
                            popupInfo.isDestroyOnDismiss = true
                            popupInfo.isViewMode = true
                            val title = StringUtils.getString(R.string.server_failure)
                            val cancel = StringUtils.getString(R.string.retry)
                            val confirm = StringUtils.getString(R.string.exit_app)
                            // The 0 and 1 indices distinguish the listener for the retry button
                            // from the listener for the exit button.
                            val cancelClickListener = WelcomeClickListener(this, 0)
                            val confirmClickListener = WelcomeClickListener(this, 1)
                            val dialog: BasePopupView = UniversalButtonDialog(
                                this,
                                null,
                                title,
                                cancel,
                                cancelClickListener,
                                confirm,
                                confirmClickListener
                            )
                            dialog.popupInfo = popupInfo
                            dialog.show()
                        }
                        // Incremented after the branch, so the comparison above sees the count
                        // from before this failure.
                        retryCount += 1
                    }
                }
            mViewModel.logoutResult
                .observe(this) {
                    // The tag is reset to -1 under the current user id before logout, so a later
                    // toMainPage does not see a pending upgrade tag.
                    MMKV.mmkvWithID("userId").encode(
                        "super_host_upgrade_tag" + UserSession.getUserId2(),
                        -1
                    )
                    UserSessionUtils.logout()
                }
            // The first request passes false, unlike the silent retry, which passes true.
            mViewModel.config(false)
        }
        // Checked on both the ready and config paths. Posting sticky lets a subscriber registered
        // after this activity finishes still receive the router values.
        if (getIntent().getExtras()?.getString("google.message_id") != null) {
            EventBus.getDefault()
                .postSticky(
                    FcmRouterEvent(
                        getIntent().getExtras()
                            ?.getString("router"),
                        getIntent().getExtras()
                            ?.getString("router2"),
                        getIntent().getExtras()
                            ?.getString("ext")
                    )
                )
        }
    }

    /**
     * Runs only inside the DMA-check callback, and the splash is released only when that check
     * returns true. A tag value of -1 (the default) opens MainActivity. A stored tag with a
     * logged-in user id triggers logout, and one without a user id leads to login.
     */
    private fun toMainPage() {
        if (AdJustManager.checkDmaAndInit(this) {
                // A stored upgrade tag means the session has to be logged out first
                val upgradeTag = MMKV.mmkvWithID("userId")
                    .decodeInt("super_host_upgrade_tag" + UserSession.getUserId2(), -1)
                if (upgradeTag == -1) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else if (UserSession.getUser().userId != null) {
                    // The rest of the logout flow happens in the logoutResult observer registered
                    // in initData.
                    mViewModel.logout()
                } else if (AdJustManager.checkDmaAndInit(this) {
                        Router2.builder("/login/loginActivity").navigation(this)
                        finish()
                    }
                ) {
                    splashScreen?.setKeepOnScreenCondition { false }
                }
            }
        ) {
            splashScreen?.setKeepOnScreenCondition { false }
        }
    }

    override fun onDestroy(): Unit {
        super.onDestroy()
        // Pairs with the registration in initData.
        NetworkUtils.unregisterNetworkStatusChangedListener(this.networkListener)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
