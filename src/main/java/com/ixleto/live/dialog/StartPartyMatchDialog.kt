/*
 * Shows a centered matchmaking popup for a party game: it asks the server to start a match, then
 * sends a heartbeat every 2.55 s until a heartbeat returns a user, at which point it ends the
 * match, opens that user's live room and closes. The shared fields matchId and isIdle route every
 * exit path (close, create party, back, outside touch, retry) through endMatch, which sends at
 * most one end request per started match. All coroutines run in the view model's scope, so their
 * Jobs are stored and cancelled on dismiss, and each finally block clears its field only if that
 * field still holds the same Job.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.manualRequest
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.databinding.DialogStartPartyMatchBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.cross_pk.CrossPkInvitePopup
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.HomeSelectTypeBean
import com.ixleto.live.resp.go_resp.EndMatchBean
import com.ixleto.live.resp.go_resp.MatchIdBean
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import account.UserSession
import toast.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import ui.setOnSingleClick

/**
 * assetType and price are passed to the start request as given, so either may be null;
 * onCreateParty runs when the create-party button is pressed.
 */
class StartPartyMatchDialog(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val mPartyGame: PartyGameResp,
    private val assetType: Int?,
    private val price: Long?,
    private val soundStatus: Boolean,
    private val onCreateParty: () -> Unit
) : CenterPopupView(context) {
    companion object {
        /**
         * Builds the popup with destroy-on-dismiss and a shadow background, then shows it; the
         * create-party callback works out the reward to pass to the cover-setting screen.
         */
        fun showDialog(
            context: Context,
            viewModel: BaseViewModel,
            gameResp: PartyGameResp,
            selectAssetType: Int?,
            selectPrice: Long?,
            muteSound: Boolean
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(
                StartPartyMatchDialog(
                    context = context,
                    mPartyGame = gameResp,
                    mViewModel = viewModel,
                    assetType = selectAssetType,
                    price = selectPrice,
                    soundStatus = muteSound,
                    onCreateParty = {
                        val user = UserSession.getUser()
                        val wealthThreshold = LevelUtils.getWealthThreshold(user.account?.richs ?: 0L)
                        val charmThreshold = LevelUtils.getCharmThreshold(user.account?.charms ?: 0L)
                        val (realAssetType, realPrice) = if (
                            wealthThreshold <= 0 && charmThreshold <= 0
                        ) {
                            // When neither threshold is positive, the reward is forced to asset
                            // type 9 with price 0, whatever was selected.
                            Pair(9, 0L)
                        } else {
                            val assetType = selectAssetType ?: 1
                            // Asset type 9 always gets price 0. Otherwise the selected price is
                            // used, falling back to the first price of the prices entry whose
                            // assetType is 1, then to 0. For example, with nothing selected and
                            // that entry listing 100 and 200, the result is (1, 100).
                            val priceObj = if (assetType == 9) 0L else selectPrice ?: (gameResp.prices.firstOrNull {
                                it.assetType == 1
                            }?.prices?.firstOrNull() ?: 0L)
                            Pair(
                                assetType,
                                priceObj
                            )
                        }
                        GlobalPopupManager.showCompletePopupDefault(context) {
                            // This block is the callback given to showCompletePopupDefault; the
                            // bean only groups the three values that are sent as route extras.
                            val bean = HomeSelectTypeBean(
                                gameId = gameResp.id,
                                rewardType = realAssetType,
                                rewardNum = realPrice
                            )
                            val router = Router2.builder("/set/SetPartyCoverActivity")
                            router.withInt(bean.gameId, "gameId")
                            router.withInt(bean.rewardType, "rewardType")
                            router.withLong(bean.rewardNum, "rewardNum")
                            router.navigation(null)
                        }
                    }
                )
            ).show()
        }
    }

    /**
     * Holds the id from the latest successful start response; endMatch reads it, and it is not
     * cleared when a match ends.
     */
    private var matchId: Long? = null
    private var matchJob: Job? = null
    private var heartbeatJob: Job? = null
    private var endMatchJob: Job? = null
    /**
     * True while no match is running. It becomes false when a start response carries an id, and
     * true again as soon as endMatch launches its request, so repeated exits do not end the same
     * match twice.
     */
    private var isIdle: Boolean = true

    private lateinit var mBinding: DialogStartPartyMatchBinding

    /**
     * Back ends the current match with reason 1.
     */
    override fun onBackPressed(): Boolean {
        endMatch(1)
        return (this as Any) is CrossPkInvitePopup
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_start_party_match
    }

    override fun onCreate() {
        mBinding = DialogStartPartyMatchBinding.bind(popupImplView)
        // Plays the loading PAG animation in loadingPag while the search runs.
        com.google.android.gms.internal.measurement.PagPlayHelper.play(
            mBinding.loadingPag,
            "assets://page_change_loading.pag",
            -1
        )
        // The end job launched here is not stored in endMatchJob, so the cancelJobs call from
        // onDismiss does not cancel this end request.
        mBinding.ivClose.setOnSingleClick(500) {
            endMatch(1)
            dismiss()
        }
        mBinding.createParty.setOnSingleClick(500) {
            endMatch(1)
            onCreateParty()
            dismiss()
        }
        mBinding.otherGame.setOnSingleClick(1000) {
            // Stops the running heartbeat first, so no tick from the old match can jump to a room
            // while the retry starts.
            cancelJobs()
            mBinding.llBottom.visibility = View.GONE
            ToastUtils.showToast(StringUtils.getString(com.ixleto.live.translation.R.string.again_match_user))
            // The retry is chained on endMatch's onFinished, so the new start request is sent only
            // after the old end request completes or fails. With no live match, the retry runs at
            // once and endMatchJob stays null. The retry passes a null game id instead of
            // mPartyGame.id.
            endMatchJob = endMatch {
                startGameMatch(null)
            }
        }
        startGameMatch(mPartyGame.id)
    }

    /**
     * Cancels the stored match, heartbeat and end jobs, because viewModelScope outlives the popup.
     */
    override fun onDismiss() {
        cancelJobs()
        super.onDismiss()
    }

    /**
     * A press outside the content ends the match with reason 1; the event is still passed on to
     * the base class.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && !isTouchInContent(event)) {
            endMatch(1)
        }
        return super.onInterceptTouchEvent(event)
    }

    private fun isTouchInContent(event: MotionEvent): Boolean {
        val rect = Rect()
        popupContentView.getGlobalVisibleRect(rect)
        // Compares the raw screen coordinates with the content's visible bounds on screen.
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    private fun cancelJobs() {
        matchJob?.cancel()
        matchJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        endMatchJob?.cancel()
        endMatchJob = null
    }

    /**
     * Returns the launched end job, or null after running onFinished synchronously because there
     * is no match id or the match is already idle.
     */
    private fun endMatch(reason: Int = 1, onFinished: (() -> Unit)? = null): Job? {
        val id = matchId ?: run {
            onFinished?.invoke()
            return null
        }
        if (isIdle) {
            onFinished?.invoke()
            return null
        }
        // This is set before the request is launched, so a second call that arrives while the
        // request is in flight returns early.
        isIdle = true
        return mViewModel.viewModelScope.launch {
            try {
                NetworkServices.getHomeService2().endMatch(
                    EndMatchBean(
                        matchId = id,
                        endType = reason
                    )
                )
            } catch (e: Throwable) {
                // Failures are logged and swallowed, so onFinished still runs and a chained retry
                // still starts.
                LogExt.logThrowable("endMatch", e)
            } finally {
                // A newer end job may have replaced this one, so the field is cleared only if it
                // still refers to this job.
                if (endMatchJob == coroutineContext[Job]) {
                    endMatchJob = null
                }
                onFinished?.invoke()
            }
        }
    }

    private fun startGameMatch(gameId: Int?) {
        // This job ends once the start request's callbacks return; the heartbeat runs as a
        // separate job in the same scope.
        matchJob = mViewModel.viewModelScope.launch {
            try {
                // If the start request fails, the popup dismisses. If the response has no id, no
                // heartbeat starts and the loading view stays shown.
                manualRequest(
                    block = {
                        NetworkServices.getHomeService2()
                            .startMatch(
                                MatchStartBean(
                                    type = 5,
                                    fromType = 6,
                                    assetType = assetType,
                                    gameType = gameId,
                                    maxPrice = price
                                )
                            )
                    },
                    success = { startResp ->
                        val curMatchId = startResp?.id ?: return@manualRequest
                        matchId = curMatchId
                        isIdle = false
                        // Ticks every 2.55 s for as long as the match runs; tick is the time left.
                        heartbeatJob = mViewModel.viewModelScope.startCountdown(
                            Long.MAX_VALUE,
                            5000L / 2 + 50,
                            {
                                // Clears heartbeatJob only if the coroutine running this finish
                                // callback is the stored heartbeat job.
                                if (heartbeatJob == coroutineContext[Job]) {
                                    heartbeatJob = null
                                }
                            },
                            { scope, tick -> scope.launch {
                                // Each tick sends its heartbeat in a new coroutine instead of
                                // waiting inside the tick callback, so responses from different
                                // ticks may overlap.
                                manualRequest(
                                    block = {
                                        NetworkServices.getHomeService2().sendMatchHeartbeat(
                                            MatchIdBean(
                                                matchId = curMatchId
                                            )
                                        )
                                    },
                                    success = {
                                        if (Long.MAX_VALUE - tick >= 5000L) {
                                            // Long.MAX_VALUE minus tick is the time elapsed since
                                            // the countdown began, so the bottom buttons appear
                                            // once 5000 ms have passed. With ticks 2550 apart, the
                                            // tick at 5100 elapsed is the first to pass.
                                            mBinding.llBottom.visibility = View.VISIBLE
                                        }
                                        it?.user?.let { user ->
                                            endMatch(2)
                                            // The match is ended with reason 2 before joining the
                                            // matched user's room, and the sound setting and a
                                            // match flag are sent in the bundle.
                                            LiveRoomUtils.jumpToRoom(
                                                context,
                                                user,
                                                bundle = bundleOf(
                                                    "soundStatus" to soundStatus,
                                                    "isMatchCome" to true
                                                )
                                            )
                                            dismiss()
                                        }
                                    },
                                    error = {
                                        if (!isDismiss()) {
                                            // A heartbeat error only shows a toast; the countdown
                                            // keeps running, and the next tick sends another
                                            // heartbeat.
                                            ToastUtils.showToast(it.errorMsg)
                                        }
                                    }
                                )
                            } }
                        )
                    },
                    error = {
                        dismiss()
                    }
                )
            } finally {
                // Clears matchJob only if it still refers to this coroutine, so a retry's newer
                // job is left in place.
                if (matchJob == coroutineContext[Job]) {
                    matchJob = null
                }
            }
        }
    }
}
