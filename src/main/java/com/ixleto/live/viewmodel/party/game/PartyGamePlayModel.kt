/*
 * A view model for a party game screen that sends network calls and live-socket messages and
 * publishes their results through LiveData fields the UI observes. The request and requestLoading
 * helpers take a suspend call plus a success callback, and that callback writes the matching
 * LiveData. Seat changes are sent through SmartFoxQueueManager inside launchLoading. The two
 * event-reporting methods retry and then swallow any error, so their results never reach the UI.
 */
package com.ixleto.live.viewmodel.party.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.launchLoading
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.im.sfs.bean.live.LiveGameSiteMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveModifyPriceResp
import com.ixleto.live.resp.back_resp.LiveStartGameResp
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import com.ixleto.live.resp.back_resp.PartyGameValidCodeResp
import com.ixleto.live.resp.bean.ZegoGameEventBean
import toast.ToastUtils
import kotlinx.coroutines.launch

class PartyGamePlayModel : BaseViewModel() {
    /**
     * Starts at 0 and is changed only by liveGameSiteUp, which adds one each time it gets one of
     * its two listed error codes.
     */
    val siteCount = MutableLiveData(0)
    val partyGameStartResult = MutableLiveData<Any?>()
    val onePartyGameResult = MutableLiveData<PartyGameResp?>()
    val baiShunGameCodeResult = MutableLiveData<PartyGameValidCodeResp?>()
    val partyGamePriceResult = MutableLiveData<Any>()
    val partyGameResultData = MutableLiveData<List<PartyGameSettlementResp>>()
    
    fun baiShunGameEvent(bean: ZegoGameEventBean) {
        viewModelScope.launch {
            try {
                // withRetry gets a count of 3. If every attempt fails, the Throwable is caught
                // below, so the coroutine ends quietly and nothing is reported.
                withRetry(3, {
                    NetworkServices.getLiveService2().sendPartyGameEvent(bean)
                })
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }
    
    fun getBaiShunGameCode(gameId: Int) {
        request({
            NetworkServices.getLiveService2().getPartyGameExt(gameId)
        }, { baiShunGameCodeResult.value = it })
    }
    
    fun getOnePartyGame(gameId: Int) {
        requestLoading({
            NetworkServices.getLiveService2().getPartyGame(gameId)
        }, { onePartyGameResult.value = it })
    }
    
    
    fun liveGameSiteDown(gameSiteId: Long) {
        launchLoading {
            try {
                SmartFoxQueueManager.instance.sendLiveMessageDefault("liveGameSiteDown", LiveGameSiteMessage(gameSiteId))
            } catch (e: Throwable) {
                // Catches every Throwable and shows its message. liveGameSiteUp catches only
                // AppException, so other errors there are left to launchLoading.
                ToastUtils.show(e.message)
            }
            
        }
    }
    
    fun liveGameSiteUp(gameSiteId: Long) {
        launchLoading {
            try {
                SmartFoxQueueManager.instance.sendLiveMessageDefault("liveGameSiteUp", LiveGameSiteMessage(gameSiteId))
            } catch (e: AppException) {
                // these error codes mean the seat is already taken
                if (e.errCode == 980003200 || e.errCode == 980003203) {
                    // A null value stays null because of the safe call; otherwise, for example, 0
                    // becomes 1.
                    siteCount.value = siteCount.value?.plus(1)
                } else {
                    ToastUtils.show(e.message)
                }
            }
            
            
        }
    }
    
    fun partyGamePrice(kind: Int, roomId: Long, price: Long) {
        requestLoading({
            // The constructor takes roomId, price, kind, which is not the order this method
            // receives them in.
            NetworkServices.getLiveService2().updatePartyGamePrice(LiveModifyPriceResp(roomId, price, kind))
        }, { partyGamePriceResult.value = it })
    }
    
    fun partyGameResult(gameId: Long) {
        
        requestLoading({
            NetworkServices.getLiveService2().getPartyGameSettlementResult(gameId)
        }, { partyGameResultData.value = it })
    }
    
    fun partyGameStart(liveId: Long) {
        requestLoading({
            // Sends the live id with a fixed second argument of 0. Whatever the server returns is
            // stored unchanged as Any?.
            NetworkServices.getLiveService2().startPartyGameBusiness(LiveStartGameResp(liveId, 0))
        }, { partyGameStartResult.value = it })
        
    }
    
    /**
     * Works like baiShunGameEvent, with the same three-attempt retry and silent failure, but calls
     * the Zego event endpoint.
     */
    fun zegoGameEvent(bean: ZegoGameEventBean) {
        viewModelScope.launch {
            try {
                withRetry(3, {
                    NetworkServices.getLiveService2().sendZegoGameEvent(bean)
                })
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }
    
    
}
