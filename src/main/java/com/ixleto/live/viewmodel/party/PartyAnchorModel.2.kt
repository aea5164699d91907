/*
 * Drives a party room's anchor screen. Seat and room commands go over SmartFox through
 * sendSeatCommand, which returns a ResultState that some callers publish to LiveData. HTTP calls
 * go through request or requestLoading. The dice, lucky-number and rock-paper-scissors actions
 * share one throttle timestamp. Notice animations are downloaded one at a time, with later ones
 * queued behind the current one. A gift-list poller runs until it is replaced or the model is
 * cleared.
 */
package com.ixleto.live.viewmodel.party

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.GiftListPoller
import com.ixleto.live.common.manager.pollTick
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.launchLoading
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DownloadInfo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelCreateRequest
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.viewmodel.party.base.BasePartyModel
import com.ixleto.live.widget.refresh.RefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteKickMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.im.sfs.bean.live.LiveKickUserMessage
import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.bean.live.LiveStopMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoSwitchMessage
import com.ixleto.live.resp.go_resp.InviteSiteBean
import com.ixleto.live.resp.go_resp.LiveIdBean
import com.ixleto.live.resp.go_resp.SendWelcomeBean
import com.ixleto.live.resp.go_resp.SettingModifyBean
import com.ixleto.live.resp.back_resp.LiveWelcomeResp
import com.ixleto.live.resp.back_resp.LiveWelcomeSpeechResp
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp
import com.ixleto.live.resp.back_resp.LuckyWheelOpenResp
import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOpenRequest
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.back_resp.PartyRoomBeansResp
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

open class PartyAnchorModel : BasePartyModel(), RefreshListener {
    /**
     * Page size sent with every earnings request from both onLoadMore and onRefresh.
     */
    val pageSize = 20

    fun siteKick(userId: Long, hostId: Long, roomId: String?) {
        // The command result is discarded, so a failure shows up only as the toast from
        // sendSeatCommand.
        launchLoading { sendSeatCommand("liveSiteKick", LiveSiteKickMessage(userId, hostId, roomId)) }
    }

    fun siteLock(userId: Long, micIndex: Int, reason: String?, isLock: Boolean) {
        launchLoading {
            // lockLiveData is typed Any? but always receives a ResultState, success or error, so
            // observers must cast it.
            lockLiveData.value = sendSeatCommand("liveSiteLock", LiveSiteLockMessage(micIndex, isLock, userId, reason))
        }
    }

    fun kickUser(userId: Long, roomId: String?, hostId: Long, type: Int) {
        launchLoading { sendSeatCommand("liveKickUser", LiveKickUserMessage(userId, hostId, roomId, type)) }
    }

    fun partyInviteSite(seatIdx: Int?, userId: Long, liveId: Long) {
        // Both callbacks are empty, so the outcome is not reported beyond the loading indicator.
        requestLoading({ NetworkServices.getLiveService2().createInviteSite(InviteSiteBean(seatIdx, userId, liveId)) }, { }, { })
    }

    /**
     * The seat message takes the arguments in a different order from this method (liveId, isUp,
     * micIndex); keep that mapping if the signature changes. The result reaches dataLiveData.
     */
    fun liveSiteUp(micIndex: Long, isUp: Boolean, liveId: Int?, destMicIndex: Int?, siteId: Int? = null) {
        launchLoading {
            // The name is fully qualified so the call reaches the package-level function rather
            // than this member.
            com.ixleto.live.viewmodel.party.liveSiteUp(liveId, isUp, micIndex, destMicIndex, siteId, this@PartyAnchorModel)
        }
    }

    fun liveSiteDown(userId: Long) {
        launchLoading { com.ixleto.live.viewmodel.party.liveSiteDown(userId) }
    }

    /**
     * True from the start of one notice download until its completion runs on the main thread.
     */
    val pagInProgress = AtomicBoolean(false)
    /**
     * FIFO of notices that arrive while a download is in progress.
     */
    val pendingNotices = java.util.concurrent.ConcurrentLinkedQueue<SendLiveNoticeMessage>()

    fun downLoadPag(sendLiveNoticeMessage: SendLiveNoticeMessage) {
        // Example: notices A, B and C arrive together. A starts downloading, and B and C queue.
        // When A finishes, B is polled and started while C waits. When B finishes, C starts.
        if (pagInProgress.get()) {
            pendingNotices.add(sendLiveNoticeMessage)
            return
        }
        pagInProgress.set(true)
        // The download runs on the shared IO dispatcher, and the job replaces any previously
        // stored one.
        downloadJob = viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            val downloadResult: DownloadInfo? = DownloadManager2.downloadToDefaultDirectory(sendLiveNoticeMessage.titleImage)
            // Switching to Main lets noticeLiveData.value be set, since setValue must run on the
            // main thread.
            withContext(Dispatchers.Main) {
                // The flag is cleared before polling, so the recursive downLoadPag call starts the
                // next download instead of re-queuing it.
                pagInProgress.set(false)
                // A null result drops this notice without publishing it, but the queue still
                // advances.
                if (downloadResult != null) {
                    noticeLiveData.value = sendLiveNoticeMessage
                }

                // 处理队列中的下一个动画
                pendingNotices.poll()?.let { nextNotice ->
                    downLoadPag(nextNotice)
                }
            }
        }
    }

    /**
     * Only welcomeSpeechUpdate writes here; sendWelcomeSpeech ignores its result.
     */
    val welcomeSpeechLiveData = MutableLiveData<ResultState<LiveWelcomeSpeechResp>>()

    fun sendWelcomeSpeech(liveId: Long, userId: Long) {
        request({ NetworkServices.getLiveService2().plusOneWelcomeSpeech(SendWelcomeBean(userId, liveId)) }, { }, { })
    }

    fun welcomeSpeechUpdate(content: String, wsId: String?) {
        // A null wsId is sent as an empty string.
        request({ NetworkServices.getLiveService2().sendWelcomeSpeech(LiveWelcomeResp(content, wsId ?: "")) }, welcomeSpeechLiveData)
    }

    fun recoverLive(newLiveNo: String?) {
        viewModelScope.launch {
            // recoverLive, exitLive and stopLive all publish to siteLiveData, so observers cannot
            // tell which command produced a state. Unlike the launchLoading commands, these show
            // no loading indicator.
            siteLiveData.value = sendSeatCommand("liveRecover", LiveMsgIdMessage(newLiveNo))
        }
    }

    fun exitLive(liveId: Long, newLiveNo: String?) {
        viewModelScope.launch {
            siteLiveData.value = sendSeatCommand("liveQuit", LiveQuitMessage(liveId, newLiveNo))
        }
    }

    /** [isForce] is not sent: the stop message carries the live id alone. */
    fun stopLive(liveId: Long, isForce: Boolean) {
        viewModelScope.launch {
            siteLiveData.value = sendSeatCommand("liveStop", LiveStopMessage(liveId))
        }
    }

    /** Sends a seat or room command over SmartFox; a failure is shown as a toast and comes back as an error state. */
    private suspend fun sendSeatCommand(command: String, message: AbstractMessage): ResultState<Any> = try {
        ResultState.onAppSuccess(SmartFoxQueueManager.sendLiveMessageDefault(command, message))
    } catch (e: Throwable) {
        // Every failure is toasted before being turned into an error state.
        ToastUtils.show(e.message)
        // An error that is not an AppException is wrapped with code 500, keeping the original as
        // its cause.
        ResultState.onAppError(e as? AppException ?: AppException(500, e.message, throwable = e))
    }

    val siteLiveData = MutableLiveData<ResultState<Any>>()
    val lockLiveData = MutableLiveData<Any?>()

    val noticeLiveData = MutableLiveData<SendLiveNoticeMessage>()
    val luckyWheelResultLiveData = MutableLiveData<Any?>()

    //抽取幸运数字
    fun randomSelect(liveId: Long) {
        // The interval is read in seconds, and a missing config gives 0, which disables
        // throttling. Example: with an interval of 3 and a last action at 10,000 ms, a call at
        // 12,500 ms gives a difference of 2,500, which is below 3,000, so the call is dropped.
        val luckyNumInterval = ConfigManager.getConfig("liveLuckyNumInterval")?.toInt() ?: 0
        val currentTime = System.currentTimeMillis()
        
        if (currentTime - lastActionTime < luckyNumInterval * 1000) {
            return
        }
        
        request({ NetworkServices.getLiveService2().randomSelect(LiveIdBean(liveId)) }, { }, { })
        
        // The timestamp is set once the request is launched, whatever its outcome. It is shared
        // with fingerGuess and rollDice, so any one of them blocks the other two for the interval.
        lastActionTime = currentTime
    }

    fun fingerGuess(liveId: Long) {
        val luckyNumInterval = ConfigManager.getConfig("liveLuckyNumInterval")?.toInt() ?: 0
        val currentTime = System.currentTimeMillis()
        
        if (currentTime - lastActionTime < luckyNumInterval * 1000) {
            return
        }
        request({ NetworkServices.getLiveService2().playRockPaperScissors(LiveIdBean(liveId)) }, { }, { })
        
        lastActionTime = currentTime
    }
    
    // 防刷控制
    private var lastActionTime = System.currentTimeMillis()

    //补贴信息
    val subsidyLiveData = MutableLiveData<LiveSubsidyIndicatorResp?>()
    /**
     * Only success is handled here; a failure leaves subsidyLiveData unchanged.
     */
    fun getSubsidy() {
        request({
            NetworkServices.getLiveService2().getSubsidyIndicator()
        }, { subsidyLiveData.value = it })
    }

    val giftListLiveData = MutableLiveData<Any?>()
    //轮训用户送礼消息
    private var giftListTask: GiftListPoller? = null
    fun getGiftListByType(liveId: Long) {
        // Any previous poller is stopped first, so only one room's gift list is polled at a time.
        giftListTask?.stop(false)
        val task = GiftListPoller(viewModelScope, pollTick {
            // postValue is used because the poll body may run off the main thread; only the
            // room's gifts of show type 6 are posted.
            giftListLiveData.postValue(NetworkServices.getPayerService2().getGiftsByType(liveId, 6).result?.gifts)
        }, { })
        task.start()
        giftListTask = task
    }
    fun getLuckyWheelInfo(wheelId: Long) {
        // On success the response, possibly null, replaces luckyWheelInfoLiveData.
        request({
            NetworkServices.getLiveService2().getLuckyWheelInfo(wheelId)
        }, { luckyWheelInfoLiveData.value = it })
    }
    //幸运转盘基本信息
    val luckyWheelInfoLiveData = MutableLiveData<LuckyWheelInfoResp?>()
    fun openLuckyWheel(wheelId: String, callback: ((LuckyWheelOpenResp) -> Unit)?) {
        request({
            NetworkServices.getLiveService2().openLuckyWheel(LuckyWheelOpenRequest(wheelId, true))
        }, { it?.let { resp -> callback?.invoke(resp) } }, { })
    }
    fun joinLuckyWheel(wheelId: Long, callback: ((AppException) -> Unit)?) {
        request({
            NetworkServices.getLiveService2().joinLuckyWheel(LuckyWheelOperateRequest(wheelId))
        }, { }, { callback?.invoke(it) })
    }
    fun cancelLuckyWheel(wheelId: Long) {
        request({
            NetworkServices.getLiveService2().cancelLuckyWheel(LuckyWheelOperateRequest(wheelId))
        }, { }, { })
    }

    private var downloadJob: kotlinx.coroutines.Job? = null

    /**
     * Stopping the poller here keeps it from posting after the model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        giftListTask?.stop(false)
        giftListTask = null
    }

    val roomLuckyWheelLiveData = MutableLiveData<LuckyWheelCheckResp?>()
    fun checkRoomLuckyWheel(roomId: String) {
        // The room's wheel status, possibly null, is published to roomLuckyWheelLiveData on
        // success.
        request({
            NetworkServices.getLiveService2().getLuckyWheelStatus(roomId)
        }, { roomLuckyWheelLiveData.value = it })
    }
    fun createLuckyWheel(roomId: String, participantLimit: Int, durationMinutes: Int, block: (() -> Unit)?) {
        request({
            NetworkServices.getLiveService2().createLuckyWheel(LuckyWheelCreateRequest(roomId, participantLimit, durationMinutes))
        }, { block?.invoke() }, { })
    }

    val inviteLiveData = MutableLiveData<Any?>()
    fun settingModify(paramName: Int, value: Int) {
        requestLoading({
            // paramName and value are sent to the user settings endpoint as given.
            NetworkServices.getUserService2().modifySettings(SettingModifyBean(paramName, value))
        }, { }, { })
    }
    val dataLiveData = MutableLiveData<Any?>()
    /**
     * rollDice uses the same interval check and shared timestamp as randomSelect.
     */
    fun rollDice(liveId: Long) {
        // 获取配置的时间间隔
        val luckyNumInterval = ConfigManager.getConfig("liveLuckyNumInterval")?.toInt() ?: 0
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastActionTime < luckyNumInterval * 1000) {
            return
        }
        request({ NetworkServices.getLiveService2().rollDice(LiveIdBean(liveId)) }, { }, { })
        lastActionTime = currentTime
    }

    /**
     * Receives both refreshed and appended earnings pages, so observers must use the request's
     * page to tell them apart.
     */
    var listLiveData = MutableLiveData<ResultState<ListResp<PartyRoomBeansResp>>>()

    override fun onLoadMore(page: Int) {
        // The page number comes from RefreshListener, and lastSyncTime is sent with every page.
        request({ NetworkServices.getLiveService2().getPartyEarnings(lastSyncTime, page, pageSize) }, listLiveData)
    }

    /**
     * A refresh always reloads page 0 with the same page size as onLoadMore.
     */
    override fun onRefresh() {
        request({ NetworkServices.getLiveService2().getPartyEarnings(lastSyncTime, 0, pageSize) }, listLiveData)
    }

    /**
     * Starts at 0 and is sent with every earnings request; nothing in this class changes it.
     */
    var lastSyncTime: Long = 0

    //一键房间清屏
    fun roomClearScreen(liveId: Long) {
        // The result is ignored.
        request({ NetworkServices.getLiveService2().clearScreen(LiveIdBean(liveId)) }, { }, { })
    }

    fun videoSwitch(userId: Long, isOpen: Boolean) {
        // Uses the same SmartFox path as the other seat commands; only a failure toast reports the
        // outcome.
        launchLoading { sendSeatCommand("liveSiteVideoSwitch", LiveSiteVideoSwitchMessage(isOpen, userId)) }
    }


}
