/*
 * Shows a web game in a full-screen transparent dialog, built from a GameVo, a game mode and a
 * room id passed as arguments. The provider-specific ext JSON is parsed lazily into one of three
 * beans, chosen by providerType. onViewCreated hands the game to gameView.loadGame with recharge
 * and close callbacks, and routes back presses and close requests to either a confirm popup or a
 * direct dismiss. Wallet changes are pushed into whichever bridge gameView exposes. onCreate and
 * onDestroy set and clear GameUtils' showing state, and the pause, resume and destroy methods use
 * mBinding, so onCreateView must have run before them.
 */
package com.ixleto.live.ui.game

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.setWindowPaddingIfOpenEdgeToEdge
import com.ixleto.live.databinding.FragmentGameWebBinding
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.party.CloseGamePopup
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.bean.FyGameExtBean
import com.ixleto.live.resp.bean.GameExtBean
import com.ixleto.live.resp.bean.YomiGameExtBean
import account.UserSession
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

class GameWebFragment : DialogFragment() {

    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }

    private lateinit var mBinding: FragmentGameWebBinding
    var shouldReload = false

    /**
     * Uses the typed getParcelable on API 33 and above and the deprecated one below; this is null
     * when there are no arguments or no "gameVo" key.
     */
    private val gameVo: GameVo? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("gameVo", GameVo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<GameVo>("gameVo")
        }
    }

    /**
     * A missing mode defaults to "2", so the back key then leads to the confirm popup rather than
     * an immediate dismiss.
     */
    private val gameMode: String by lazy {
        arguments?.getString("gameMode") ?: "2"
    }

    private val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }

    /**
     * The providerType values checked by the three ext beans don't overlap, so at most one bean is
     * non-null; each is parsed once, on first access.
     */
    private val extBean: GameExtBean? by lazy {
        if (gameVo?.providerType == 1L || gameVo?.providerType == 5L) {
            gameVo?.ext?.let {
                JsonUtils.fromJson<GameExtBean>(it)
            }
        } else {
            null
        }
    }

    private val yomiExtBean: YomiGameExtBean? by lazy {
        if (gameVo?.providerType == 3L) {
            gameVo?.ext?.let {
                JsonUtils.fromJson<YomiGameExtBean>(it)
            }
        } else {
            null
        }
    }

    private val fyExtBean: FyGameExtBean? by lazy {
        if (gameVo?.providerType == 4L) {
            gameVo?.ext?.let {
                JsonUtils.fromJson<FyGameExtBean>(it)
            }
        } else {
            null
        }
    }

    private val viewModel by viewModels<BaseViewModel>()

    /**
     * This is true only for providerType 4 with an ext whose updateMode is 1; every other
     * provider, or a null ext, gives false.
     */
    fun isUpdateModeForced(): Boolean {
        return fyExtBean?.updateMode == 1
    }

    /**
     * Cancel closes the whole game dialog, confirm leaves it open, and a touch outside the popup
     * dismisses only the popup.
     */
    fun showPop() {
        val p = PopupInfo()
        p.navigationBarColor = ColorUtils.getColor(R.color.color_fa1d1928)
        p.isDismissOnTouchOutside  = true
        CloseGamePopup(requireContext(), gameVo?.exitExplain ?: "", onConfirm = {
        }, onCancel = {
            dismiss()
        }).apply { popupInfo = p }.show()
    }

    /**
     * Forced-update mode reloads the page; otherwise the current user id and coin balance (0 when
     * the account is null) are sent to the game.
     */
    fun refreshGame() {
        if (isUpdateModeForced()) {
            mBinding.gameView.mAgentWeb?.webCreator?.webView?.reload()
        } else {
            var accountId = UserSession.getUserId()
            var accountAmount = UserSession.getUser().account?.userCoins ?: 0L
            // The Elvis chain tries the next bridge only when the expression before it is null, so
            // the first bridge present handles the update.
            mBinding.gameView.nativeBridge?.updateWallet(accountId, accountAmount)
                    ?: mBinding.gameView.yomiBridge?.updateWallet(accountId, accountAmount)
                    ?: mBinding.gameView.androidBridge?.updateWallet(accountId, accountAmount)
                    ?: mBinding.gameView.lingxianBridge?.updateWallet(accountId, accountAmount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the listeners run so they see the game as showing.
        GameUtils.isGameShowing = true
        GameUtils.listeners.forEach {
            it.onGameShow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A no-title full-screen theme with a transparent background, kept awake while the game
        // runs.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Light_NoTitleBar)
        dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        dialog.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGameWebBinding.inflate(inflater, container, false)
        mBinding.root.setBackgroundColor(Color.TRANSPARENT)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        GameUtils.notifyGameClosed()

        // The web view is torn down after notifying that the game closed; mBinding is used
        // here, so this relies on onCreateView having run.
        mBinding.gameView.mAgentWeb?.webLifeCycle?.onDestroy()
        RecaptchaManager.refreshAccount()
    }

    override fun onPause() {
        // The WebView is paused before super.onPause and resumed before super.onResume;
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        mBinding.gameView.mAgentWeb?.webCreator?.webView?.apply {
            onPause()
            pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        mBinding.gameView.mAgentWeb?.webCreator?.webView?.apply {
            onResume()
            resumeTimers()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.color_fa1d1928)
            navigationBarDarkIcon(false)
            init()
        }

        // Back is consumed on both key down and key up but acted on only for ACTION_UP, so one
        // press triggers one action; other keys return false and pass through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    // Unlike closeCallback, modes "1" and "2" reach the popup here even without a
                    // half-window flag; for example, mode "3" with no flags dismisses directly.
                    if (gameMode == "1" || gameMode == "2" || extBean?.hasHalfWindow == 1 || yomiExtBean?.hasHalfWindow == 1 || fyExtBean?.hasHalfWindow == 1) {
                        showPop()
                    } else {
                        dismiss()
                    }
                }
                true
            } else {
                false
            }
        }

        //for Android 15+
        if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            mBinding.gameView.setWindowPaddingIfOpenEdgeToEdge {
                setBackgroundColor(ColorUtils.getColor(R.color.color_fa1d1928))
            }
        }

        gameVo?.let { vo ->
            mBinding.gameView.loadGame(requireActivity(), vo, gameMode, roomId, rechargeCallback = {

                GlobalPopupManager.showRechargePopup(
                    requireContext(), viewModel,
                    onShow = {
                        if (it == true) {
                            // Example: a providerType 4 game with updateMode 1 leaves shouldReload
                            // false and reloads the page; any other game sets it true and pushes
                            // the wallet instead.
                            shouldReload = (isUpdateModeForced()).not()
                            refreshGame()
                        }
                    },
                    fromGame = true
                )

            }, closeCallback = {

                if (gameMode == "1" || gameMode == "2") {
                    // The popup is shown only when the mode is "1" or "2" and a half-window flag
                    // is set; every other case dismisses.
                    if (extBean?.hasHalfWindow == 1 || yomiExtBean?.hasHalfWindow == 1 || fyExtBean?.hasHalfWindow == 1) {
                        showPop()
                    } else {
                        dismiss()
                    }
                } else {
                    dismiss()
                }

            })
        }

        // Observing with this fragment as owner ties the wallet updates to its lifecycle.
        ImAccountNoticeManager.observeAccountChange(this) {

            val accountId = UserSession.getUserId()
            // The balance comes from the change notice itself, not from UserSession, so the game
            // gets the value just pushed.
            val accountAmount = it.userCoins

            mBinding.gameView.nativeBridge?.updateWallet(accountId, accountAmount)
                ?: mBinding.gameView.yomiBridge?.updateWallet(accountId, accountAmount)
                ?: mBinding.gameView.androidBridge?.updateWallet(accountId, accountAmount)
                ?: mBinding.gameView.lingxianBridge?.updateWallet(accountId, accountAmount)
        }

        // Posted so that the focus request runs on a later pass of the view's message queue, not
        // during onViewCreated.
        mBinding.gameView.post {
            mBinding.gameView.requestFocus()
        }

        // Only providerType 3 and 4 games open the confirm popup when llContent is clicked.
        if ((gameVo?.providerType == 3L || gameVo?.providerType == 4L)) {
            mBinding.llContent.setOnSingleClick(500) {
                showPop()
            }
        }
    }
}
