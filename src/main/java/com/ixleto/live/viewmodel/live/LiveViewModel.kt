/*
 * Runs a live room's server actions: answering and ending calls, following, user and anchor
 * lookups, game lists and ranks, gifts, welcome speeches, dice and finger-guess plays, screen
 * clearing and private-room payment. Each method wraps a NetworkServices call in one of the
 * request helpers and either publishes the outcome to a MutableLiveData for the UI or handles it
 * in inline callbacks. rollDice and fingerGuess share one timestamp, so either play throttles the
 * other. getGameList either loads game groups now or hands off to gameRank, which waits 40 seconds
 * before fetching ranks.
 */
package com.ixleto.live.viewmodel.live

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.translation.R
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.requestNoCheck
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.SendGiftBackBean
import com.ixleto.live.resp.bean.live.PrivateRoomPayRequest
import com.ixleto.live.resp.go_resp.CallAnswerBean
import com.ixleto.live.resp.go_resp.CallEndBean
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.resp.go_resp.LiveIdBean
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.resp.go_resp.SendWelcomeBean
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.ui.game.GameUtils
import toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open so screens can extend it; the request helpers and viewModelScope come from
 * BaseLiveViewModel and the androidx ViewModel it builds on.
 */
open class LiveViewModel : BaseLiveViewModel() {
    /**
     * Set only after answerCall succeeds for answerType 1 with a non-null response, pairing the
     * original signaling message with the server reply.
     */
    val callStartResult = MutableLiveData<Pair<CallSignalingMessage, CallStartResp>>()
    val callEndResult = MutableLiveData<ResultState<CallVo>>()
    val followerResult = MutableLiveData<ResultState<Any>>()
    val liveFollowResult = MutableLiveData<ResultState<Any>>()

    val infoUserResult = MutableLiveData<ResultState<InfoOtherResp>>()
    val anchorInfoResult = MutableLiveData<ResultState<InfoOtherResp>>()
    val optCardListResult = MutableLiveData<Any>()
    val gameListResult = MutableLiveData<ResultState<List<GameGroupVoResp>>>()
    val gameRankResult = MutableLiveData<ResultState<List<GameRankResp>>>()
    val giftCountResult = MutableLiveData<Int>()
    val giftBackResult = MutableLiveData<SendGiftBackBean>()
    val needRecharge = MutableLiveData<Boolean>()

    /**
     * Starts at construction time, so a dice or finger-guess play made within the configured
     * interval after the view model is created is dropped.
     */
    private var lastActionTime = System.currentTimeMillis()

    companion object {
        // Lives in the companion so it can be called without an instance; the publishing flag is
        // set even when no engine exists, and the mute call is skipped in that case.
        fun setAllStreamsMuted(state: Boolean) {
            LiveRoomState.isPublishing =
                state
            LiveEngineManage.getEngine()?.let {
                it.muteAllPlayStreamAudio(state)
            }
        }
    }

    fun getAnchorInfo(userId: Long, vararg dataTypes: Long) {
        // 无类型时为 0，否则按位合并（起始值为 1）
        var mask: Long? = null
        // The first type is ORed with 1, later ones with the running mask: types 4 and 8 give 4 or
        // 1 = 5, then 8 or 5 = 13; with no types the flags are 0.
        for (type in dataTypes) {
            mask = type or (mask ?: 1L)
        }
        val flags = mask ?: 0L
        request({
            NetworkServices.getUserService2().getOtherUserInfo(
                userId,
                flags,
                null
            )
        }, anchorInfoResult)
    }

    fun getGameList(sceneId: Long) {
        val pendingIds = GameUtils.pendingGameIds
        // When GameUtils lists pending game ids, the group list is not requested and the delayed
        // rank fetch runs instead.
        if (pendingIds.isNullOrEmpty()) {
            request({
                NetworkServices.getGameService2().getGameGroups(2L)
            }, gameListResult)
        } else {
            gameRank(sceneId)
        }
    }

    fun getInfoUser(userId: Long, vararg dataTypes: Long) {
        // 无类型时为 0，否则按位合并（起始值为 1）
        var mask: Long? = null
        // Same mask rule as getAnchorInfo; the result goes to infoUserResult instead of
        // anchorInfoResult.
        for (type in dataTypes) {
            mask = type or (mask ?: 1L)
        }
        val flags = mask ?: 0L
        request({
            NetworkServices.getUserService2().getOtherUserInfo(
                userId,
                flags,
                null
            )
        }, infoUserResult)
    }


    /**
     * 应答CallId
     */
    fun invokeAnswerCall(
        data: CallSignalingMessage,
        answerType: Int,
        isLoading: Boolean = false,
        attempt: Int = 0
    ) {
        // Answers other than type 1, and null responses, finish silently with nothing published.
        val onSuccess: (CallStartResp?) -> Unit = { resp ->
            if (answerType == 1 && resp != null) {
                callStartResult.value = Pair(data, resp)
            }
        }

        val onError: (AppException) -> Unit = { e ->
            // 错误码 982000007 时不重试
            if (e.errCode != 982000007) {
                // attempt starts at 0, so a failed accept is retried once with attempt 1, and a
                // second failure stops there; the retry keeps the same isLoading choice, and error
                // 982000007 is never retried.
                if (answerType == 1 && attempt < 1) {
                    // 接听时发生错误时重试一次
                    invokeAnswerCall(data, answerType, isLoading, attempt + 1)
                }
            }
        }

        if (isLoading) {
            requestLoading({
                NetworkServices.getLiveService2().answerCall(CallAnswerBean(data.callId, answerType))
            }, onSuccess, onError)
        } else {
            request({
                NetworkServices.getLiveService2().answerCall(CallAnswerBean(data.callId, answerType))
            }, onSuccess, onError)
        }
    }

    /**
     * 结束通话
     */
    fun callEnd(
        callId: Long,
        operatorType: Int,
        capacity: Long?,
        requestLoading: Boolean = false
    ) {
        // operatorType 为 3 或 98 时上传Zego日志
        if (operatorType == 3 || operatorType == 98) {
            LiveEngineManage.getHandler()?.uploadLog()
            // 上报事件给Firebase
            Firebase.analytics.logEvent("zego_call_error", bundleOf(
                "callId" to callId,
                "loginRoom" to LiveEngineManage.getHandler()?.isLoginRoom,
                "network" to NetworkUtils.isConnected(),
                "foreground" to AppUtils.isAppForeground()
            ))
        }
        // Both branches send the same CallEndBean; the flag only chooses whether the loading
        // variant of the request helper is used.
        if (requestLoading) {
            requestLoading({
                NetworkServices.getLiveService2().endCall(CallEndBean(callId, operatorType,capacity))
            }, callEndResult)
        } else {
            request({
                NetworkServices.getLiveService2().endCall(CallEndBean(callId, operatorType,capacity))
            }, callEndResult)
        }
    }

    // 关注用户
    fun addFollower(followed: Long) {
        request({
            NetworkServices.getUserService2().follow(OtherUserIdBean(followed))
        }, followerResult)
    }

    // 关注直播间
    fun addLiveFollow(user: Long, live: Long) {
        request({
            NetworkServices.getLiveService2().followLive(LiveFollowBean(live, user))
        }, liveFollowResult)
    }

    /**
     * 游戏排行榜
     */
    // 40秒后获取
    fun gameRank(sceneId: Long) {
        // Nothing is scheduled when GameUtils says the scene should not prompt a game.
        if (!GameUtils.shouldPromptGame(sceneId)) return
        viewModelScope.launch {
            // The wait runs in viewModelScope, so clearing the view model before 40 seconds
            // cancels the rank request.
            delay(40_000L)
                request({
                    NetworkServices.getGameService2().getGameRanks()
                }, gameRankResult)
        }
    }

    fun sendGift(
        context: Context,
        data: SendGiftBean,
        num: Int,
        ext: String? = null,
        showHi: Boolean = true
    ) {
        // requestNoCheck passes the raw response to success even when the server reports failure,
        // so the code below inspects isSuccess and the error code itself.
        requestNoCheck({
            NetworkServices.getLiveService2().sendGift(data)
        }, success = { it ->
            giftBackResult.value = SendGiftBackBean(data.backpackId,it.ext)
            giftCountResult.value = num
            if (!it.isSuccess()) {
                ToastUtils.show(it.errorMessage)
                // Gift results are published above before this check, so observers see the
                // backpack id and count even for failed sends; code 980003203 flags recharge and
                // opens the exchange-game popup, 980003200 flags recharge and opens the recharge
                // popup, and 780001015 opens the VIP dialog.
                if (it.code == 980003203) {
                    needRecharge.postValue(true)
                }

                if (it.code == 980003200) {
                    needRecharge.postValue(true)
                    GlobalPopupManager.showRechargePopup(context,this, isLive = true)
                }
                if (it.code == 980003203) {
                    GlobalPopupManager.showExchangeGamePopup(context,this)
                }
                if (it.code == 780001015) {
                    GlobalDialogManager.showVipPrivilege(context, data.payload, ext, showHi)
                }

            }
        })
    }
    fun sendWelcomeSpeech(sysUserId: Long, vipBroadcastId: Long) {
        // Fire-and-forget: both callbacks are empty, so the caller gets no result.
        request({
            NetworkServices.getLiveService2().plusOneWelcomeSpeech(SendWelcomeBean(sysUserId, vipBroadcastId))
        }, onSuccess = { }, onError = { })
    }

    fun rollDice(roomId: Long) {
        val anInt = ConfigManager.getConfig("liveLuckyNumInterval")
        // The config value is read as seconds; a missing value gives 0, which turns off
        // throttling.
        val interval = (anInt?.toInt() ?: 0) * 1000
        val time = System.currentTimeMillis()

        // With the config at 5, the interval is 5000 ms, so a call 3000 ms after the last recorded
        // play returns here without a request.
        if (time - lastActionTime < interval) {
            return
        }
        request({
            NetworkServices.getLiveService2().rollDice(LiveIdBean(roomId))
        }, onSuccess = { }, onError = { })
        // Recorded when the request is launched, not when it answers, so a failed play still
        // starts the wait.
        lastActionTime = time
    }

    // 房间清屏
    fun roomClearScreen(roomId: Long) {
        request({
            // Success shows a toast, and errors are ignored.
            NetworkServices.getLiveService2().clearScreen(LiveIdBean(roomId))
        }, onSuccess = {
            ToastUtils.show(StringUtils.getString(R.string.operation_successful))
        }, onError = { })
    }

    //手指竞猜
    fun fingerGuess(roomId: Long) {
        // Uses the same config key and the same lastActionTime as rollDice, so a recent dice roll
        // also blocks this play.
        val anInt = ConfigManager.getConfig("liveLuckyNumInterval")
        val interval = (anInt?.toInt() ?: 0) * 1000
        val time = System.currentTimeMillis()

        if (time - lastActionTime < interval) {
            return
        }
        request({
            NetworkServices.getLiveService2().playRockPaperScissors(LiveIdBean(roomId))
        }, onSuccess = { }, onError = { })
        lastActionTime = time
    }

    val privateRoomPayResult = MutableLiveData<ResultState<Any>>()

    fun payForPrivateRoom(roomId: Long) {
        // Always uses the loading variant, and the outcome goes to privateRoomPayResult.
        requestLoading({
            NetworkServices.getLiveService2().payTicketedRoom(PrivateRoomPayRequest(roomId))
        }, privateRoomPayResult)
    }
}
