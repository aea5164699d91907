/*
 * Backs an agency invitation screen with three LiveData results: the hosts that invited the
 * current user, the inviter found for a typed code, and the outcome of joining that inviter's
 * agency. Each public method hands one network call to the shared request helpers, which publish
 * into the matching LiveData. Inviter lookups are debounced through inviteJob: each call cancels
 * the pending one and waits 500 ms, so only the last code entered within that window reaches the
 * server.
 */
package com.ixleto.live.viewmodel.me

import com.ixleto.live.resp.back_resp.UserInviteResp
import com.ixleto.live.resp.back_resp.UserInviteHostListResp
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.JoinInviteAgencyBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class AgencyInviteModel : BaseViewModel() {
    val inviterState = MutableLiveData<ResultState<UserBasicVo>>()
    val joinState = MutableLiveData<ResultState<UserInviteResp>>()
    val agencyInviteMeListState = MutableLiveData<ResultState<List<UserInviteHostListResp>>>()

    private var inviteJob: Job? = null

    fun fetchAgencyInviteMeList() {
        request(
            { NetworkServices.userService2.getInviteHostList() },
            resultLiveData = agencyInviteMeListState
        )
    }

    fun getInviter(inviteCode: String) {
        inviteJob?.cancel() // 取消上一次
        inviteJob = viewModelScope.launch {
            try {
                // 👇 延迟 500ms（防抖）
                delay(500.milliseconds)
                this@AgencyInviteModel.request(
                    {
                        NetworkServices.userService2.getInviteUserBasicInfo(
                            inviteCode
                        )
                    },
                    resultLiveData = inviterState
                )
            } finally {
                // 👇 仅当仍是当前任务时才清空
                if (inviteJob == coroutineContext[Job]) {
                    inviteJob = null
                }
            }
        }
    }

    fun joinInviterAgency(inviteCode: String) {
        requestLoading(
            {
                NetworkServices.userService2.joinInviteAgency(
                    joinInviteAgencyBean = JoinInviteAgencyBean(inviteCode = inviteCode)
                )
            },
            resultLiveData = joinState
        )
    }

}
