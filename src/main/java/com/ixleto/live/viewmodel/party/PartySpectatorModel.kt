/*
 * Spectator-side party room model that turns network calls and SmartFox room messages into
 * LiveData values for the screen to observe, building on PartyAnchorModel. Most methods pass a
 * service call to request or requestLoading, together with either a target LiveData or success and
 * failure callbacks. Joining and recovering both publish to joinObserverLive, mapping the reply's
 * room into a LiveInitInfo. Quitting sends the quit message off the main thread, waits a bounded
 * time for it, and then posts the exit bean.
 */
package com.ixleto.live.viewmodel.party

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveJoinMessage
import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.RejectSiteResp
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.resp.bean.ExitLiveBean
import com.ixleto.live.resp.go_resp.FollowRoomRequest
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.resp.go_resp.SendPartyGiftBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.utils.LiveStartHelper

import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus

import com.ixleto.live.utils.LiveRoomUtils

import toast.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

open class PartySpectatorModel : PartyAnchorModel() {
    val loadMoreObserver = MutableLiveData<ResultState<Any>>()
    val joinObserverLive = MutableLiveData<ResultState<LiveInitInfo>>()
    val quitLiveObserver2 = MutableLiveData<Any>()
    val quitLiveObserver = MutableLiveData<Any>()
    private val giftInfoObserver = MutableLiveData<Any>()
    val rejectSiteObserver = MutableLiveData<ResultState<Any>>()
    val sendGiftObserver = MutableLiveData<Any>()
    val giftErrorObserver = MutableLiveData<Any>()
    val followRoom = MutableLiveData<Any>()
    val followRoomObserver = MutableLiveData<ResultState<Any>>()
    val followRoomUserObserver = MutableLiveData<ResultState<Boolean>>()
    val giftInfoUserObserver = MutableLiveData<ResultState<Triple<InfoOtherResp, String?, Int?>>>()
    val freeGiftObserver = MutableLiveData<Any>()

    /**
     * A null roomId is sent as an empty string, and the request's result state goes to
     * followRoomObserver.
     */
    fun addFollowRoom(uid: Long, roomId: String?) {
        request({
            NetworkServices.liveService2.followRoom(
                FollowRoomRequest(
                    uid,
                    roomId.orEmpty()
                )
            )
        }, followRoomObserver)
    }

    fun getFollowRoomUser(uid: Long, roomId: String) {
        request({
            NetworkServices.liveService2.isFollowing(uid, roomId)
        }, followRoomUserObserver)
    }

    fun partyRejectSite(partySiteId: Long) {
        request(
            {
                NetworkServices.liveService2.rejectInviteSite(RejectSiteResp(partySiteId))
            },
            rejectSiteObserver
        )
    }

    /**
     * Returns without any request when the gift has no giftVo, so nothing is posted in that case.
     */
    fun sendFreeGift(userBasic: UserBasicVo, gift: UserFreeGiftResp, liveId: Long) {
        val freeGift = gift.giftVo ?: return

        // The gift is addressed to a single recipient, the given user, and the backpack id and
        // payload are carried over from the owned gift.
        val bean = SendPartyGiftBean(
            listOf(userBasic.userId),
            freeGift.id,
            1,
            3,
            liveId,
            freeGift.type,
            gift.backpackId,
            freeGift.payload
        )

        request({
            NetworkServices.liveService2.batchSendGift(bean)
        }, {
            ToastUtils.showResource(R.string.gift_send_success)
            // Observers receive the raw response only on success; the failure callback does
            // nothing.
            freeGiftObserver.setValue(it)
        }, {
        })
    }

    /**
     * 送礼
     */
    fun sendGift(context: Context, bean: SendGiftBean, index: Int) {
        requestLoading({
            NetworkServices.liveService2.sendGift(bean)
        }, {
            // The caller's index is posted instead of the response, so the UI can tell which gift
            // slot succeeded.
            sendGiftObserver.setValue(index)
        }, {
            ToastUtils.showMessage(it.errorMsg)
            // Gift coin error: ask the user to recharge
            if (it.errCode == 980003200) {
                // The error flag is posted before the recharge popup opens; once that popup shows,
                // onShow posts EventMessage 100102 on the default EventBus.
                giftErrorObserver.postValue(true)
                GlobalPopupManager.showRechargePopup(
                    context, this,
                    onShow = { _ ->
                        EventBus.getDefault().post(EventMessage(100102))
                    }
                )
            }
        })
    }

    /**
     * The next room to swipe to after the room of liveId (AutoGetRoomProxy, which passes its slot's
     * type as messType); the result goes to loadMoreObserver as a DisplayUserBean.
     */
    fun getLoadMore(liveId: Long, messType: Int, lastId: Long?) {
        // A non-null lastId is used as a delay in milliseconds before fetching, so 800 waits 0.8
        // s. A null value fetches at once, and delay returns immediately for zero or negative
        // values.
        viewModelScope.launch {
            if (lastId != null) {
                delay(lastId)
            }
            request({
                // The cast lets the typed response fit loadMoreObserver's ResultState<Any> slot.
                NetworkServices.homeService2.getNextLiveUser(messType, liveId) as BaseResponse<Any>
            }, loadMoreObserver)
        }
    }

    fun joinLive(uid: Long, liveUid: String, live: LiveInitInfo?, token: String) {
        // When the caller already holds the room info, success is published directly and no
        // liveJoin message is sent.
        if (live != null) {
            joinObserverLive.setValue(ResultState.onAppSuccess(live))
            return
        }

        viewModelScope.launch {
            // launchLiveMessageState receives two lambdas: one sends liveJoin, with the token as
            // the password and liveUid as the room id, and the other maps the reply.
            joinObserverLive.setValue(LiveStartHelper.launchLiveMessageState(uid, {
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "liveJoin",
                    LiveJoinMessage(
                        anchorId = uid,
                        password = token,
                        roomId = liveUid
                    )
                )
            }) {
                // The join result is null when the reply carries no room or LiveRoomUtils.readRoomInfo yields nothing
                // for it; otherwise the room's userCount is carried into LiveInitInfo.
                room?.let { room ->
                    LiveRoomUtils.readRoomInfo(room)?.let { info -> LiveInitInfo(info, room.userCount) }
                }
            })
        }
    }

    fun quitLive(uid: Long, exitLiveBean: ExitLiveBean, liveUid: String) {
        viewModelScope.launch {
            // The send runs on the IO dispatcher, and any Throwable is caught so that a failed
            // send still leads to the exit being posted.
            val quitDeferred = async {
                withContext(CoroutineScopeManager.ioDispatcher) {
                    try {
                        SmartFoxQueueManager.sendLiveMessageDefault(
                            "liveQuit",
                            LiveQuitMessage(anchorId = uid, roomId = liveUid)
                        )
                    } catch (e: Throwable) {
                    }
                }
            }
            // Waits for the send for at most 500 ms. If it takes longer, withTimeoutOrNull gives
            // null and the exit is posted while the send keeps running in viewModelScope.
            withTimeoutOrNull(500) { quitDeferred.await() }
            quitLiveObserver.postValue(exitLiveBean)
        }
    }

    /**
     * 直播恢复：1>延迟 2>重新joinLive
     */
    fun recoverJoinLive(uid: Long, delayTime: Long?, liveUid: String, token: String) {
        // Unlike joinLive, this always sends liveJoin, and a null or non-positive delayTime
        // rejoins without waiting.
        viewModelScope.launch {
            if (delayTime != null && delayTime > 0) {
                delay(delayTime)
            }
            joinObserverLive.setValue(LiveStartHelper.launchLiveMessageState(uid, {
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "liveJoin",
                    LiveJoinMessage(
                        anchorId = uid,
                        password = token,
                        roomId = liveUid
                    )
                )
            }) {
                // Uses the same reply mapping as joinLive, so a missing room or unreadable room
                // info yields a null result.
                room?.let { room ->
                    LiveRoomUtils.readRoomInfo(room)?.let { info -> LiveInitInfo(info, room.userCount) }
                }
            })
        }
    }

    fun getGiftInfoUser(userId: Long) {
        // Combines the requested info flags into a single mask
        var combined: Long? = null
        // Trace: combined starts as null, so 2 or 1 gives 3, then 32 or 3 gives 35. The mask sent
        // is therefore always 35.
        for (flag in longArrayOf(2L, 32L)) {
            combined = flag or (combined ?: 1L)
        }
        val mask = combined ?: 0L
        request({
            NetworkServices.userService2.getOtherUserInfo(userId, mask, null)
        }, { resp: InfoOtherResp? ->
            resp ?: return@request
            // Only the response is filled in here; the String and Int slots of the Triple are
            // always null.
            giftInfoUserObserver.setValue(
                ResultState.onAppSuccess(
                    Triple<InfoOtherResp, String?, Int?>(
                        resp,
                        null, null
                    )
                )
            )
        })
    }
}
