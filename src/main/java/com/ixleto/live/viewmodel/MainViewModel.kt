/*
 * MainViewModel runs server calls through request() and either puts the results into its LiveData
 * fields or writes them into AppCache, UserSession, MMKV or DailyTaskConfig. Some calls are gated
 * on local state first: a per-user timestamp limits the consumable call to one per calendar day,
 * and a per-user counter limits the go-live dialog timer. timingLivingDialog waits three minutes,
 * then polls LiveRoomState until it is 0 before showing the dialog, and it restarts itself while a
 * match or spectator screen is on top. The timer jobs are cancelled in onCleared, and the
 * task-badge loop runs until viewModelScope ends.
 */
package com.ixleto.live.viewmodel

import account.UserSession
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.VersionResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.logLazyError
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.manager.AppCache
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveResourceConfigResp
import com.ixleto.live.resp.back_resp.PartyGamingResp
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp
import com.ixleto.live.resp.go_resp.UserIdRequest
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.activity.StartMatchActivity
import com.ixleto.live.utils.DailyTaskConfig
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {

    /**
     * Each call to timingLivingDialog, including its own recursive calls, overwrites this field
     * without cancelling the job it held.
     */
    private var timingJob: Job? = null
    val version = MutableLiveData<VersionResp>()
    val partyGaming = MutableLiveData<ResultState<PartyGamingResp>>()
    val liveResource = MutableLiveData<ResultState<LiveResourceConfigResp>>()
    val consumables = MutableLiveData<ResultState<List<UserConsumableRewardV2Resp>>>()

    /**
     * Holds the 5-second polling coroutine that starts only when the room state is non-zero after
     * the three-minute wait.
     */
    private var stateJob: Job? = null

    fun updateVersion() {
        request({ NetworkServices.getUserService2().getAppUpdate() }, {
            version.value = it
        })
    }

    /**
     * 获取礼物
     */
    fun getGifts() {
        request({
            NetworkServices.getPayerService2().getGifts()
        }, {
            AppCache.gifts = it
            // Keeps an in-memory copy in AppCache and a JSON copy under "GIFT_DATA" in the
            // "config" MMKV store.
            MMKV.mmkvWithID("config").encode("GIFT_DATA", JsonUtils.toJson(it))
        })
    }

    /**
     * 获取合成消耗品
     */
    fun consumableReceive() {
        // The key includes the user id, so each user has a separate date. A missing or non-numeric
        // value becomes 0, a day long past, so the first call always sends the request.
        val oldTime = MMKV.mmkvWithID("temp").decodeString("polymerization_time${UserSession.getUserId2()}")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis() // 当前时间戳
        val oldCalendar = Calendar.getInstance().apply { timeInMillis = oldTime }
        val newCalendar = Calendar.getInstance().apply { timeInMillis = now }
        // Compares year, month and day in the device's default time zone. For example, a saved
        // time of 23:59 and a current time of 00:01 the next day count as different days, so the
        // request goes out.
        val isSameDay =
            oldCalendar[Calendar.YEAR] == newCalendar[Calendar.YEAR] && oldCalendar[Calendar.MONTH] == newCalendar[Calendar.MONTH] && oldCalendar[Calendar.DAY_OF_MONTH] == newCalendar[Calendar.DAY_OF_MONTH]
        if (!isSameDay) {
            request({
                NetworkServices.getUserService2().receiveDailyConsumableRewardV2(UserIdRequest(UserSession.getUserId2()))
            }, {
                // A null list becomes an empty list, so observers always get a success state with
                // a non-null list.
                consumables.value = ResultState.onAppSuccess(it ?: emptyList())
                // The timestamp is written only on success, so after a failed request the next
                // call tries again the same day.
                MMKV.mmkvWithID("temp").encode("polymerization_time${UserSession.getUserId2()}", now.toString())
            })
        }
    }


    companion object {
        const val zero = 0
    }

    /**
     * 获取直播相关资源
     */
    fun getLiveResource() {
        // This overload receives the LiveData itself rather than a success lambda.
        request({ NetworkServices.getLiveService2().getAppResource() }, liveResource)
    }

    /**
     * 获取用户信息
     */
    fun getUser() {
        request({ NetworkServices.getUserService2().getUserInfo() }, {
            UserSession.saveUser(it)
            // Runs only after the user has been saved.
            ErrorHandler2.postAction(100105, null, 126, EventBus.getDefault())
        })
    }


    /**
     * 游戏中
     */
    fun partyGameGaming() {
        request({ NetworkServices.getLiveService2().getPartyGaming() }, partyGaming)
    }

    /**
     * 提前结束
     */
    fun partyGameEnd() {
        // The success result is ignored; the same holds for the three end-state calls below.
        request({ NetworkServices.getLiveService2().endPartyGameState() }, { })
    }

    /**
     *  结束通话
     */
    fun callEndState() {
        request({ NetworkServices.getLiveService2().endCallState() }, { })
    }

    /**
     * 结束直播通话
     */
    fun liveEndState() {
        request({ NetworkServices.getLiveService2().endLiveState() }, { })
    }

    /**
     * 结束游戏分组状态
     */
    fun partyGameSiteEnd() {
        request({ NetworkServices.getLiveService2().endPartyGameSiteState() }, { })
    }

    /**
     *  3分钟 没有直播 开播弹窗
     */
    fun timingLivingDialog(context: Context) {
        // Once the per-user count reaches 3, no timer starts. Nothing in this method increments
        // the count.
        if (MMKV.mmkvWithID("temp").decodeInt("${UserSession.getUserId2()}NEW_LIVING_SHOW_COUNT", 0) >= 3) return
        timingJob = viewModelScope.launch {
            // 180 × 1000 ms is a three-minute wait.
            delay(180 * 1000L)
            //是不是在游戏中 游戏中不弹开播
            if (LiveRoomState.state != 0) {
                // Captured before polling so that there is a fallback if no usable activity is on
                // top when polling ends.
                val con = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing } ?: context
                //如果还在游戏中 保卖在最外层循环等待 退出直播间之后 弹窗口
                stateJob = viewModelScope.launch {
                    // Checks every 5 s. The isActive check and the cancellable delay both let
                    // onCleared stop the loop.
                    while (true) {
                        if (!isActive) break
                        if (LiveRoomState.state == 0) break
                        delay(5000L)
                    }
                    //这里多等一秒
                    delay(1000)
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        val top = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing } ?: con
                        // When a match or spectator screen is on top, the whole timer restarts
                        // with that activity, so the dialog waits at least three more minutes.
                        if (top is StartMatchActivity || top is LiveSpectatorActivity) {
                            timingLivingDialog(top)
                        } else {
                            GlobalDialogManager.showNewLiving(top)
                        }
                    }
                }
            } else {
                // The activity lookup and the dialog run on the main dispatcher.
                withContext(CoroutineScopeManager.mainDispatcher) {
                    val con = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing } ?: context
                    if (con is StartMatchActivity || con is LiveSpectatorActivity) {
                        timingLivingDialog(con)
                    } else {
                        GlobalDialogManager.showNewLiving(con)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both jobs are nulled after cancelling, so stale references are dropped.
        timingJob?.cancel()
        timingJob = null
        stateJob?.cancel()
        stateJob = null
    }

    /**
     * 清理照片缓存
     * @param cacheDir 缓存目录
     */
    fun clearPhotos(cacheDir: File) {
        viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            // Only direct children of cacheDir that pass ImageFileFilter are deleted. The luban
            // folder is emptied but kept. Return values of delete are ignored, and any exception
            // is swallowed.
            try {
                val lubanDir = File(cacheDir, "luban")
                val filteredFiles = cacheDir.listFiles(ImageFileFilter())
                filteredFiles?.forEach { it.delete() }
                if (lubanDir.exists() && lubanDir.isDirectory) {
                    val allLubanFiles = lubanDir.listFiles()
                    allLubanFiles?.forEach { it.delete() }
                }
            } catch (e: Exception) {
                // 删除文件失败，这里可以根据业务需求决定是否需要处理异常
            }
        }
    }

    /**
     * 开启定时任务
     */
    fun checkTaskRedShow(){
        viewModelScope.launch {
            // Repeats until viewModelScope is cancelled and waits 30 s after issuing each request.
            // Each call to this method starts a separate loop.
            while (isActive){
                request({
                    NetworkServices.getUserService2().hasNewTask()
                },{
                    DailyTaskConfig.setTaskRedShow(it)
                })
                delay(30000)
            }
        }
    }

    /**
     * 下载pag
     */
    fun downloadPag(){
        // Without Wi-Fi the method does nothing.
        if (NetworkUtils.isWifiConnected()){
            // A null versionCode is sent as 0.
            request({ NetworkServices.getUserService2().getAnimationList(0, AppConfig.versionCode ?: 0) }, {
                viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
                    // Each id is downloaded in its own async block on the IO dispatcher. Because
                    // failures are caught and logged inside each block, one failed download does
                    // not cancel the others before awaitAll completes.
                    it.orEmpty().map { pagId ->
                        async {
                            try {
                                DownloadManager2.downloadToDefaultDirectory(pagId)
                            } catch (e: Exception) {
                                logLazyError("--downLoad", e) { e.message.toString() }
                            }
                        }
                    }.awaitAll()
                }
            })
        }
    }
}
