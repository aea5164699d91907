/*
 * Loads rule, profile and party-game score data from the user service on demand, each fetch
 * feeding its own LiveData of ResultState for observers. Every load method passes its service call
 * and its target LiveData to request, so the fetches are independent, need no call order and share
 * no state.
 */
package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.RichCharmBean
import com.ixleto.live.resp.back_resp.UserRichCharmConfigsResp
import com.ixleto.live.resp.back_resp.UserScorePartyGameResp

class RichCharmViewModel : BaseViewModel() {
    val richCharmRule = MutableLiveData<ResultState<RichCharmBean>>()
    /**
     * Holds the V2 rule config and is filled only by loadRichCharmV2. It is separate from
     * richCharmRule, which only loadRichCharmRule fills.
     */
    val richCharmV2 = MutableLiveData<ResultState<UserRichCharmConfigsResp>>()
    val user = MutableLiveData<ResultState<UserResp>>()
    val partyGameScore = MutableLiveData<ResultState<List<UserScorePartyGameResp>>>()

    fun loadRichCharmRule() {
        request({
            NetworkServices.getUserService2().getRichCharmRule()
        }, richCharmRule)
    }
    fun loadRichCharmV2() {
        request({
            NetworkServices.getUserService2().getRichCharmRuleV2()
        }, richCharmV2)
    }
    fun loadUser() {
        request({
            NetworkServices.getUserService2().getUserInfo()
        }, user)
    }

    fun scorePartyGame() {
        request({
            NetworkServices.getUserService2().getPartyGameScores()
        }, partyGameScore)
    }
}
