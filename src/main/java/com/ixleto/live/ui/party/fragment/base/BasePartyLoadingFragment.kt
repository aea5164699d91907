/*
 * Lays a loading, tips, error, black-screen and password overlay over a party room fragment's root
 * ConstraintLayout and switches its parts on and off. Before the view is created, each show or
 * hide call is queued in pendingActions as a runnable instead of touching views; after that it
 * changes mPdBinding directly. applyInitInfo and resetToIdle both clear every overlay through
 * resetViews and differ only in initDataReady, which blocks showLoading while true. Overlay
 * buttons call whichever callbacks the latest show call stored, and onBackPressed picks one
 * back-press reaction in a fixed priority order.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.PartyLiveLoadingBinding
import com.ixleto.live.dialog.MinimizeDialog
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.party.PartyHangUpDialog
import com.ixleto.live.resp.go_resp.SettingModifyBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.widget.PartyEditView
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.OverlayPermissionUtils
import com.ixleto.live.utils.PopupCallStarter
import app.userprofile.PartyPkConfig
import callback.PartyFragmentCallback
import callback.PartyImListener
import roomlistener.PartyRoomListener
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * 派对房间加载覆盖层的抽象基类，管理加载、提示、错误、黑屏和密码输入等状态。
 */
abstract class BasePartyLoadingFragment<VM : BaseViewModel, VB : ViewBinding> :
    BasePartyGestureFragment<VM, VB>(),
    PartyImListener,
    PartyRoomListener {

    /**
     * Set true only by applyInitInfo and false only by resetToIdle; while true, showLoading
     * returns early, so the spinner cannot come back once room info is applied.
     */
    var initDataReady: Boolean = false

    /** A game page opened over this room; rooms that must react override this. */
    open fun onPartyPaused() {
    }

    /** Whether leaving must wait (a game in play); the back press then only shows a tip. */
    open fun isMinimizable(): Boolean = false

    /** Whether the current user holds a seat in this room. */
    abstract fun isOnSeat(): Boolean

    /**
     * Pairs play and pause of pagView, so repeated showLoading or hideLoading calls neither
     * restart nor re-pause the animation.
     */
    protected var loadingShown: Boolean = false

    // 房间密码
    var roomPassword: String? = null

    /**
     * 应用初始化信息：记录密码，置 `initDataReady = true`，并清理 loading / 错误 / 密码 / 黑屏等残留。
     */
    open fun applyInitInfo(initInfo: LiveInitInfo, password: String?) {
        roomPassword = password
        // Set before the reset, so any showLoading arriving afterwards is ignored.
        initDataReady = true
        resetViews()
    }

    /**
     * 复位：清 `initDataReady` 并清理 loading / 错误 / 密码 / 黑屏等残留。
     */
    open fun resetToIdle() {
        // Clearing the flag lets showLoading work again for the next load.
        initDataReady = false
        resetViews()
    }

    /**
     * 清理遮罩态（loading / 提示 / 错误 / 黑屏 / 密码），不改动 [initDataReady]。
     */
    private fun resetViews() {
        // hideLoading returns at once when nothing is shown, so calling it unconditionally here is
        // harmless.
        hideLoading()
        with(mPdBinding) {
            llTips.visibility = View.GONE
            tvTips.visibility = View.GONE
            tipsBtn.visibility = View.GONE
            tvTips.text = ""
            llErrorTips.visibility = View.GONE
            tvErrorTips.visibility = View.GONE
            tipsErrorBtn.visibility = View.GONE
            tipsErrorClose.visibility = View.GONE
            // The black overlay is cleared by cancelling its countdown rather than by a visibility
            // change.
            widgetBlack.cancelCountdown()
        }
        dismissPasswordView()
    }

    /** 隐藏密码输入框，恢复键盘监听并清空输入。 */
    protected fun dismissPasswordView() {
        // Before the view exists, the hide is queued with PAPA_HIDE_PASSWORD_VIEW.
        if (!isCreated) {
            pendingActions.add(PartyLoadingViewRunnable(this, PAPA_HIDE_PASSWORD_VIEW))
            return
        }
        // editView is nulled in onDestroyView, hence the safe call.
        editView?.setKeyboardListerState(true)
        mPdBinding.passwordView.clearInput()
        mPdBinding.passwordView.visibility = View.GONE
    }

    /** Minimizes the room to the floating window through hide(); subclasses may refuse first. */
    open fun hasPendingExit(): Boolean = hide()

    /**
     * 展示加载态；已展示或初始化数据已就绪时不再展示。
     */
    open fun showLoading() {
        if (!isCreated) {
            pendingActions.add(PartyLoadingViewRunnable(this, PAPA_SHOW_LOADING))
            return
        }
        // Example: after applyInitInfo, initDataReady is true and this returns without showing
        // anything; after resetToIdle the spinner can show again.
        if (loadingShown || initDataReady) return
        loadingShown = true
        mPdBinding.llLoading.visibility = View.VISIBLE
        mPdBinding.pagView.play()
    }

    /** 隐藏加载态，保护重入调用。 */
    fun hideLoading() {
        if (!isCreated) {
            pendingActions.add(PartyLoadingViewRunnable(this, PAPA_HIDE_LOADING))
            return
        }
        // Makes hideLoading reentrant: a second call finds loadingShown false and does nothing.
        if (!loadingShown) return
        loadingShown = false
        mPdBinding.llLoading.visibility = View.GONE
        mPdBinding.pagView.pause()
    }

    /**
     * 按类型展示状态：1 错误态，2 纯提示，3 带按钮的提示。
     */
    fun showStateByType(
        type: Int,
        tips: String,
        callback: (() -> Unit)?,
        close: (() -> Unit)?
    ) {
        if (!isCreated) {
            // All four arguments are kept so the same state can be shown later.
            pendingActions.add(PartyLoadingActionRunnable(this, type, tips, callback, close))
            return
        }
        // The spinner is hidden first so a state overlay never sits on top of a playing loading
        // animation.
        hideLoading()
        // A type other than 1, 2 or 3 only hides the loading; for example, type 4 leaves every
        // state view as it was.
        when (type) {
            UPDATE_TYPE_1 -> showErrorState(callback, close)
            UPDATE_TYPE_2 -> showTipsState(tips)
            UPDATE_TYPE_3 -> showTipsWithButton(tips, callback)
        }
    }

    /**
     * Not guarded by isCreated, so a direct caller needs mPdBinding already inflated; the stored
     * callbacks are the ones the listeners set in initView invoke.
     */
    fun showErrorState(callback: (() -> Unit)?, close: (() -> Unit)?) {
        errorButtonCallback = callback
        errorCloseCallback = close
        mPdBinding.llErrorTips.visibility = View.VISIBLE
        mPdBinding.tvErrorTips.visibility = View.VISIBLE
        mPdBinding.tipsErrorBtn.visibility = View.VISIBLE
        mPdBinding.tipsErrorClose.visibility = View.VISIBLE
    }

    fun showTipsState(tips: String) {
        mPdBinding.llTips.visibility = View.VISIBLE
        mPdBinding.tvTips.visibility = View.VISIBLE
        // Hides a button left over from an earlier showTipsWithButton; its stale callback stays
        // stored but cannot be clicked.
        mPdBinding.tipsBtn.visibility = View.GONE
        mPdBinding.tvTips.text = tips
    }

    fun showTipsWithButton(tips: String, callback: (() -> Unit)?) {
        // Overwrites the callback the tips button calls, without re-registering the listener.
        tipsButtonCallback = callback
        mPdBinding.llTips.visibility = View.VISIBLE
        mPdBinding.tvTips.visibility = View.VISIBLE
        mPdBinding.tipsBtn.visibility = View.VISIBLE
        mPdBinding.tvTips.text = tips
    }

    /** The anchor whose room this fragment shows, -1 until known. */
    var loadedAnchorId: Long = -1L

    /** A web page in the room asks for the room of anchorId and a route to open there. */
    abstract fun onRoomJoined(anchorId: Long?, route: String?)

    abstract val partyType: Int

    /**
     * 展示黑屏覆盖层。
     */
    fun showBlackState(show: Boolean, next: (() -> Unit)?, close: (() -> Unit)?) {
        // Queued with all its arguments, including show, until the view exists.
        if (!isCreated) {
            pendingActions.add(BlackStateRunnable(this, next, close, show))
            return
        }
        // Stored for the widget's own next and close listeners from initView, and also passed as
        // lambdas to showCountdown.
        blackNextCallback = next
        blackCloseCallback = close
        mPdBinding.widgetBlack.showCountdown(show, lifecycleScope, { next?.invoke() }, { close?.invoke() })
    }

    /**
     * Final, so subclasses cannot receive notice messages here; they are dropped.
     */
    final override fun onNoticeMessage(message: SendLiveNoticeMessage) = Unit

    /**
     * Open no-op default for subclasses that handle commands.
     */
    override fun onCommandMessage(command: SendLiveCommandMessage) = Unit

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Subclass layouts need a ConstraintLayout root; otherwise mPdBinding is never assigned
        // and the next access to it throws.
        if (this.view is ConstraintLayout) {
            // Inflated without a parent, then added last with MATCH_PARENT so it covers the whole
            // fragment and draws above the existing children.
            mPdBinding = PartyLiveLoadingBinding.inflate(LayoutInflater.from(context), null, false)
            (this.view as ConstraintLayout).addView(
                mPdBinding.root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        mPdBinding.pagView.apply {
            setPath("assets://live_loading.pag")
            setRepeatCount(-1)
        }

        // Each listener reads its callback field at click time, so later show calls change the
        // action without new listeners.
        mPdBinding.tipsBtn.setOnSingleClick(500) {
            tipsButtonCallback?.invoke()
        }
        mPdBinding.tipsErrorBtn.setOnSingleClick(500) {
            errorButtonCallback?.invoke()
        }
        mPdBinding.tipsErrorClose.setOnSingleClick(500) {
            errorCloseCallback?.invoke()
        }

        mPdBinding.widgetBlack.setOnCloseListener {
            blackCloseCallback?.invoke()
        }
        mPdBinding.widgetBlack.setOnNextListener {
            blackNextCallback?.invoke()
        }

        mPdBinding.passwordView.apply {
            // Keyboard is hidden and the view cleared before the password goes out; once
            // roomListener is null after onDestroyView, nothing is submitted.
            onPasswordBack = { password ->
                KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(requireContext()))
                dismissPasswordView()
                roomListener?.submitPassword(password)
            }
            // Closing the password prompt exits the room rather than just hiding the prompt.
            onClose = {
                KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(requireContext()))
                dismissPasswordView()
                roomListener?.requestExit(null)
            }
        }
    }

    /**
     * 处理返回键，返回 true 表示已消费。
     */
    fun onBackPressed(): Boolean {
        // With no view or a finishing activity, control skips to the final return and the press is
        // consumed without action.
        if (isCreated() && activity?.isFinishing == false) {
            // Lets the press pass through to the caller while locked.
            if (backPressLocked) return false
            when {
                // First matching branch wins: game tip, team PK seat tip, minimize-on-exit
                // setting, hang-up dialog for seated users, one-time minimize dialog.
                isMinimizable() -> {
                    ToastUtils.showToast(R.string.exit_party_paly_game_tips)
                }

                // This cast makes any subclass reaching this branch a BasePartySpectatorFragment;
                // a null theme becomes -1 as the lookup key.
                PartyPkConfig.partyPkAllCodes.contains(
                    (this as BasePartySpectatorFragment<*, *>).liveRoomInfo?.theme ?: -1
                ) && isOnSeat() -> {
                    ToastUtils.showToast(R.string.team_pk_backroom_tips)
                }

                // When the user's minimizeExitRoom setting is one, the result of the overlay
                // permission check decides consumption, with PartyLoadingBackHandler continuing
                // the minimize.
                CommonUtils2.isEqualToOne(UserSession.getUser().setting?.minimizeExitRoom) -> {
                    return OverlayPermissionUtils.checkOverlayPermission(
                        requireContext(), true, PartyLoadingBackHandler(this)
                    )
                }

                isOnSeat() -> {
                    // Built once and reused; destroyOnDismiss = false keeps it alive for the next
                    // back press.
                    if (hangUpDialog == null) {
                        hangUpDialog = PartyHangUpDialog(requireContext()) {
                            roomListener?.requestExit(null)
                        }
                    }
                    hangUpDialog?.let { PopupCallStarter.showPersistentPopup(it, destroyOnDismiss = false) }
                }

                !CacheUtil.isFloatingViewTipsShown() -> {
                    // Recorded before the dialog shows, so it appears at most once even if
                    // dismissed.
                    CacheUtil.setFloatingViewTipsShown()
                    MinimizeDialog.show(
                        requireContext(),
                        { onMinimizeConfirmed(true) },
                        { onMinimizeConfirmed(false) },
                        lifecycle
                    )
                }

                else -> return false  // 已提示过，不消费返回键
            }
        }
        // Every handled branch except the two explicit returns consumes the press.
        return true
    }

    private fun onMinimizeConfirmed(tips: Boolean) {
        // Declining does nothing; only confirming saves the setting and minimizes.
        if (tips) {
            // 保存最小化退房设置
            settingModify(8, 1)
            // Minimizes the room once the overlay permission is there, as the other minimize
            // paths do; the return value is ignored here.
            OverlayPermissionUtils.requestOverlayPermission(requireContext(), true) { if (it) hasPendingExit() }
        }
    }

    /**
     * On success with type 8 the local user setting is updated too, so settingModify(8, 1) makes
     * the next back press take the minimize branch; the empty failure block leaves the local value
     * unchanged.
     */
    private fun settingModify(type: Int, value: Int) {
        mViewModel.requestLoading({
            NetworkServices.getUserService().modifySettings(SettingModifyBean(type, value))
        }, {
            if (type == 8) {
                UserSession.getUser().setting?.minimizeExitRoom = value
            }
        }, {
        })
    }

    /**
     * Dropping these makes later password view callbacks and calls through editView no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        editView = null
        roomListener = null
    }

    /**
     * While true, onBackPressed returns false and leaves the press to the caller.
     */
    var backPressLocked = false

    var hangUpDialog: PartyHangUpDialog? = null

    var editView: PartyEditView? = null

    private var tipsButtonCallback: (() -> Unit)? = null

    private var errorButtonCallback: (() -> Unit)? = null

    private var errorCloseCallback: (() -> Unit)? = null

    private var blackCloseCallback: (() -> Unit)? = null

    private var blackNextCallback: (() -> Unit)? = null

    /**
     * Assigned only in initView; private set keeps subclasses from replacing it.
     */
    lateinit var mPdBinding: PartyLiveLoadingBinding
        private set

    var roomListener: PartyFragmentCallback? = null

    companion object {
        /**
         * Codes telling a PartyLoadingViewRunnable which view action to replay.
         */
        private const val PAPA_SHOW_LOADING = 1
        private const val PAPA_HIDE_LOADING = 2
        private const val PAPA_HIDE_PASSWORD_VIEW = 0

        /**
         * Type codes for showStateByType: 1 error state, 2 plain tips, 3 tips with a button.
         */
        private const val UPDATE_TYPE_1 = 1
        private const val UPDATE_TYPE_2 = 2
        private const val UPDATE_TYPE_3 = 3
    }
}
