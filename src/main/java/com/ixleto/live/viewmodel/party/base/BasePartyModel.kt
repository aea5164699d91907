/*
 * A party-room ViewModel that polls the live consume-user data and the room's user count, and runs
 * a periodic screen-clear counter. It also forwards user actions (emoji, mic switch, PK start and
 * team switch, public messages, mic audio reports) as HTTP calls through NetworkServices or as
 * SmartFox messages through SmartFoxQueueManager. Most results reach the UI through
 * MutableLiveData fields; the action-card request hands its result to a callback instead. Each
 * polling loop keeps its Job in a field and cancels the previous one before relaunching, so only
 * one loop of each kind runs at a time.
 */
package com.ixleto.live.viewmodel.party.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.launchLoading
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteMicSwitchMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import com.ixleto.live.resp.back_resp.SendMessageBarrageNumberResp
import com.ixleto.live.resp.bean.SendEmojiBean
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.resp.go_resp.PartyPkLiveSwitchTeamRequest
import com.ixleto.live.resp.go_resp.PartyPkStartBean
import com.ixleto.live.resp.go_resp.TaskMicRequest
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 *
 * 功能：聊天房ViewModel
 */
open class BasePartyModel : BaseLiveViewModel() {

    /**
     * Emitted only on every third poll, so about every 30 seconds plus request time.
     */
    val tickCountLiveData = MutableLiveData<Int>()
    val userCountLiveData = MutableLiveData<Int>()

    val consumeUserLiveData = MutableLiveData<Pair<Long, LiveConsumeUserResp>>()
    /**
     * Never reset, so a restarted poll loop keeps counting from the previous total.
     */
    private var tickCount: Int = 0
    open var consumeUserJob: Job? = null

    var clearTimeJob: Job? = null
    val clearTimeLiveData = MutableLiveData<Int>()

    var gameRankJob: Job? = null
    fun launchConsumeUser(liveId: Long) {
        // Cancelling first keeps only one poll loop per ViewModel, even when called again with a
        // different liveId.
        consumeUserJob?.cancel()
        consumeUserJob = viewModelScope.launch {
            try {
                while (isActive) {
                    request(requestBlock = {
                        NetworkServices.live2.getLiveConsumeUser(
                            liveId = liveId
                        )
                    }, onSuccess = {
                        it?.let { resp -> consumeUserLiveData.value = Pair(liveId, resp) }
                    })
                    // Skipped when there is no current SmartFox room; the previous count stays in
                    // the LiveData.
                    SfsRoomManager.getCurrentRoom()?.let { userCountLiveData.value = it.userCount }
                    delay(10000L)
                    // Counted after the delay, so the first emission comes after the third wait:
                    // tickCount 3, then 6, 9 and so on.
                    tickCount += 1
                    // 每3次轮询通知一次
                    if (tickCount % 3 == 0) {
                        tickCountLiveData.value = tickCount
                    }
                }
            } finally {
                // A replaced job runs its finally after the new Job is already stored; without
                // this identity check it would null out the new loop's reference.
                if (consumeUserJob == coroutineContext[Job]) {
                    consumeUserJob = null
                }
            }
        }
    }

    /**
     * 开启清屏
     */
    fun openClearTimeJob() {
        clearTimeJob?.cancel()
        clearTimeJob = viewModelScope.launch {
            try {
                while (isActive) {
                    delay(30 * 1000)
                    // Starts from 0 when unset, then increases by one every 30 seconds; a restart
                    // does not reset the value.
                    clearTimeLiveData.value = (clearTimeLiveData.value ?: 0) + 1
                }
            } finally {
                if (clearTimeJob == coroutineContext[Job]) {
                    clearTimeJob = null
                }
            }
        }
    }

    /**
     * 发送表情
     */
    fun sendEmoji(userId: Long, emojiId: Long) {
        // The response is ignored; the call only shows loading while the emoji update runs.
        requestLoading(requestBlock = {
            NetworkServices.live2.updateLiveEmoji(
                SendEmojiBean(
                    userId,
                    emojiId
                )
            )
        }, onSuccess = {})
    }

    /**
     * 管理员关麦
     */
    fun siteMicSwitch(userId: Long, isSwitch: Boolean) {
        // Send failures are shown as a toast of the exception message instead of propagating.
        launchLoading {
            try {
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "liveSiteMicSwitch",
                    LiveSiteMicSwitchMessage(userId, isSwitch)
                )
            } catch (e: Throwable) {
                ToastUtils.showText(e.message)
            }
        }
    }

    /**
     * 派对PK启动
     */
    fun startPartyPk(pkLiveId: Long) {
        // Both the success and the error callbacks are empty, so the outcome of the start request
        // is not surfaced here.
        request({
            NetworkServices.live2.startPartyPk(
                PartyPkStartBean(pkLiveId)
            )
        }, {}, {})
    }

    /**
     * 派对PK切换阵营
     */
    fun switchPartyPk(liveId: Long, type: Long, userId: Long) {
        request({
            NetworkServices.live2.switchPartyPkTeam(
                PartyPkLiveSwitchTeamRequest(liveId, type, userId)
            )
        }, {
            ToastUtils.showText(StringUtils.getString(R.string.switch_to_success))
        }, {})
    }

    /**
     * 广场任务（点麦上报）
     */
    var lastMicReportTime = 0L
    /**
     * Read once on first access; a missing or non-numeric config value falls back to 5000 ms.
     */
    val micIntervalTime by lazy {
        ConfigManager.getConfig("taskMicAudioReportInterval")?.toLongOrNull() ?: 5000L
    }

    fun taskMicReport(userId: Long, liveDetailId: String, soundLevel: String) {
        val time = System.currentTimeMillis()
        // Example with a 5000 ms interval and a last report at 10000: a call at 14000 is dropped
        // (4000 is not above 5000), while one at 15001 is sent.
        if (time - lastMicReportTime > micIntervalTime) {
            request({
                NetworkServices.user2.reportMicAudioTask(
                    TaskMicRequest(liveDetailId, userId, soundLevel)
                )
            }, {
                // Stored only on success, so a failed report lets the next call try again at once.
                lastMicReportTime = time
            })
        }
    }


    /**
     * 表情
     */
    val emojiListLiveData = MutableLiveData<List<LiveEmojiGroupResp>?>()
    fun requestEmojiList() {
        request({
            NetworkServices.live2.getLiveEmojiGroups()
        }, { emojiListLiveData.value = it })
    }

    // 请求游戏列表
    fun requestGameList(liveId: Long) {
        // When pending game ids exist, the game list is not fetched and only the delayed rank
        // request is scheduled.
        val gameIds = GameUtils.pendingGameIds
        if (gameIds.isNullOrEmpty()) {
            request({
                NetworkServices.game2.getGameGroups(fromType = 2L)
            }, { gameListLiveData.value = it })
        } else {
            startGameRank(liveId)
        }
    }

    val gameListLiveData = MutableLiveData<List<GameGroupVoResp>?>()
    fun startGameRank(liveId: Long) {
        if (GameUtils.shouldPromptGame(liveId)) {
            gameRankJob = viewModelScope.launch {
                // 10 * 4000 gives a 40-second wait before the ranks are requested.
                delay(10 * 4000)
                request({
                    NetworkServices.game2.getGameRanks()
                }, { gameRankLiveData.value = it })
            }
        }
    }

    val gameRankLiveData = MutableLiveData<List<GameRankResp>?>()

    val backGiftRedLiveData = MutableLiveData<Boolean?>()
    fun requestBackGiftRed() {
        request({
            NetworkServices.user2.getBackpackGiftNewFlag()
        }, { backGiftRedLiveData.value = it })
    }

    val barrageNumberLiveData = MutableLiveData<Any>()

    /**
     * 发消息
     */
    fun sendPublicMessage(obj: LivePublicScreenMessage) {
        viewModelScope.launch {
            try {
                val response = SmartFoxQueueManager.sendLiveMessageDefault(
                    "livePublicScreen", obj
                )
                // Only type 1 messages read a barrage count from the response ext JSON and show
                // the success toast; an absent or empty ext skips the count update.
                if (obj.type == 1) {
                    val barrageNumberResp = response.ext?.takeIf { it.isNotEmpty() }
                        ?.let { JsonUtils.fromJson<SendMessageBarrageNumberResp>(it) }
                    barrageNumberResp?.barrageNumber?.let {
                        // The count is wrapped in ResultState, which is why the LiveData is typed
                        // as Any.
                        barrageNumberLiveData.setValue(
                            ResultState.onAppSuccess(it)
                        )
                    }
                    ToastUtils.showRes(R.string.published_successfully)
                }
            } catch (e: Throwable) {
                if (e is AppException) {
                    // This error code opens the recharge popup, but only on a live top activity;
                    // closing it posts the recharge action; the error message is still shown as a
                    // toast either way.
                    if (e.errCode == 980003200) {
                        // The popup needs a live activity; if the top one is gone or finishing,
                        // only the toast below appears.
                        ActivityUtils.getTopActivity()?.takeIf {
                            !it.isDestroyed && !it.isFinishing
                        }?.let {
                            GlobalPopupManager.showRechargePopup(it, this@BasePartyModel,
                                onShow = {
                                    ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
                                })
                        }
                    }
                }
                // Runs for every failure, including the recharge case, after any popup handling.
                ToastUtils.showText(e.message)
            }
        }
    }

    /**
     * Filled by requestPartyPkResult with the response for the given PK id, which may be null.
     */
    val partyPkResultLiveData = MutableLiveData<PartyPkResultResp?>()

    /**
     * 请求PK结果
     */
    fun requestPartyPkResult(pkLiveId: Long) {
        request({
            NetworkServices.live2.getPartyPkResult(pkLiveId)
        }, { partyPkResultLiveData.value = it })
    }

    /**
     * 请求房主动作卡组
     */
    fun requestOptCardList(liveId: Long, roomLeaderId: Long, callBack: (List<UserActionCardItemBean>?) -> Unit) {
        // The callback runs only on success; a failure leaves it uncalled because the error lambda
        // is empty.
        requestLoading({
            NetworkServices.live2.getUserActionCards(liveId, roomLeaderId)
        }, {
            callBack.invoke(it)
        }, {

        })
    }
}
