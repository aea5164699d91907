/*
 * Runs a call-answer flow through network requests and a local timer, each outcome going to its
 * own live data for observers. Answering, following, ending a call, compensation start and
 * fetching the other user's info each wrap one service call, handed to request or requestLoading
 * with the live data that receives its ResultState. The timeout needs no server and just posts
 * Unit after a configured wait.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CallAnswerBean
import com.ixleto.live.resp.go_resp.CallEndBean
import com.ixleto.live.resp.go_resp.CallStartBean
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallAnswerViewModel : BaseViewModel() {

    /**
     * 呼叫接听超时
     */
    val timeoutLiveData: MutableLiveData<Unit> = MutableLiveData()

    /**
     * 接听
     */
    val answerLiveData: MutableLiveData<ResultState<CallStartResp>> = MutableLiveData()

    /**
     * 补偿开始
     */
    val compensationLiveData: MutableLiveData<ResultState<CallStartResp>> = MutableLiveData()

    /**
     * 关注
     */
    val followerLiveData: MutableLiveData<ResultState<Any>> = MutableLiveData()

    val infoTiesLiveData: MutableLiveData<ResultState<InfoOtherResp>> = MutableLiveData()

    /**
     * 通话结束
     */
    val callEndLiveData: MutableLiveData<ResultState<CallVo>> = MutableLiveData()

    /**
     * 关注
     */
    fun addFollower(followToUserId:Long) {
        requestLoading({
            NetworkServices.getUserService2().follow(OtherUserIdBean(followToUserId))
        }, followerLiveData)
    }

    /**
     * 接听
     */
    fun answerCall(code:Int,userId:Long) {
        requestLoading({
            NetworkServices.getLiveService2().answerCall(CallAnswerBean(userId, code))
        }, answerLiveData)
    }

    /**
     * 通话结束
     */
    fun callEnd(otherUser: Long,otherUserList:Long?) {
        // The end value 3 is the same on every call from here, and otherUserList may be null and
        // is passed on unchanged.
        request({
            NetworkServices.getLiveService2().endCall(
                CallEndBean(otherUser, 3, otherUserList)
            )
        }, callEndLiveData)
    }


    /**
     * 开始补偿开始
     */
    fun compensationStart(callStartBean: CallStartBean) {
        request({
            NetworkServices.getLiveService2().startCallCompensation(callStartBean)
        }, compensationLiveData)
    }

    /**
     * 关系
     */
    fun getInfoTies(otherUser: Long) {
        request({
            // requested info flags, combined into one option mask
            val option = longArrayOf(2L, 128L, 4096L).fold(1L) { acc, flag -> flag or acc }
            // Folding from 1 ORs every flag into the mask, so 1|2|128|4096 gives 4227 and the
            // starting 1 is itself a requested flag.
            NetworkServices.getUserService2().getOtherUserInfo(
                otherUser,
                option,
                null
            )
        }, infoTiesLiveData)
    }

    /**
     * 接听等待超时
     */
    fun launchAnswerTimeout() {
        // Each call starts its own timer and the Job is not kept, so two calls post twice; only
        // cancelling viewModelScope when the view model is cleared stops a pending one.
        viewModelScope.launch {
            // A missing entry, or one that is not a whole number, falls back to 15000 ms.
            val timeoutmMs = ConfigManager.getConfig("callNotAnswerTimeout")?.toLongOrNull() ?: 15 * 1000L
            delay(timeoutmMs)
            // viewModelScope resumes on the main thread, which setting value directly requires.
            timeoutLiveData.value = Unit
        }
    }
}
