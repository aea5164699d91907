/*
 * Hosts a web game in its own screen. It reads a GameVo, a mode string and a room id from the
 * launching intent, and parses the game's ext JSON into one of three provider-specific beans,
 * chosen by providerType. Flags on those beans decide the orientation, the system-bar styling and
 * what closing the game does. initView hands the game and two callbacks to the binding's gameView,
 * which owns the web view. After a recharge, the page is either reloaded or sent the new balance
 * through a JS bridge. The lifecycle overrides pause and resume the web view, and onDestroy resets
 * the floating windows' orientation.
 */
package com.ixleto.live.ui.game

import com.ixleto.live.common.util.JsonUtils
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import account.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.setWindowPaddingIfOpenEdgeToEdge
import com.ixleto.live.databinding.ActivityGameWebBinding
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.party.CloseGamePopup
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.bean.FyGameExtBean
import com.ixleto.live.resp.bean.GameExtBean
import com.ixleto.live.resp.bean.YomiGameExtBean
import com.ixleto.live.dialog.UserAccountRespListener
import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy

import com.lxj.xpopup.core.PopupInfo

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

class WebGameActivity : BaseVbActivity<BaseViewModel, ActivityGameWebBinding>() {

    /**
     * Cleared at the start of initView; after a successful recharge it is set to true only when
     * the game is not in update mode.
     */
    var needsReload = false

    /**
     * The JVM getter is renamed so that it does not clash with the public getGameVo() declared
     * below.
     */
    @get:JvmName("gameVoLazy")
    private val gameVo: GameVo? by lazy {
        // From API 33 the typed overload is used and the older untyped call is kept for earlier
        // releases; either yields null when the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("gameVo", GameVo::class.java)
        } else {
            intent.getParcelableExtra("gameVo")
        }
    }

    private val gameMode by lazy {
        // The default "3" counts as not full screen, because isFullScreenMode accepts only "1" or
        // "2".
        intent.getStringExtra("gameMode") ?: "3"
    }

    private val roomId by lazy {
        intent.getStringExtra("roomId") ?: ""
    }

    private val extBean: GameExtBean? by lazy {
        // Provider types 1 and 5 share GameExtBean, 3 uses YomiGameExtBean and 4 uses
        // FyGameExtBean, so at most one of the three beans is non-null. For example, providerType
        // 4 leaves extBean and yomiExtBean null and parses only fyExtBean.
        if (getGameVo()?.providerType == 1L || getGameVo()?.providerType == 5L) {
            getGameVo()?.ext?.let {
                JsonUtils.fromJson<GameExtBean>(it)
            }
        } else {
            null
        }
    }

    private val yomiExtBean: YomiGameExtBean? by lazy {
        if (getGameVo()?.providerType == 3L) {
            getGameVo()?.ext?.let {
                JsonUtils.fromJson<YomiGameExtBean>(it)
            }
        } else {
            null
        }
    }

    private val fyExtBean: FyGameExtBean? by lazy {
        if (getGameVo()?.providerType == 4L) {
            getGameVo()?.ext?.let {
                JsonUtils.fromJson<FyGameExtBean>(it)
            }
        } else {
            null
        }
    }

    override fun setupImmersionBar() {
        // Full-screen modes always get a black status bar and a fixed navigation colour, ignoring
        // the transparent flags.
        if (isFullScreenMode()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.color_fa1d1928)
                .titleBar(binding.llContent)
                .init()
        } else {
            ImmersionBar.with(this)
                .apply {
                    // A transparent top leaves llContent unpadded so the game draws under the
                    // status bar, using light status-bar icons.
                    if (isTransparentTop()) {
                        statusBarDarkFont(false)
                    } else {
                        statusBarColor(R.color.black)
                        titleBar(binding.llContent)
                    }
                }
                .apply {
                    if ((getGameExt()?.transparentBottom == true)
                        || (yomiExtBean?.transparentBottom == true)
                        || (getFyGameExt()?.transparentBottom == true)
                    ) {
                        transparentNavigationBar()
                    } else {
                        navigationBarColor(R.color.color_fa1d1928)
                    }
                }
                .init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Android 15 边到边适配：为全局根容器应用系统栏 insets padding，避免状态栏/导航栏遮挡
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            && !isTransparentTop()
        ) {
            // Skipped for transparent-top games so that their content can still reach the top
            // edge.
            findViewById<View>(android.R.id.content)?.setWindowPaddingIfOpenEdgeToEdge(topBlock = {
                setBackgroundColor(ColorUtils.getColor(R.color.color_fa1d1928))
            })
        }

        needsReload = false
        // Keeps the display awake for as long as the game window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A game may turn the screen; the density is worked out from the current screen width at
        // each adaptation, so there is nothing to change before or after it.
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity?) {}
            override fun onAdaptAfter(target: Any?, activity: Activity?) {}
        })

        // Marks a game as showing and tells every listener; onDestroy undoes this through
        // GameUtils.notifyGameClosed().
        GameUtils.isGameShowing = true
        GameUtils.listeners.forEach {
            it.onGameShow()
        }

        // Landscape when any provider bean has horizontal == 1, portrait otherwise.
        requestedOrientation = if (isHorizontal()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // With no GameVo in the intent, nothing is loaded into gameView.
        gameVo?.apply {
            binding.gameView.loadGame(
                this@WebGameActivity,
                this,
                gameMode,
                roomId,
                rechargeCallback = {
                    GlobalPopupManager.showRechargePopup(
                        this@WebGameActivity,
                        viewModel = viewModel,
                        onShow = { isRecharged ->
                            if (isRecharged == true) {
                                // In Fy update mode, refreshWallet reloads the whole page instead
                                // of pushing the balance, so no later reload is flagged.
                                needsReload = !needsUpdate()
                                refreshWallet()
                            }
                        }
                    )
                },
                closeCallback = {
                    when {
                        // Yomi and Fy games close at once, whatever their window flags say.
                        providerType == 3L || providerType == 4L -> {
                            // Yomi、Fy 直接退出游戏
                            finish()
                        }

                        // A confirmation is shown only when the game can switch to the other
                        // window size: a half window from full screen, or a full window otherwise.
                        // For example, gameMode "1" with hasHalfWindow 1 opens the popup, while
                        // gameMode "3" with only hasHalfWindow 1 finishes directly.
                        isFullScreenMode() && (getGameExt()?.hasHalfWindow == 1 || yomiExtBean?.hasHalfWindow == 1 || getFyGameExt()?.hasHalfWindow == 1) -> {
                            showExitPopup()
                        }

                        !isFullScreenMode() && (getGameExt()?.hasAllWindow == 1 || yomiExtBean?.hasAllWindow == 1 || getFyGameExt()?.hasAllWindow == 1) -> {
                            showExitPopup()
                        }

                        else -> {
                            finish()
                        }
                    }
                })
        }

        ImAccountNoticeManager.observeAccountChange(
            this,
            UserAccountRespListener(this, 4),
        )
    }

    fun getGameExt(): GameExtBean? {
        return extBean
    }

    fun getFyGameExt(): FyGameExtBean? {
        return fyExtBean
    }

    fun getGameVo(): GameVo? {
        return gameVo
    }

    fun needsUpdate(): Boolean {
        // True only for Fy games whose updateMode is 1.
        return getFyGameExt() != null && getFyGameExt()?.updateMode == 1
    }

    fun isFullScreenMode(): Boolean {
        return gameMode == "2" || gameMode == "1"
    }

    /** 提供方游戏是否横屏 */
    fun isHorizontal(): Boolean {
        return getGameExt()?.horizontal == 1
                || yomiExtBean?.horizontal == 1
                || getFyGameExt()?.horizontal == 1
    }

    /** 提供方游戏是否透明顶部 */
    fun isTransparentTop(): Boolean {
        return getGameExt()?.transparentTop == true
                || yomiExtBean?.transparentTop == true
                || getFyGameExt()?.transparentTop == true
    }

    /**
     * The popup closes on an outside touch or on back; cancel does nothing and confirm ends the
     * activity. Its title falls back to an empty string.
     */
    fun showExitPopup() {
        val popupOptions = PopupInfo().apply {
            isDismissOnTouchOutside = true
            isDismissOnBackPressed = true
        }

        CloseGamePopup(
            this,
            title = getGameVo()?.exitExplain ?: "",
            onCancel = {},
            onConfirm = {
                finish()
            }).apply { popupInfo = popupOptions }.show()
    }

    fun refreshWallet() {
        if (needsUpdate()) {
            binding.gameView.mAgentWeb?.webCreator?.webView?.reload()
        } else {
            val userId = UserSession.getUserId2()
            // The balance becomes 0 when the user has no account or no coin value.
            val amount = userId.let { UserSession.getUser().account?.userCoins } ?: 0L

            // Takes the first non-null bridge in the order native, yomi, android, lingxian; if all
            // are null, no update is sent.
            val nativeJsBridgeProxy: AbstractNativeJsBridgeProxy? = binding.gameView.nativeBridge
                ?: binding.gameView.yomiBridge
                ?: binding.gameView.androidBridge
                ?: binding.gameView.lingxianBridge

            nativeJsBridgeProxy?.updateWallet(
                userId = userId,
                balance = amount
            )
        }
    }

    override fun onBackPressed() {
        // Back always asks for confirmation, even for the Yomi and Fy games that the close
        // callback ends without asking.
        showExitPopup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the isGameShowing flag and the onGameShow notification sent in initView.
        GameUtils.notifyGameClosed()

        binding.gameView.mAgentWeb?.webLifeCycle?.onDestroy()
        // Puts any floating views back to orientation 0, reversing the orientation 1 that onResume
        // sets for horizontal games.
        if (FloatingWindowManager.floatingView != null) {
            FloatingWindowManager.touchListener?.updateOrientation(FloatingWindowManager.floatingView!!, 0)
        }
        if (FloatingWebManager.webView != null) {
            FloatingWebManager.touchListener?.updateOrientation(FloatingWebManager.webView!!, 0)
        }
        RecaptchaManager.refreshAccount()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The web layer gets each key first; the activity's default handling runs only when the
        // web layer does not consume it.
        return (binding.gameView.mAgentWeb?.handleKeyEvent(keyCode, event) ?: false) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        binding.gameView.mAgentWeb?.webCreator?.webView?.apply {
            onPause()
            // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not
            // only this one.
            pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        binding.gameView.mAgentWeb?.webCreator?.webView?.apply {
            onResume()
            resumeTimers()
        }
        // Only GameExtBean is checked here, so Yomi and Fy games never switch the floating views
        // to orientation 1.
        if (getGameExt()?.horizontal == 1) {
            if (FloatingWindowManager.floatingView != null) {
                FloatingWindowManager.touchListener?.updateOrientation(FloatingWindowManager.floatingView!!, 1)
            }
            if (FloatingWebManager.webView != null) {
                FloatingWebManager.touchListener?.updateOrientation(FloatingWebManager.webView!!, 1)
            }
        }
        super.onResume()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
