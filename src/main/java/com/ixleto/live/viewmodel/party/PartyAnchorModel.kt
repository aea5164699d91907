/*
 * Backs a party room anchor screen: it fetches gifts by type, triggers rock-paper-scissors, sends
 * a quit message and then signals observers, and tracks a title resource download in one job field
 * that is cleared when the download ends.
 */
package com.ixleto.live.viewmodel.party

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.request
import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.GiftsRespItem
import com.ixleto.live.resp.go_resp.LiveIdBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PartyAnchorModel : ViewModel() {
    /**
     * Receives the gift list posted by getGiftListByType.
     */
    val inviteLiveData = MutableLiveData<List<GiftsRespItem.Gift>>()
    /**
     * Set to true by exitLive once the quit send finishes or 500 ms pass.
     */
    val giftListLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the current downLoadPag job; that job sets it back to null when it ends.
     */
    var downloadJob: Job? = null

    fun getGiftListByType(liveId: Long, giftId: Int) {
        request({ NetworkServices.payerService2.getGiftsByType(liveId, giftId) }, {
            // postValue works from any thread, so this does not depend on where the success
            // callback runs.
            inviteLiveData.postValue(it.gifts)
        }, {})
    }

    /**
     * 猜拳
     * */
    fun fingerGuess(liveId: Long) {
        request({ NetworkServices.liveService2.playRockPaperScissors(LiveIdBean(liveId)) }, {}, {})
    }

    /**
     * 退出房间
     */
    fun exitLive(
        roomJid: Long,
        nickname: String
    ) {
        viewModelScope.launch {
            val deferred = async {
                // 发送退出消息不受取消影响，失败时忽略
                withContext(NonCancellable + CoroutineScopeManager.ioDispatcher) {
                    try {
                        SmartFoxQueueManager.sendLiveMessageDefault(
                            "liveQuit",
                            LiveQuitMessage(roomJid, nickname)
                        )
                    } catch (e: Throwable) {

                    }
                }
            }
            // Caps the wait at 500 ms; on timeout the send keeps running, and observers are
            // signalled anyway.
            withTimeoutOrNull(500) {
                deferred.await()
            }
            giftListLiveData.postValue(true)
        }
    }

    /**
     * 下载公告标题资源
     * */
    fun downLoadPag(
        sendLiveNoticeMessage: SendLiveNoticeMessage
    ) {
        downloadJob = viewModelScope.launch {
            try {
                val result = DownloadManager2.downloadToDefaultDirectory(sendLiveNoticeMessage.titleImage)
                withContext(CoroutineScopeManager.mainDispatcher){
                    downLoadPagNotice(this@PartyAnchorModel,result,sendLiveNoticeMessage)
                }
            }finally {
                // Clears the field only if it still points at this coroutine, so a newer download
                // started meanwhile stays tracked.
                if (coroutineContext[Job]==downloadJob){
                    downloadJob=null
                }
            }
        }
    }

}
