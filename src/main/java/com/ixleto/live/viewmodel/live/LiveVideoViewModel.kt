/*
 * Holds the state and actions of a live room screen. Pages observe its many LiveData fields, and
 * its methods fill them by calling the live, user and home services through request,
 * requestLoading or launchLoading, or through coroutines in viewModelScope. Long-running work
 * (rank polling, countdowns, the face-change task, PAG download and the gift-list poller) is kept
 * in Job or poller fields so it can be replaced or cancelled. cancelAllJobs stops the room's
 * timers and polls, while onCleared stops the gift poller and the PAG download. Shared plain
 * fields carry extra state: the detectRoom time guard, the face flags, the PAG queue and the
 * recommend paging index.
 */
package com.ixleto.live.viewmodel.live

import account.UserSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.GiftListPoller
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.launchLoading
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import com.ixleto.live.resp.back_resp.LiveCohostApplyCountResp
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import com.ixleto.live.resp.back_resp.LivePkRecommendAnchorResp
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.WeekStarResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.bean.live.PrivatePayRecordItem
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.resp.go_resp.CrossRoomCancelInviteRequest
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest
import com.ixleto.live.resp.go_resp.LiveCohostApplyRequest
import com.ixleto.live.resp.go_resp.JoinConditionRequest
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest
import com.ixleto.live.resp.go_resp.LiveCohostCameraResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostMicResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostSetMainRequest
import com.ixleto.live.resp.go_resp.LiveCohostSetMainResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import com.ixleto.live.viewmodel.live.callEndWaitResume as callEndWaitResumeBlock
import com.ixleto.live.viewmodel.live.callExitLive as callExitLiveBlock
import com.ixleto.live.viewmodel.live.detectRoom as detectRoomBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class LiveVideoViewModel : LiveViewModel() {
    // The anchor page (LiveVideoFragment) observes these; nothing posts them yet (no request or
    // IM message in the tree serves them), so the room variables and public messages drive its views.
    val showCoinsData = MutableLiveData<Long>()
    val themeData = MutableLiveData<UserRoomThemeResp?>()
    val coHostData = MutableLiveData<Unit>()
    val crossPkData = MutableLiveData<Unit>()
    val magicLampData = MutableLiveData<MagicLampCountDownBean>()
    val bannerRefreshData = MutableLiveData<Unit>()
    val taskData = MutableLiveData<Unit>()
    val anchorTaskData = MutableLiveData<Unit>()
    val liveInfoData = MutableLiveData<Unit>()
    val crossRoomButtonData = MutableLiveData<Boolean>()
    val luckyGiftData = MutableLiveData<SendLiveMessage>()
    val pageSizeData = MutableLiveData<Int>()
    val redBagSendData = MutableLiveData<Boolean>()

    // ======================== 时间守卫 ========================
    private var lastDetectTime = System.currentTimeMillis()  // detectRoom 5秒限流
    var retryCount = 0

    @JvmField
    var autoRefresh = true

    // ======================== 引用类型 Job ========================
    var downloadPagJob: Job? = null       // PAG 下载 Job
    /**
     * Each Job field is set to null after it is cancelled. A non-null field therefore means the
     * job was launched and not yet cancelled, even if it has already finished.
     * pollingWeeklyStarRank relies on this to decide whether it may start again.
     */
    var trialCountdownJob: Job? = null    // 试用期倒计时（已在 cancelAllJobs 清理）
    var timerdownJob: Job? = null         // 倒计时（已在 cancelAllJobs 清理）
    var callEndWaitJob: Job? = null       // 通话结束等待（已在 cancelAllJobs 清理）
    var weeklyRankJob: Job? = null        // 周榜轮询（已在 cancelAllJobs 清理）
    var applyForJob: Job? = null          // 申请倒计时
    var consumeUserJob: Job? = null       // 消费用户（已在 cancelAllJobs 清理）
    private var giftListPoller: GiftListPoller? = null  // 礼物列表轮询

    // ======================== PAG 动画控制 ========================
    val pagPlaying = AtomicBoolean(false)
    /**
     * While pagPlaying is set, incoming notice messages wait here in arrival order instead of
     * starting a second download. It is a concurrent queue with no size limit.
     */
    val pendingNoticeQueue = ConcurrentLinkedQueue<SendLiveNoticeMessage>()

    // ======================== 标志位 ========================
    @Volatile
    private var faceChangeTriggered = false
    @Volatile
    var waitingFaceDetect = false
    @Volatile
    var pendingTask: Runnable? = null

    private val giftTypeIds = longArrayOf(4096L, 256L, 32L, 128L, 256L, 2L, 8192L)
    val roomStatusLiveData = MutableLiveData<Boolean>()
    val cohostLiveData = MutableLiveData<ResultState<Pair<LiveInitInfo, Any>>>()
    val _spectatorLiveData = MutableLiveData<ResultState<LiveInitInfo>>()
    val recoverJoinLiveData = MutableLiveData<ResultState<LiveInitInfo>>()
    val crossRoomLiveData = MutableLiveData<ResultState<List<UserBasicVo>>>()
    val userInfoLiveData = MutableLiveData<ResultState<InfoOtherResp>>()
    val settingLiveData = MutableLiveData<LiveSpectatorBean?>()
    val rankLiveData = MutableLiveData<LiveSpectatorBean>()
    val consumeLiveData = MutableLiveData<Throwable>()
    val optCardLiveData = MutableLiveData<ResultState<LiveStopReceiptResp>>()
    val specialLoadMoreLiveData = MutableLiveData<ResultState<UserBackpackBarrageNumberResp>>()
    val followedLiveData = MutableLiveData<Unit>()
    val rejectLiveData = MutableLiveData<List<GiftBean>>()
    val roomNoticeLiveData = MutableLiveData<Int>()
    val giftListLiveData = MutableLiveData<Int>()
    val giftListByTypeLiveData = MutableLiveData<Pair<Long, List<Any>>>()
    val livesLiveData = MutableLiveData<ResultState<DisplayUserBean>>()
    val loadMoreLiveData = MutableLiveData<ResultState<DisplayUserBean>>()
    val faceStatusLiveData = MutableLiveData<Int>()
    val cohostSiteLiveData = MutableLiveData<ResultState<Long>>()
    val faceDetectLiveData = MutableLiveData<ResultState<LongArray>>()
    val crossRoomInviteLiveData = MutableLiveData<ResultState<Long>>()
    val joinLiveData = MutableLiveData<SendLiveNoticeMessage>()
    val subsidyLiveData = MutableLiveData<ResultState<LiveSubsidyIndicatorResp>>()
    val weeklyStarRankLiveData = MutableLiveData<ResultState<WeekStarResp>>()
    val backGiftRedLiveData = MutableLiveData<ResultState<Boolean>>()
    val publicMessageLiveData = MutableLiveData<Any>()
    val cohostMessageCountLiveData = MutableLiveData<ResultState<LiveCohostApplyCountResp>>()
    val applyLiveData = MutableLiveData<ResultState<Any>>()
    val screenshotLiveData = MutableLiveData<ResultState<ScreenshotStrategyVo>>()
    val settingDataLiveData = MutableLiveData<ResultState<LiveCohostSettingResp>>()
    val privateReceiptLiveData = MutableLiveData<ResultState<ListResp<PrivatePayRecordItem>>>()
    val followedPageLiveData = MutableLiveData<ResultState<ListResp<LivePkRecommendAnchorResp>>>()
    val recommendPageLiveData = MutableLiveData<ResultState<ListResp<LivePkRecommendAnchorResp>>>()
    /**
     * Page size used by getFollowedPage. getRecommendPage uses recommendPageSize instead, which is
     * also 20.
     */
    val pageSize = 20
    var followedPageIndex = 0
    var followedLoaded = false
    var followedHasMore = true
    private val recommendPageSize = 20
    var recommendPageIndex = 0
    var recommendLoaded = false
    var recommendHasMore = true
    /** The co-host message button's state; a spectator page posts it when the room's joinCondition changes. */
    val joinConditionData = MutableLiveData<Boolean>()
    /** The anchor's private-mode switch (more popup), shown as the private-mode hint. */
    val privateModeData = MutableLiveData<Boolean>()
    val kickLiveData = MutableLiveData<Long>()
    val kickUserLiveData = MutableLiveData<Long>()
    val pkResultLiveData = MutableLiveData<ResultState<CrossRoomPkResultResp>>()
    val pkRankLiveData = MutableLiveData<ResultState<LiveCrossRoomPkRankResp>>()
    @JvmField
    var callVo: CallVo? = null
    @JvmField
    var callStartResp: CallStartResp? = null
    var faceChangeJob: Job? = null

    /** Info type flags of the user info read with a room (joinLive, getInfoUserData). */
    val userInfoTypes = longArrayOf(2L, 32L)
    @JvmField
    var callSignaling: CallSignalingMessage? = null

    /**
     * LiveJoinTask runs in the launched coroutine's scope, so it is cancelled along with
     * viewModelScope.
     */
    fun joinLive(roomId: Long) {
        // The user info and the room join run together; the combined result goes to cohostLiveData.
        viewModelScope.launch {
            LiveJoinTask(this@LiveVideoViewModel, roomId).run(this)
        }
    }

    /**
     * 人脸检测状态变化
     *
     * @param cameraEnabled true 时开始等待人脸检测并取消挂起的人脸变化任务，false 时启动人脸变化任务
     * @param audioEnabled  为 true 且已触发过时不再重复启动人脸变化任务
     */
    fun onFaceStateChanged(cameraEnabled: Boolean, audioEnabled: Boolean) {
        val enabled = cameraEnabled
        // Volatile because the face-detect wait reads this flag on the IO dispatcher.
        waitingFaceDetect = enabled

        // With the camera on, each call launches its own wait coroutine on the IO dispatcher. It
        // also cancels any pending face-change job and posts -1 to faceStatusLiveData.
        if (enabled) {
            viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
                runWaitFaceDetectCoroutine(this@LiveVideoViewModel)
            }
            // 停止任何挂起的人脸变化任务
            faceChangeJob?.cancel()
            faceChangeJob = null
            faceStatusLiveData.postValue(-1)
        } else {
            // This return leaves faceChangeTriggered unchanged and only applies once an earlier
            // call has reached the end of this method. For example, a first call of (false, true)
            // with the flag still false goes on and starts a face-change job. A later (false,
            // true) call stops here.
            if (audioEnabled && faceChangeTriggered) return

            // 已有挂起的任务 → 不重复创建
            if (faceChangeJob != null) return

            faceChangeJob = viewModelScope.launch {
                triggerFaceChange()
            }
        }

        // Both branches reach this line, so the flag turns true after the first call that is not
        // cut short. Nothing in this class sets it back to false.
        faceChangeTriggered = true
    }

    /**
     * Delegates to a suspend exitLive that takes the coroutine scope first and the room id last.
     * sync and bean are passed through unchanged.
     */
    fun exitLive(roomId: Long, sync: Boolean, bean: LiveSpectatorBean?) {
        viewModelScope.launch {
            exitLive(this, sync, bean, roomId)
        }
    }

    fun exitLiveIM(liveId: Long) {
        viewModelScope.launch {
            exitLiveIMDeferred(liveId)
        }
    }

    /**
     * The task takes the target user id before the target name, which is the reverse of this
     * method's parameter order.
     */
    fun kickUser(
        roomId: Long, targetName: String, targetUserId: Long, type: Int
    ) {
        launchLoading {
            KickUserTask(roomId, targetUserId, targetName, type).run()
        }
    }

    fun recoverLive() {
        viewModelScope.launch {
            recoverLiveCoroutine(this@LiveVideoViewModel)
        }
    }

    /**
     * delayMs is handed on as it is, including null. The block receives this ViewModel, the room
     * id and the launching scope.
     */
    fun recoverJoinLive(roomId: Long, delayMs: Long?) {
        viewModelScope.launch {
            LiveVideoViewModelRecoverJoinLive1(delayMs, this@LiveVideoViewModel, roomId).invoke(this)
        }
    }

    fun pollingWeeklyStarRank() {
        // 避免重复启动：如果已有轮询任务在跑，忽略后续调用
        if (weeklyRankJob != null) return

        // 持有 Job 引用，可通过 cancelWeeklyRankJob() 精准停止
        weeklyRankJob = viewModelScope.launch {
            // The first fetch happens only after the first delay of 2 * 60 * 1000 = 120000 ms, not
            // straight away. After that it fetches every two minutes until the job is cancelled.
            while (isActive) {
                delay(2 * 60 * 1000)
                getWeeklyStarRank()
            }
        }
    }

    /** 停止并清除周榜轮询任务 */
    fun cancelWeeklyRankJob() {
        weeklyRankJob?.cancel()
        weeklyRankJob = null
    }

    /**
     * request places the outcome in subsidyLiveData as a ResultState.
     */
    fun getSubsidy() {
        request({ LiveVideoViewModelGetSubsidy1().load() }, subsidyLiveData)
    }

    fun getWeeklyStarRank() {
        request({ LiveVideoViewModelGetWeeklyStarRank1().load() }, weeklyStarRankLiveData)
    }

    // ======================== PAG 动画：播放中的消息先入队 ========================
    fun downLoadPag(sendLiveNoticeMessage: SendLiveNoticeMessage) {
        // While the flag is set the message is only queued; this method never takes messages back
        // out of the queue.
        if (pagPlaying.get()) {
            pendingNoticeQueue.add(sendLiveNoticeMessage)
            return
        }
        // The flag is set before the launch, so a call that arrives during the download takes the
        // queue path.
        pagPlaying.set(true)
        downloadPagJob = viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            downloadPagTask(sendLiveNoticeMessage)
        }
    }

    /**
     * lastDetectTime starts at the ViewModel's creation time, so calls in the first 5 s after
     * creation are also dropped. For example, with creation at 0 ms: a call at 3000 is dropped, a
     * call at 6000 runs and moves the window to 6000, a call at 9000 is dropped (3000 < 5000), and
     * a call at 11000 runs.
     */
    fun detectRoom(liveId: Long) {
        val now = System.currentTimeMillis()
        if (now - lastDetectTime < 5_000) {
            return
        }
        viewModelScope.launch {
            detectRoomBlock(liveId)
        }
        // Only accepted calls update the timestamp, so dropped calls do not push the next allowed
        // time further out.
        lastDetectTime = now
    }

    // ======================== Job 中断：清除引用类型 Job ========================
    override fun onCleared() {
        // Only the gift poller and the PAG download are stopped here. The other jobs run in
        // viewModelScope, which the lifecycle library cancels when the ViewModel is cleared.
        super.onCleared()
        // stop(false) stops the poller.
        giftListPoller?.stop(false)
        giftListPoller = null

        downloadPagJob?.cancel()
        downloadPagJob = null
    }

    fun startTimerDown(time: Long) {
        // Only the newest countdown is kept in timerdownJob, and that is the one cancelAllJobs
        // cancels.
        timerdownJob = viewModelScope.launch {
            timerdown(time)
        }
    }

    fun callExitLive() {
        viewModelScope.launch {
            callExitLiveBlock()
        }
    }

    fun launchConsumeUser(liveId: Long) {
        // Cancelling first means at most one consume-user job started by this method is active at
        // a time.
        consumeUserJob?.cancel()
        consumeUserJob = viewModelScope.launch {
            LiveVideoViewModelLaunchConsumeUser1(this@LiveVideoViewModel, liveId).invoke(this)
        }
    }

    fun callEndWaitResume() {
        // The job is kept so cancelAllJobs can stop the wait.
        callEndWaitJob = viewModelScope.launch {
            callEndWaitResumeBlock(this@LiveVideoViewModel)
        }
    }

    fun launchTrialCountdown(trialId: Long) {
        // The countdown receives the trial id, this ViewModel and its launching scope, and is kept
        // for cancelAllJobs.
        trialCountdownJob = viewModelScope.launch {
            LiveVideoViewModelLaunchTrialCountdown1(trialId, this@LiveVideoViewModel).invoke(this)
        }
    }

    fun stopLive(liveId: Long, showLoading: Boolean) {
        viewModelScope.launch {
            stopLive(showLoading, liveId)
        }
    }

    fun facesDetect(roomId: Long) {
        // Runs on the IO dispatcher. FacesDetect receives this ViewModel and the room id.
        viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            FacesDetect(this@LiveVideoViewModel, roomId)()
        }
    }

    /** 取消直播间内所有倒计时、轮询等任务 */
    fun cancelAllJobs() {
        // This method does not touch downloadPagJob or the gift-list poller; onCleared handles
        // those. Each field is set to null after cancel, so later start checks see the slot as
        // free.
        heartbeatJob?.cancel()
        heartbeatJob = null
        screenshotJob?.cancel()
        screenshotJob = null
        // cancelApplyForCountdown is called here and again before each apply countdown starts.
        cancelApplyForCountdown()
        cancelWeeklyRankJob()
        trialCountdownJob?.cancel()
        trialCountdownJob = null
        timerdownJob?.cancel()
        timerdownJob = null
        consumeUserJob?.cancel()
        consumeUserJob = null
        faceChangeJob?.cancel()
        faceChangeJob = null
        callEndWaitJob?.cancel()
        callEndWaitJob = null
    }

    // ======================== 直播间设置 ========================
    fun getSettingData(roomId: Long) {
        // The settings result, success or error, goes to settingDataLiveData as a ResultState.
        requestLoading({ LiveVideoViewModelGetSettingData1(roomId).load() }, settingDataLiveData)
    }

    fun videoSwitch(liveId: Long, isOpen: Boolean) {
        // videoSwitch here is a suspend overload with the arguments in the opposite order to this
        // method's.
        launchLoading {
            videoSwitch(isOpen, liveId)
        }
    }

    fun siteMicSwitch(liveId: Long, isOpen: Boolean) {
        launchLoading {
            siteMicSwitchCoroutine(liveId, isOpen)
        }
    }

    fun getOptCardList(liveId: Long, userId: Long, onResult: (List<UserActionCardItemBean>) -> Unit) {
        // If the body is null, onResult is not called, and errors are swallowed by the empty
        // onError. onResult may therefore never run.
        requestLoading(
            requestBlock = { NetworkServices.getLiveService().getUserActionCards(liveId, userId) },
            onSuccess = { it?.let(onResult) },
            onError = {}
        )
    }

    fun getPrivateReceiptList(type: Int, liveId: Long) {
        // Both type and liveId are passed to the loader unchanged, and the outcome lands in
        // privateReceiptLiveData.
        requestLoading({ LiveVideoViewModelGetPrivateReceiptList1(type, liveId).load() }, privateReceiptLiveData)
    }

    fun getSpecialLoadMore(liveId: Long, lastId: Long?) {
        viewModelScope.launch {
            // The loader receives lastId (possibly null), this ViewModel and liveId; this method
            // posts nothing itself.
            LiveVideoViewModelGetSpecialLoadMore1(lastId, this@LiveVideoViewModel, liveId).load()
        }
    }

    fun getLoadMore(liveId: Long, lastId: Long?) {
        viewModelScope.launch {
            LiveVideoViewModelGetLoadMore1(lastId, this@LiveVideoViewModel, liveId).load()
        }
    }

    fun getLivesLive(liveId: Long) {
        // Only a successful, non-null result reaches livesLiveData, which is set through value
        // rather than postValue. Failures leave it unchanged.
        request(
            requestBlock = { NetworkServices.getHomeService2().getLiveRoomUser(1, liveId) },
            onSuccess = { it?.let { livesLiveData.value = ResultState.onAppSuccess(it) } }
        )
    }

    fun getFollowedPage(pageIndex: Int) {
        // Uses the shared pageSize of 20. followedPageIndex, followedLoaded and followedHasMore
        // are not updated here.
        request({ FollowedPage(pageIndex, pageSize)() }, followedPageLiveData)
    }

    fun getRecommendPage(pageIndex: Int = 0) {
        // Without a page this reloads from the first page: the index is reset, and page 0 is
        // requested regardless of any previous paging state.
        recommendPageIndex = pageIndex
        // This local pageSize hides the class field of the same name; both are 20.
        val pageSize = recommendPageSize
        val user = UserSession.getUser()
        // Region may be null and is passed through as it is; a missing country is sent empty.
        val region = user.flag?.region
        val country = user.profile?.country.orEmpty()
        request(
            { NetworkServices.getLiveService2().getPkRecommendPage(pageIndex, pageSize, region, country) },
            recommendPageLiveData
        )
    }

    fun getInfoUserData(userId: Long) {
        // 按位合并需要查询的用户信息类型
        var flags: Long? = null
        for (flag in userInfoTypes) {
            flags = flag or (flags ?: 1L)
        }
        val infoFlags = flags ?: 0L
        request({ NetworkServices.getUserService2().getOtherUserInfo(userId, infoFlags, null) }, userInfoLiveData)
    }

    /**
     * 更新进房条件
     * @param level   开启时生效的条件值，关闭时传 0
     * @param content 为空时不请求
     * @param isOpen  开启时类型为 2，关闭时为 0
     */
    fun updateConditions(level: Int, content: String, isOpen: Boolean) {
        // Empty content returns before any request is made, so closing the condition also needs
        // non-empty content.
        if (content.isEmpty()) return
        // For example, level 5 with isOpen true builds JoinConditionRequest(2, content, 5), while
        // isOpen false builds (0, content, 0) whatever level is.
        val type = if (isOpen) 2L else 0L
        val joinConditionRequest = JoinConditionRequest(type, content, if (isOpen) level else 0)
        // A null success body is replaced by Unit, so UpdateConditionsSuccess always receives a
        // value. Errors are dropped.
        requestLoading(
            requestBlock = { updateConditions(joinConditionRequest) },
            onSuccess = { UpdateConditionsSuccess(this, isOpen)(it ?: Unit) },
            onError = {}
        )
    }

    fun sendPublicMessage(message: LivePublicScreenMessage) {
        viewModelScope.launch {
            sendPublicMessageCoroutine(message, this@LiveVideoViewModel)
        }
    }

    fun sendFreeGift(user: UserBasicVo, gift: UserFreeGiftResp, liveId: Long) {
        // A gift without giftVo is skipped with no request and no feedback. Otherwise one request
        // goes out, and on success getBackGiftRed refreshes backGiftRedLiveData. Failures are
        // dropped.
        val giftVo = gift.giftVo
        if (giftVo != null) {
            val bean = SendGiftBean(user.userId, giftVo.id, 1, 1, liveId, gift.backpackId, giftVo.payload)
            request(
                requestBlock = { sendFreeGiftCoroutine(bean) },
                onSuccess = { getBackGiftRed() },
                onError = {}
            )
        }
    }

    fun getGiftListByType(liveId: Long) {
        // The old poller is stopped before it is replaced, so this method leaves at most one
        // poller running. Calling it again restarts polling for the new liveId.
        giftListPoller?.stop(false)
        // The type argument to GiftListByType is fixed at 1.
        val poller = GiftListPoller(viewModelScope, { _, _ -> GiftListByType(this, liveId, 1)() }, {})
        poller.start()
        giftListPoller = poller
    }

    fun getBackGiftRed() {
        // The result, success or error, goes to backGiftRedLiveData.
        request({ BackGiftRed()() }, backGiftRedLiveData)
    }

    fun getCohostMessageCount(liveId: Long) {
        // The count, success or error, goes to cohostMessageCountLiveData.
        request({ CohostMessageCount(liveId)() }, cohostMessageCountLiveData)
    }

    fun getCrossRoomPkRank(liveId: Long) {
        // The rank goes to pkRankLiveData; the result method below fills pkResultLiveData the same
        // way.
        requestLoading({ CrossRoomPkRank(liveId)() }, pkRankLiveData)
    }

    fun getCrossRoomPkResult(liveId: Long) {
        requestLoading({ CrossRoomPkResult(liveId)() }, pkResultLiveData)
    }

    // ======================== 连麦 ========================
    fun cancelMain(roomId: Long, userId: Long) {
        // Each co-host and cross-room action below sends a single request with empty success and
        // error callbacks. None of them updates a LiveData here, and failures are not reported.
        request(
            requestBlock = { NetworkServices.getLiveService2().cancelCohostMain(LiveCohostSetMainRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun setMain(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().setCohostMain(LiveCohostSetMainRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteAccept(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().acceptCohost(LiveCohostAcceptRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteAcceptCamera(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().acceptCohostCamera(LiveCohostCameraResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteAcceptMain(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().acceptCohostMain(LiveCohostSetMainResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteAcceptMicrophone(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().acceptCohostMicrophone(LiveCohostMicResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * Reject sends the same request type as accept; only the service call differs. The camera,
     * main and microphone pairs below follow the same pattern.
     */
    fun cohostSiteReject(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().rejectCohost(LiveCohostAcceptRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteRejectCamera(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().rejectCohostCamera(LiveCohostCameraResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteRejectMain(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().rejectCohostMain(LiveCohostSetMainResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteRejectMicrophone(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().rejectCohostMicrophone(LiveCohostMicResponseRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteInviteOpenMic(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().inviteOpenMic(LiveCohostUserIdRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteInviteOpenCamera(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().inviteOpenCamera(LiveCohostUserIdRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteDisconnect(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().disconnectCohost(LiveCohostUserIdRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteCloseGuestCamera(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().closeGuestCamera(LiveCohostUserIdRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun cohostSiteCloseGuestMic(roomId: Long, userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().closeGuestMic(LiveCohostUserIdRequest(roomId, userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    // ======================== 跨房 ========================
    fun crossRoomInvite(roomId: Long) {
        // Null goes in the first and third arguments. Both outcomes go to handlers built with this
        // ViewModel and roomId, and a null success body becomes Unit.
        request(
            requestBlock = { inviteCrossRoomPk(null, roomId, null) },
            onSuccess = { CrossRoomInvite2(this, roomId)(it ?: Unit) },
            onError = { CrossRoomInvite3(this, roomId)(it) }
        )
    }

    fun crossRoomCancelInvite(roomId: Long, notifyRoomId: Long) {
        // The request names both rooms. Success and error handlers receive this ViewModel and
        // roomId, and a null success body becomes Unit.
        request(
            requestBlock = {
                val req = CrossRoomCancelInviteRequest(roomId, notifyRoomId)
                NetworkServices.getLiveService2().cancelCrossRoomPkInvite(req)
            },
            onSuccess = { CrossRoomCancelInviteSuccess(this, roomId)(it ?: Unit) },
            onError = { CrossRoomCancelInviteError(this, roomId)(it) }
        )
    }

    fun crossRoomReject(targetUserId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().rejectCrossRoomInvitation(CrossRoomIdRequest(targetUserId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun crossRoomPrepare(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().prepareCrossRoomPk(CrossRoomIdRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * This is the only cross-room action sent through requestLoading rather than request.
     */
    fun crossRoomToggleMute(roomId: Long) {
        requestLoading(
            requestBlock = { NetworkServices.getLiveService2().toggleCrossRoomPkMute(CrossRoomIdRequest(roomId)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun crossRoomEnd(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().endCrossRoomPk(CrossRoomIdRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * Takes no id from the caller and sends CrossRoomIdRequest with a fixed 0L.
     */
    fun crossRoomBatchReject() {
        request(
            requestBlock = { NetworkServices.getLiveService2().batchRejectCrossRoomInvitation(CrossRoomIdRequest(0L)) },
            onSuccess = {},
            onError = {}
        )
    }

    fun crossRoomAccept(userId: Long) {
        request(
            requestBlock = { NetworkServices.getLiveService2().acceptCrossRoomInvitation(CrossRoomIdRequest(userId)) },
            onSuccess = {},
            onError = {}
        )
    }

    // ======================== 申请 / 截图 ========================
    fun applyFor(liveId: Long) {
        // The application result, success or error, goes to applyLiveData.
        requestLoading({ NetworkServices.getLiveService2().applyCohost(LiveCohostApplyRequest(liveId)) }, applyLiveData)
    }

    fun startApplyForCountdown() {
        // Cancelling first keeps a single apply countdown. The new one runs for 60000 ms (60 s)
        // and receives its launching scope and this ViewModel.
        cancelApplyForCountdown()
        applyForJob = viewModelScope.launch {
            startApplyForCountdownCoroutine(this, 60000L, this@LiveVideoViewModel)
        }
    }

    fun cancelApplyForCountdown() {
        applyForJob?.cancel()
        applyForJob = null
    }

    fun screenshotRule(liveId: Long) {
        // The strategy, success or error, goes to screenshotLiveData.
        requestLoading({ screenshotRuleCoroutine(liveId) }, screenshotLiveData)
    }
}
