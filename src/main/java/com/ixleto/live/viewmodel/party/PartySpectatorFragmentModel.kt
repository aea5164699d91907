/*
 * Sends the spectator-side requests of a party room through ApiService, adding to what it inherits
 * from PartyAnchorFragmentModel: following the room, reading room and user info, rejecting a seat
 * change and sending gifts. Most methods pass their call to the shared request helper together
 * with a MutableLiveData field, one field per action. The two gift senders pass their own success
 * and failure handlers instead, so they can show a toast or a popup as well as publishing a value.
 */
package com.ixleto.live.viewmodel.party

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import toast.ToastUtils
import com.ixleto.live.event.MessageEvent
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.ApiService
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.RejectSiteResp
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.resp.go_resp.FollowRoomRequest
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.resp.go_resp.SendPartyGiftBean
import com.ixleto.live.translation.R
import org.greenrobot.eventbus.EventBus

open class PartySpectatorFragmentModel : PartyAnchorFragmentModel(){
    /**
     * All result fields are typed as Any, so observers must cast the payload, and sendGiftResult
     * carries the list position rather than a response.
     */
    val rejectSiteResult = MutableLiveData<Any>()
    val sendGiftResult = MutableLiveData<Any>()
    val pendingResult = MutableLiveData<Any>()
    val followRoomResult = MutableLiveData<Any>()

    val followRoomUserResult = MutableLiveData<Any>()
    val giftInfoUserResult = MutableLiveData<Any>()
    val partyRoomResult = MutableLiveData<Any>()
    val freeGiftResult = MutableLiveData<Any>()


    /**
     * 关注直播间
     */
    fun addFollowRoom(userId: Long){
        request({ApiService.api.addFollowRoom(FollowRoomRequest(userId = userId))}, followRoomResult)
    }


    /**
     * 获取关注直播间的用户信息
     */
    fun getFollowRoomUser(userId: Long){
        request({ApiService.api.getFollowRoomUser(userId)}, followRoomUserResult)
    }
    /**
     * any ids
     * 查看其他用户信息
     */
    fun getGiftInfoUser(userId: Long) {
        val ids: Set<Long> = setOf(2L, 32L)
        //将数据组合成 any id值
        val any = ids.fold(1L) { acc, id -> acc or id }
        request({ApiService.gift.getGiftInfoUser(userId, any)}, giftInfoUserResult)
    }
    /**
     * 查询派对房房间信息
     */
    fun getPartyRoom(){
        request({ApiService.api.getPartyRoom()}, partyRoomResult)
    }

    /**
     * 拒绝修改站位
     */
    fun partyRejectSite(userId: Long){
        request({ApiService.api.rejectSite(RejectSiteResp(userId))}, rejectSiteResult)
    }
    /**
     * 送出免费礼物
     */
    fun sendFreeGift(userbasic: UserBasicVo, gift: UserFreeGiftResp, position: Int, roomId: Long){
        // When giftVo is null no request is made; otherwise one unit goes to a single recipient.
        gift.giftVo?.let {
            request({ApiService.api.sendPartyGift(
                SendPartyGiftBean(
                    userId = listOf(userbasic.userId),
                    giftId = it.id,
                    giftNum = 1,
                    type = position,
                    roomId = roomId,
                    giftType = it.type,
                    rewardId = gift.backpackId
                )
            )}, {
                ToastUtils.show(R.string.gift_send_success)
                // Here it is the success response, shadowing the giftVo bound above.
                freeGiftResult.value = it
            },{
            })
        }
    }
    /**
     * 送出礼物
     */
    fun sendGift(context: Context?, sendGiftBean: SendGiftBean, position: Int){
        requestLoading({ApiService.api.sendGift(sendGiftBean)}, {
            // Posting position lets the observer tell which item the send belonged to.
            sendGiftResult.value = position
        },{
            ToastUtils.show(it.errorMsg)
            // Only this error code opens the profile popup, which is given this model; the popup's
            // callback posts a MessageEvent over EventBus.
            if (it.errCode == 980003200){
                PartyUserProfilePopup.show(context, this, callback = {
                    EventBus.getDefault().post(MessageEvent(100102))
                }, isParty = true)
            }
        })
    }

}
