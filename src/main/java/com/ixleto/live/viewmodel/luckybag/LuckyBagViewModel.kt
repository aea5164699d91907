/*
 * Drives the lucky bag screens: it fetches the bag list and a bag's details, claims a bag, posts
 * chat text, turns pushed notice messages into list items and pings the server on a fixed
 * interval. Each network call hands its result to one of the LiveData fields, which the UI
 * observes. The paging fields are set from outside and read by loadData; lastBagId also goes out
 * with every claim request. Notice handling runs in viewModelScope, and the type 0 case needs a
 * profile lookup.
 */
package com.ixleto.live.viewmodel.luckybag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.mvvm.viewmodel.SequentialLiveData
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.requestNoCheck
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.pusher.LuckyBagNoticeMessage
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp.LuckyBagMessageSend
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.UserIdBean
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagReceiveBean
import com.ixleto.live.resp.go_resp.luckybag.LuckyBagSendChatBean
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import account.UserSession
import kotlinx.coroutines.launch

class LuckyBagViewModel:BaseViewModel() {

    /**
     * The list page result. It is filled only by loadData, with whatever the four paging fields
     * held when the call was made.
     */
    val bagListData = MutableLiveData<ResultState<ListResp<LuckyBagMessageResp>>>()
    val messageEvents = SequentialLiveData<LuckyBagMessageResp>()
    /**
     * Each claim outcome, paired with the bag id and expiry time passed to receiveLuckyBag, so the
     * observer knows which bag the reply belongs to.
     */
    val receiveResult = MutableLiveData<LuckyBagResult>()
    val loadingState = MutableLiveData<ResultState<LuckyBagDetailResp>>()


    /**
     * No code in this class assigns these paging values. The caller must set them before each
     * loadData call, because they go to getLuckyBags unchanged.
     */
    var lastBagId: Long? = null
    var isRefresh = false
    var pageNum = 0
    var isEnd: Boolean? = null



    /**
     * Fetches one bag's detail through requestLoading and delivers the state to loadingState.
     */
    fun gotoDetailLuckyBag(luckyBagId: Long){
        requestLoading({
            NetworkServices.getChatService2().getLuckyBagDetail(luckyBagId)
        }, loadingState)
    }


    fun loadData(){
        request({
            NetworkServices.getChatService2().getLuckyBags(
                lastBagId,
                isRefresh,
                pageNum,
                isEnd,
            )
        }, bagListData)
    }

    /**
     * lastBagId is sent along with the claimed bag's id and the optional userId. The raw reply is
     * wrapped in a LuckyBagResult and not checked here.
     */
    fun receiveLuckyBag(luckyBagId: Long,expireTime:Long,userId:Long?){
        requestNoCheck({
            NetworkServices.getChatService2().receiveLuckyBag(
                LuckyBagReceiveBean(
                    luckyBagId,
                    lastBagId,
                    userId,
                )
            )
        },{
            receiveResult.value = LuckyBagResult(luckyBagId,expireTime,it)
        })
    }

    /**
     * The reply is ignored through an empty callback, so a failed send gives no signal to
     * observers.
     */
    fun sendLuckyBagChat(content: String) {
        requestNoCheck({
            NetworkServices.getChatService2().sendLuckyBagChat(LuckyBagSendChatBean(content))
        }, {})
    }

    fun resolveNoticeMessage(message: LuckyBagNoticeMessage) {
        viewModelScope.launch {
            val data = message.content
            var bean: LuckyBagMessageSend? = null
            var content: String? = null
            // Any non-zero type keeps the raw content string as the item's content.
            if (message.messageType != 0) {
                content = data
            } else {
                // Type 0 carries a compact payload that is expanded with the sender's profile
                val userTem = JsonUtils.fromJson<LuckyBagNoticeMessage.LuckyBagMessageSendSimple>(data)
                // If parsing fails or no profile is found for userTem.userId, content stays null
                // and no event is emitted for this message.
                if (userTem != null) {
                    val member = MessageSessionViewModel.getUserBasicVo(userTem.userId)
                    if (member != null) {
                        bean = LuckyBagMessageSend(
                            member,
                            userTem.coins,
                            0,
                            userTem.bombNum,
                            0,
                        )
                        // The full bean is serialised back to JSON, so the item's content has the
                        // same shape as a full send payload.
                        content = JsonUtils.moshi.adapter(LuckyBagMessageSend::class.java).toJson(bean)
                    }
                }
            }

            if (content != null) {
                val item = LuckyBagMessageResp(
                    message.messageId,
                    message.luckyBagId,
                    message.userId,
                    message.messageType,
                    content,
                    message.createTime
                )
                // bean is non-null only on the type 0 path, where the already-built object is
                // attached to the item.
                if (bean != null) {
                    item.updateBagMessage(bean)
                }
                messageEvents.value = item
            }
        }
    }

    fun startObserveState() {
        // Long.MAX_VALUE makes the countdown run on until viewModelScope is cancelled. It calls
        // observeLuckyBag for the current user every 25,000 ms (25 s), the first time at once; a
        // failed call is dropped and the next tick tries again.
        viewModelScope.startCountdown(
            Long.MAX_VALUE,
            25_000,
            {},
            { scope, _ ->
                scope.launch {
                    runCatching {
                        NetworkServices.getChatService2().observeLuckyBag(UserIdBean(UserSession.userId))
                    }
                }
            }
        )
    }


}
