package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.CallLabelRespItem
import com.ixleto.live.common.network.state.ResultState
import account.UserSession
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.CallLabelRespItem
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.resp.go_resp.SaveCallLabelBean

class CallEndViewModel : BaseViewModel() {

    val addFollowerResult = MutableLiveData<ResultState<Any>>()

    val userData = MutableLiveData<UserResp>()

    val callLabelData = MutableLiveData<ResultState<List<CallLabelRespItem>>>()

    val saveCallLabelResult = MutableLiveData<ResultState<Any>>()

    fun addFollower(userId: Long) {
        // Shows the loading state while the follow request runs and posts the outcome to
        // addFollowerResult.
        requestLoading({
            NetworkServices.getUserService2().follow(OtherUserIdBean(userId))
        }, addFollowerResult)
    }

    fun getUser() {
        request({
            NetworkServices.getUserService2().getUserInfo()
        }, {
            // The fetched user is stored in the session before it is published, so observers of
            // userData see a session already holding the same data.
            it?.let {
                UserSession.saveUser(it)
                userData.value = it
            }
        })
    }

    fun getCallLabel(userId: Long) {
        requestLoading({
            NetworkServices.getLiveService2().getCallLabels(userId)
        }, callLabelData)
    }

    fun saveCallLabel(userId: Long, labelIds: ArrayList<Int>) {
        // The request bean is built once before the call, so the label list passed in at this
        // moment is what gets sent.
        val req = SaveCallLabelBean(userId, labelIds)
        requestLoading({
            NetworkServices.getLiveService2().saveCallLabel(req)
        }, saveCallLabelResult)
    }
}
