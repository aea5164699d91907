/*
 * Shared live-room logic for view models: heartbeat and screenshot loops run as coroutines in
 * viewModelScope, each held in a Job field that is cancelled before a replacement starts and
 * cleared in finally only while it still points to the finishing coroutine. Heartbeat results feed
 * errorCount, which raises errorLimitReached at a configured limit. Screenshots are
 * JPEG-compressed, Base64-encoded and uploaded, with failed snapshots retried each second. One-off
 * requests report through MutableLiveData fields or callbacks, and a cancellable timer posts a
 * BackgroundEvent.
 */
package com.ixleto.live.viewmodel.live

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.back_resp.redbag.RedBagConfigResp
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.resp.go_resp.LiveIdBean
import com.ixleto.live.resp.go_resp.LuckyNumberRequest
import com.ixleto.live.resp.go_resp.ScreenshotLoadBean
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.resp.go_resp.redbag.RedBagCreateRequest
import com.ixleto.live.utils.zego.LiveEngineManage
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseLiveViewModel : BaseViewModel() {

    /**
     * Set by startHeartbeatJob; the loop nulls it on exit only if no newer heartbeat has replaced
     * it.
     */
    var heartbeatJob: Job? = null
    /**
     * Holds the running screenshot loop; launchScreenshot cancels and clears it before starting
     * another.
     */
    var screenshotJob: Job? = null
    /**
     * Tracks only retries tied to the screenshot task, so a new failure can cancel the pending
     * one.
     */
    private var screenshotRetryJob: Job? = null
    /**
     * Counts consecutive heartbeat failures; a 200 response resets it to zero.
     */
    private var errorCount: Int = 0
    /** 心跳连续错误达到上限的回调 */
    val errorLimitReached = MutableLiveData<Boolean>()
    /**
     * Pending timer from killActivityTimeout, or null when none is waiting.
     */
    private var killActivityJob: Job? = null
    val lampLotteryResult = MutableLiveData<ResultState<PayerLampLotteryResp>>()
    /**
     * The first value is the merged list; the second is the red bag just drawn, or null for a
     * plain refresh.
     */
    val redBagListState = MutableLiveData<ResultState<Pair<List<RedBagInfoResp>, RedBagInfoResp?>>>()
    val roomRedBagCountState = MutableLiveData<ResultState<RedBagRoomCountResp>>()

    /**
     * Starts at construction time, so with a 5 s interval a call 2 s after creation is dropped.
     */
    private var lastLuckyNumberTime: Long = System.currentTimeMillis()
    fun luckyNumber(id: Long) {
        // 检测发送间隔是否满足配置，避免频繁请求
        val interval = (ConfigManager.getConfig("liveLuckyNumInterval")?.toInt() ?: 0) * 1000
        val current = System.currentTimeMillis()
        // With no config the interval is 0, so no call is skipped unless the clock moves back;
        // config "3" gives 3000 ms.
        if (current - lastLuckyNumberTime < interval) {
            return
        }
        request(
            { NetworkServices.liveService2.sendLuckyNumber(LuckyNumberRequest(id)) },
            {},
            {}
        )
        // Updated right after the request is launched, whether or not it later succeeds.
        lastLuckyNumberTime = current
    }

    /**
     * 启动直播心跳任务
     *
     * liveHeartbeatDuration配置秒数
     */
    fun launchLiveHeartbeat(userRole: Int, liveId: Long) = when (userRole) {
        // Roles 1 and 2 read liveHeartbeatDuration in seconds, default 5; config "8" gives an 8000
        // ms interval.
        2, 1 -> {
            startHeartbeatJob(
                liveId = liveId,
                interval = (ConfigManager.getConfig("liveHeartbeatDuration")?.toLongOrNull() ?: 5) * 1000,
                errorLimit = ConfigManager.getConfig("liveHeartbeatErrorCountLimit")?.toIntOrNull() ?: 3,
            ) { id ->
                NetworkServices.liveService2.sendHeartbeat(
                    LiveIdBean(id)
                )
            }
        }

        // Role 3 uses the onlyLive keys, with a 10 s default interval and a limit of 3.
        3 -> {
            startHeartbeatJob(
                liveId = liveId,
                interval = (ConfigManager.getConfig("onlyLiveHeartbeatDuration")?.toLongOrNull() ?: 10) * 1000,
                errorLimit = ConfigManager.getConfig("onlyLiveHeartbeatErrorCountLimit")?.toIntOrNull() ?: 3,
            ) { id ->
                NetworkServices.liveService2.sendHeartbeat(
                    LiveIdBean(id)
                )
            }
        }

        else -> {
            // Any other role gets a fixed 10 s interval and a limit of 3, with no config lookup.
            startHeartbeatJob(liveId = liveId, interval = (10 * 1000).toLong(), errorLimit = 3) { id ->
                NetworkServices.liveService2.sendHeartbeat(
                    LiveIdBean(id)
                )
            }
        }
    }

    fun startHeartbeatJob(liveId: Long, interval: Long, errorLimit: Int, sendHeartbeat: suspend (Long) -> ApiResponse<*>) {

        // Reset before launching so a new heartbeat starts from zero. The previous heartbeatJob is
        // cancelled first, so only one loop uses errorCount.
        heartbeatJob?.cancel()
        errorCount = 0
        // The first beat is sent at once, and each later beat follows a delay, so the real period
        // is the interval plus the request time.
        heartbeatJob = viewModelScope.launch {
            try {
                while (isActive) {
                    errorCount = try {
                        val response = sendHeartbeat(liveId)
                        when {
                            // Only consecutive failures count: with limit 3, fail, fail, success
                            // leaves errorCount at 0.
                            response.code == 200 -> 0
                            // This code pushes errorCount straight to the limit, so the check
                            // below fires on this beat; later failures count on without overflow.
                            response.code == 982000022 -> {
                                errorLimit
                            }
                            else -> {
                                // Any other code adds one, just as a thrown exception does below.
                                errorCount + 1
                            }
                        }
                    } catch (e: Throwable) {
                        errorCount + 1
                    }

                    // Once reached, each further failure posts true again because the count keeps
                    // rising; limit 3 posts on the third and the fourth failure.
                    if (errorCount >= errorLimit) {
                        errorLimitReached.value = true
                    }

                    delay(interval)
                }
            } finally {
                // The identity check keeps a cancelled older loop, whose finally runs late, from
                // clearing a field that already holds the newer job.
                if (heartbeatJob == coroutineContext[Job]) {
                    heartbeatJob = null
                }
            }
        }
    }

    /**
     * 启动自动截图任务
     */
    fun launchScreenshot(userRole: Int, liveId: Long, streamStartTime: Long, data: ScreenshotStrategyVo) {
        // 先取消可能存在的旧任务
        screenshotJob?.cancel()
        screenshotJob = null

        // 找出rules这个map中最大的一个
        val lastInterval = data.rules.maxByOrNull { it.key.toLongOrNull() ?: Long.MIN_VALUE }?.value?.times(1000L)

        // No loop starts without rules. Keys compare as numbers, non-numeric ones rank lowest;
        // rules {"1":10,"5":30,"12":60} give lastInterval 60000 ms.
        if (data.rules.isEmpty() || lastInterval == null) return

        screenshotJob = viewModelScope.launch {
            // Passed down so that snapshot retries run as children of this job and end when it is
            // cancelled.
            val task = coroutineContext[Job]
            try {
                if (!isActive) return@launch
                // 1. 立即执行第一次截图
                var lastTime = System.currentTimeMillis()
                // Errors are swallowed so one failed shot does not end the loop.
                withContext(CoroutineScopeManager.ioDispatcher) {
                    try {
                        doTakeScreenshot(userRole, liveId, task)
                    } catch (e: Throwable) {
                    }
                }
                while (isActive) {
                    // Measured from the start of the previous shot, so the shot's own duration
                    // counts toward the interval.
                    val executeCost = System.currentTimeMillis() - lastTime
                    // 获取当前分钟数
                    val nowTime = CacheUtil.getCurrentServerTime()
                    val diffMinute = (nowTime - streamStartTime) / 1000 / 60
                    // The minute is 1-based: 90 s after streamStartTime gives diffMinute 1,
                    // theMinute 2, rule key "2".
                    val theMinute = diffMinute + 1
                    // Minutes with no rule fall back to the interval of the largest key, compared
                    // as numbers.
                    val theInterval = data.rules[theMinute.toString()]?.times(1000L) ?: lastInterval
                    // Interval 30000 ms with cost 400 ms waits 29600 ms; when the cost exceeds the
                    // interval the next shot starts at once.
                    val needWaitTime = theInterval - executeCost
                    if (needWaitTime > 0) {
                        delay(needWaitTime)
                    }
                    // Re-checked after the delay so a cancellation during the wait does not
                    // trigger one more shot.
                    if (!isActive) break
                    lastTime = System.currentTimeMillis()
                    withContext(CoroutineScopeManager.ioDispatcher) {
                        try {
                            doTakeScreenshot(userRole, liveId, task)
                        } catch (e: Throwable) {
                        }
                    }
                }
            } finally {
                // Same identity check as the heartbeat loop.
                if (screenshotJob == coroutineContext[Job]) {
                    screenshotJob = null
                }
            }
        }
    }


    /**
     * 执行截图的具体逻辑
     */
    private fun doTakeScreenshot(userRole: Int, liveId: Long, task: Job?) {
        // Unknown roles map to the same pair as roles 1 and 2.
        val (takeScreenshotType, type) = when (userRole) {
            2, 1 -> 11 to 1
            3 -> 10 to 0
            6 -> 11 to 3
            4, 5 -> 14 to 2
            else -> 11 to 1
        }
        // The upload happens in the snapshot callback, so this method can return before any upload
        // is sent.
        takeScreenshot(takeScreenshotType, task) { screenshot ->
            request({
                NetworkServices.liveService2.uploadScreenshot(
                    ScreenshotLoadBean(type, liveId, screenshot)
                )
            }, {})
        }
    }

    /**
     * 对推流画面截图，失败时1秒后重试
     */
    fun takeScreenshot(type: Int, block: (String) -> Unit) = takeScreenshot(type, null, block)

    /**
     * A failure retries every second until a snapshot succeeds or viewModelScope is cancelled.
     * With [task], the screenshot task, the retry runs inside it and a newer failure replaces a
     * pending one; other snapshots (face detection) keep their own retries.
     */
    private fun takeScreenshot(type: Int, task: Job?, block: (String) -> Unit) {
        // Without an engine nothing happens and no retry is scheduled.
        LiveEngineManage.getEngine()?.takePublishStreamSnapshot { errorCode, image ->
            if (errorCode != 0 || image == null) {
                // Retries without a task never cancel each other, so several can be pending at
                // once.
                if (task != null) screenshotRetryJob?.cancel()
                // Passing task as the context makes it the parent, so cancelling screenshotJob
                // also cancels a pending retry; otherwise the retry is a child of viewModelScope.
                val retry = viewModelScope.launch(task ?: EmptyCoroutineContext) {
                    delay(1000L)
                    takeScreenshot(type, task, block)
                }
                if (task != null) screenshotRetryJob = retry
            } else {
                val output = ByteArrayOutputStream()
                // JPEG at quality 80; NO_WRAP keeps the Base64 text on one line without line
                // breaks.
                image.compress(Bitmap.CompressFormat.JPEG, 80, output)
                block(Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP))
            }
        }
    }

    /**
     * The outcome, including errors, is delivered through lampLotteryResult.
     */
    fun lampLottery(lampId: Long, lampDuration: Long) {
        request({
            NetworkServices.payerService2.drawLampLottery(lampId, lampDuration)
        }, lampLotteryResult)
    }

    /**
     * 查询房间红包配置
     */
    fun checkRoomRedBag(roomId: String, callback: (RedBagConfigResp) -> Unit) {
        // The callback runs only for non-null data; errors are ignored.
        request({
            NetworkServices.liveService2.getRedPacketConfig(roomId)
        }, { it?.let(callback) }, {})
    }

    /**
     * 创建红包
     */
    fun createRedPacket(
        roomId: String,
        type: Int,
        amount: Int,
        count: Int,
        condition: Int,
        onSuccess: (() -> Unit)?,
        onError: ((AppException) -> Unit)?
    ) {
        // Either callback may be null, and then that outcome is ignored.
        request({
            NetworkServices.liveService2.createRedPacket(
                RedBagCreateRequest(roomId, type, amount, count, condition)
            )
        }, {
            onSuccess?.invoke()
        }, {
            onError?.invoke(it)
        })
    }

    /**
     * 领取红包，领取成功时把该红包放在列表首位
     */
    fun drawRedPacket(lotteryId: Long, roomId: String) {
        request({
            NetworkServices.liveService2.drawRedPacket(LuckyWheelOperateRequest(lotteryId))
        }, { resp ->
            val receivedAmount = resp?.receivedAmount
            // A positive amount refreshes the list with the response put first; otherwise the list
            // is refreshed plainly.
            if (receivedAmount != null && receivedAmount > 0) {
                getRedBagList(roomId, resp)
            } else {
                getRedBagList(roomId)
            }
        })
    }

    fun getRedBagList(roomId: String, drawnRedBag: RedBagInfoResp? = null) {
        request({
            // Fixed arguments 0 and 100, so the list holds no more than this single call returns.
            NetworkServices.liveService2.getRedPacketList(roomId, 0, 100)
        }, { resp ->
            val list = buildList<RedBagInfoResp> {
                if (drawnRedBag != null) {
                    add(0, drawnRedBag)
                }
                addAll(resp?.list.orEmpty())
            }.distinctBy { it.lotteryId }
            redBagListState.value = ResultState.onAppSuccess(Pair(list, drawnRedBag))
        })
    }

    /**
     * 查询当前是否有待领取红包消息数量
     */
    fun getRoomRedBagCount(roomId: String) {
        // Success and error states both go to roomRedBagCountState.
        request({
            NetworkServices.liveService2.getRedPacketRoomCount(roomId)
        }, roomRedBagCountState)
    }

    fun minResume(liveId: Long) {
        // The response and any error are ignored.
        request({
            NetworkServices.liveService2.resumeLive(LiveIdBean(liveId))
        }, {})
    }

    fun killActivityTimeout(time: Long) {
        // Cancelling first leaves one timer pending, so a repeated call restarts the countdown.
        cancelKillActivityJob()
        killActivityJob = viewModelScope.launch {
            try {
                delay(time)
                // Posted only if the job was not cancelled within time milliseconds.
                EventBus.getDefault().post(BackgroundEvent(0))
            } finally {
                // Guards against a cancelled older timer clearing a newer one.
                if (killActivityJob == coroutineContext[Job]) {
                    killActivityJob = null
                }
            }
        }
    }

    fun cancelKillActivityJob() {
        // Setting null here at once lets the field read empty before the cancelled coroutine's
        // finally runs.
        killActivityJob?.cancel()
        killActivityJob = null
    }
}
