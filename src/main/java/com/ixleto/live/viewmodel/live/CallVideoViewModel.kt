/*
 * Drives a one-to-one video call screen by turning backend calls and timers into LiveData that the
 * UI observes. One-shot actions go through request or requestLoading with a result LiveData.
 * Long-lived coroutines in viewModelScope run the answer timeout, the 5-second heartbeat, the
 * per-second duration clock, a 2-second recharge check and a 15-second weekly star poll. Each
 * long-lived coroutine is kept in its own Job field and clears that field in finally only if the
 * field still points to it, so a newer launch's reference is not wiped. A typical order is
 * launchAnswerTimeout, then invokeCallConnect, which cancels the timeout once a response arrives,
 * then the heartbeat and countdown, which cancelCallJobs stops together.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.withCountdown
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.CallPublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.CallCheckResp
import com.ixleto.live.resp.back_resp.CallConnectResp
import com.ixleto.live.resp.back_resp.CallGameReadyResp
import com.ixleto.live.resp.back_resp.CallPromotionResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.WeekStarResp
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.LiveStartGameResp
import com.ixleto.live.resp.back_resp.StreamSwitchResp
import com.ixleto.live.resp.bean.ZegoGameEventBean
import com.ixleto.live.resp.go_resp.CallIdBean
import com.ixleto.live.resp.go_resp.SwimultaneousBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import toast.ToastUtils

class CallVideoViewModel : LiveViewModel() {

    var passRtcToken = true

    /**
     * Receives the connect response on success, or the exception after the second failed attempt
     * in invokeCallConnect.
     */
    val connectResult = MutableLiveData<ResultState<CallConnectResp>>()

    /**
     * Gets Unit when the answer timeout elapses before invokeCallConnect reaches its success
     * branch.
     */
    val answerTimeoutResult = MutableLiveData<Unit>()

    /**
     * Updated with every heartbeat response, whatever its code.
     */
    val heartbeatResult = MutableLiveData<ResultState<CallCheckResp>>()

    /**
     * Set to true on every heartbeat round that ends with retryCount at 3 or more, so observers
     * can receive it repeatedly during one run of failures.
     */
    val heartbeatFailed = MutableLiveData<Boolean>()

    val callPromotion = MutableLiveData<ResultState<List<CallPromotionResp>>>()

    /**
     * Milliseconds since the call start, measured against server time and posted by
     * launchCallCountdown.
     */
    val callDuration = MutableLiveData<Long>()

    val rechargeNotice = MutableLiveData<Boolean>()

    val onePartyGame = MutableLiveData<ResultState<PartyGameResp>>()

    val gameStartResult = MutableLiveData<ResultState<Any>>()

    val gameReadyResult = MutableLiveData<ResultState<Any>>()

    val streamSwitchResult = MutableLiveData<ResultState<Any>>()

    @JvmField
    var callVo: CallVo? = null

    @JvmField
    var callStartResp: CallStartResp? = null

    @JvmField
    var callSignaling: CallSignalingMessage? = null

    /** True while this side is in the call; set when the call ends, read when the app returns. */
    @JvmField
    var isActive = false

    val weeklyStarRank = MutableLiveData<ResultState<WeekStarResp>>()

    val giftInvite = MutableLiveData<ResultState<Any>>()

    val userCover = MutableLiveData<ResultState<InfoOtherResp>>()

    fun callGameReady(startGame: Boolean, callId: Long) {
        requestLoading({
            val data = CallGameReadyResp(callId, 1, startGame)
            NetworkServices.getLiveService().sendPartyGameReady(data)
        }, gameReadyResult)
    }

    /**
     * Shared by pollingWeeklyStarRank and cancelAnswerTimeout, so calling cancelAnswerTimeout also
     * stops the weekly star polling and lets a later pollingWeeklyStarRank call start a new
     * poller.
     */
    var pollingJob: Job? = null

    fun cancelAnswerTimeout() {
        pollingJob?.cancel()
        pollingJob = null
    }

    fun gameStart(liveId: Long) {
        requestLoading({
            val data = LiveStartGameResp(liveId, 1)
            NetworkServices.getLiveService().startPartyGameBusiness(data)
        }, gameStartResult)
    }

    fun getCallPromotion() {
        request({
            NetworkServices.getPayerService().getCallPromotionPrice()
        }, callPromotion)
    }

    fun getOnePartyGame(gameType: Int) {
        requestLoading({
            NetworkServices.getLiveService().getPartyGame(gameType)
        }, onePartyGame)
    }

    fun getUserCoverInfo(userId: Long) {
        request({
            NetworkServices.getUserService().getOtherUserInfo(userId, 128L, null)
        }, userCover)
    }

    fun getWeeklyStarRank() {
        request({
            NetworkServices.getGameService().getWeekStarRank()
        }, weeklyStarRank)
    }

    fun inviteGift(callId: Long) {
        request({
            NetworkServices.getLiveService().inviteGift(CallIdBean(callId))
        }, giftInvite)
    }

    /**
     * Answer timeout coroutine: cleared by its own finally and by invokeCallConnect on success,
     * but not touched by cancelCallJobs.
     */
    var answerTimeoutJob: Job? = null
    @JvmField
    var isFirstRun = true

    /**
     * Count of consecutive heartbeat failures, reset to 0 by each launchCallHeartbeat and by each
     * 200 response.
     */
    var retryCount = 0

    /**
     * times counts retries already made. Called with 0, a failure retries once with 1, and a
     * second failure posts the exception, so at most two requests go out. A caller passing 1 gets
     * no retry.
     */
    fun invokeCallConnect(times: Int, callId: Long) {
        request({
            NetworkServices.getLiveService().callConnect(CallIdBean(callId))
        }, {
            it?.let { paresResult(connectResult, it) }
            // Any successful response ends the answer timeout, even one with a null body that
            // posts nothing, so answerTimeoutResult cannot fire after the call connects.
            answerTimeoutJob?.cancel()
            answerTimeoutJob = null
        }, {
            if (times < 1) {
                invokeCallConnect(times + 1, callId)
            } else {
                paresException(connectResult, it)
            }
        })
    }

    fun launchAnswerTimeout() {
        answerTimeoutJob = viewModelScope.launch {
            try {
                // A missing or non-numeric config value falls back to 15 000 ms; a config of
                // "20000" waits 20 seconds before posting.
                val delayMs =
                    (ConfigManager.getConfig("callNotAnswerTimeout") ?: "").toLongOrNull()
                        ?: (15 * 1_000L)
                delay(delayMs)
                answerTimeoutResult.value = Unit
            } finally {
                if (coroutineContext[Job] == answerTimeoutJob) {
                    answerTimeoutJob = null
                }
            }
        }
    }

    var heartbeatJob2: Job? = null
    var countdownJob: Job? = null

    /**
     * 每秒更新一次通话时长
     *
     * @param callStartTime 通话开始时间戳（毫秒）
     */
    fun launchCallCountdown(callStartTime: Long) {
        // The duration is recomputed from server time on each tick rather than incremented, so a
        // late tick does not drift. A start of 1000 with server time 61000 posts 60000.
        countdownJob = viewModelScope.launch {
            try {
                withCountdown(Long.MAX_VALUE, 1000L, null) {
                    callDuration.value = CacheUtil.getCurrentServerTime() - callStartTime
                }
            } finally {
                if (coroutineContext[Job] == countdownJob) {
                    countdownJob = null
                }
            }
        }
    }

    /**
     * 启动通话心跳任务
     *
     * 按通话开始时间对齐，每5秒发送一次心跳请求；
     * 失败计数达到3时通知心跳失败。
     *
     * @param callId 通话ID
     * @param callStartTime 通话开始时间戳（毫秒），用于对齐心跳时间点
     */
    fun launchCallHeartbeat(callId: Long, callStartTime: Long) {
        // Resets the count so failures from an earlier heartbeat run do not carry over.
        retryCount = 0
        heartbeatJob2 = viewModelScope.launch {
            try {
                while (isActive) {
                    try {
                        val req = CallIdBean(
                            callId,
                            LiveRoomState.isMicOn
                        )
                        val resp = NetworkServices.getLiveService().callCheck(req)
                        // The response is published before its code is checked, so observers see
                        // failing responses too.
                        paresResult(heartbeatResult, resp)
                        when (resp.code) {
                            200 -> {
                                retryCount = 0
                            }

                            500 -> {
                                retryCount++
                            }

                            else -> {
                                // Any other code pushes the count straight past the threshold, so
                                // a single unexpected response reports failure at once.
                                // Later 500s or thrown requests keep counting up from the
                                // threshold, and a later 200 resets it.
                                retryCount = 3
                            }
                        }
                    } catch (e: Throwable) {
                        retryCount++
                    }
                    // Three 500s in a row take the count to 1, 2 and then 3, and failure is posted
                    // on the third. A single 200 in between restarts the count from 0.
                    if (retryCount >= 3) {
                        heartbeatFailed.value = true
                    }

                    // An elapsed time of 12300 gives 12300 % 5000 = 2300 and a delay of 2700, so
                    // the next beat lands at 15000 ms into the call. An elapsed time of 0 is
                    // mapped to 5000, whose remainder is 0, so that delay is a full 5000.
                    var elapsed = CacheUtil.getCurrentServerTime() - callStartTime
                    elapsed = if (elapsed == 0L) 5000L else elapsed
                    // 对齐到下一个5秒的时间点
                    delay(5000L - (elapsed % 5000L))
                }
            } finally {
                if (coroutineContext[Job] == heartbeatJob2) {
                    heartbeatJob2 = null
                }
            }
        }
    }

    var rechargeJob: Job? = null
    /**
     * Holds the last reading and stays null until the first tick, so a first reading of true also
     * posts a notice.
     */
    var rechargeEnabled: Boolean? = null

    /**
     * 启动充值状态轮询任务
     * 
     * **核心功能：**
     * - 每2秒轮询一次状态
     * - 仅当状态变为开启时才发布提醒
     * - 使用标志位记录上次状态，避免重复通知
     */
    fun launchRecharge() {
        rechargeJob = viewModelScope.launch {
            try {
                withCountdown(Long.MAX_VALUE, 2000L, null) {
                    val enabled = LiveRoomState.isCameraOn
                    // For readings false, true, true, false, true, notices are posted on the
                    // second and fifth ticks only.
                    if (enabled && rechargeEnabled != true) {
                        rechargeNotice.value = true
                    }
                    rechargeEnabled = enabled
                }
            } finally {
                if (coroutineContext[Job] == rechargeJob) {
                    rechargeJob = null
                }
            }
        }
    }

    /**
     * The result handler is an empty lambda, so nothing is published for this request.
     */
    fun openSwimultaneous(userId: Long, isOpen: Boolean) {
        requestLoading({
            val data = SwimultaneousBean(userId, isOpen)
            NetworkServices.getLiveService().simultaneousCall(data)
        }, {})
    }

    fun pollingWeeklyStarRank() {
        // Only one poller runs at a time; a second call while pollingJob is set does nothing.
        if (pollingJob != null) {
            return
        }
        pollingJob = viewModelScope.launch {
            try {
                while (isActive) {
                    // Results reach weeklyStarRank through getWeeklyStarRank, after which the loop
                    // sleeps 15 seconds.
                    getWeeklyStarRank()
                    delay(15000)
                }
            } finally {
                if (coroutineContext[Job] == pollingJob) {
                    pollingJob = null
                }
            }
        }
    }

    /**
     * 取消所有通话相关的后台任务
     * 
     * **取消的任务：**
     * - 心跳检测任务
     * - 截图任务
     * - 杀死活动任务
     * - 通话心跳任务2
     * - 通话倒计时任务
     */

    fun cancelCallJobs() {
        // rechargeJob, pollingJob and answerTimeoutJob are left running here.
        heartbeatJob?.cancel()
        heartbeatJob = null
        screenshotJob?.cancel()
        screenshotJob = null
        cancelKillActivityJob()
        heartbeatJob2?.cancel()
        heartbeatJob2 = null
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * 发送通话公屏消息
     * 
     * **发送策略：**
     * 通过SmartFox消息队列发送到服务器，失败时提示错误信息。
     *
     * @param message 要发送的通话公屏消息
     */
    fun sendPublicMessage(message: CallPublicScreenMessage) {
        viewModelScope.launch {
            try {
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "callPublicScreen",
                    message
                )
            } catch (e: Throwable) {
                // Any failure from the queue send is shown as a toast with the exception message
                // instead of escaping the coroutine.
                ToastUtils.show(e.message)
            }
        }
    }

    /**
     * 切换直播流
     * 
     * **核心功能：**
     * - 向服务器发送推流切换请求
     *
     * @param callId 通话ID
     * @param isStream 是否推流
     */
    fun streamSwitch(callId: Long, isStream: Boolean) {
        requestLoading({
            val data = StreamSwitchResp(callId, isStream)
            NetworkServices.getLiveService().streamSwitch(data)
        }, streamSwitchResult)
    }

    /**
     * 向后端上报 Zego 游戏事件
     *
     * **异常处理：**
     * - 最多尝试3次，失败时忽略，不影响通话流程
     *
     * @param bean 事件数据
     */
    fun zegoGameEvent(bean: ZegoGameEventBean) {
        viewModelScope.launch {
            try {
                // withRetry receives 3, and any exception it still throws is swallowed by the
                // catch below.
                withRetry(3) {
                    NetworkServices.getLiveService().sendZegoGameEvent(bean)
                }
            } catch (e: Throwable) {
                // 忽略异常，避免影响通话流程
            }
        }
    }

    /**
     * 清理ViewModel资源
     * 
     * **清理内容：**
     * - 充值轮询任务
     */
    override fun onCleared() {
        super.onCleared()
        // Other jobs in viewModelScope end when the scope itself is cancelled as the ViewModel is
        // cleared.
        rechargeJob?.cancel()
        rechargeJob = null
    }
}
