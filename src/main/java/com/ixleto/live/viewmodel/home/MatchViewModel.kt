/*
 * Runs a matchmaking flow: it loads animation strings, starts and ends matches, and sends
 * heartbeats for the current match. rematch cancels any pending heartbeat, posts the start result
 * to matchStart, and then launches a heartbeat. That heartbeat posts its reply to heartbeatState
 * and, five seconds later, writes the match id to heartbeatTime. heartbeatJob holds the latest
 * heartbeat coroutine and is shared by rematch, launchCallHeartbeat and onCleared.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.MatchHeartbeatResp
import com.ixleto.live.resp.back_resp.MatchStartResp
import com.ixleto.live.resp.go_resp.EndMatchBean
import com.ixleto.live.resp.go_resp.MatchIdBean
import com.ixleto.live.resp.go_resp.MatchStartBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchViewModel : BaseViewModel() {
    val animationState: MutableLiveData<ResultState<List<String>>> = MutableLiveData()
    val matchStart: MutableLiveData<ResultState<MatchStartResp>> = MutableLiveData()
    /**
     * Carries a match id, not a time, and is set after each heartbeat's 5000 ms wait.
     */
    val heartbeatTime: MutableLiveData<Long> = MutableLiveData()
    val heartbeatState:MutableLiveData<ResultState<MatchHeartbeatResp>> = MutableLiveData()
    private var heartbeatJob: Job? = null

    fun matchAnimation(){
        request(
            { NetworkServices.getHomeService2().getMatchAnimations() },
            animationState)
    }

    fun endMatch(result: Int,matchId:Long){
        val endMatchBean = EndMatchBean(matchId,result)
        request(
            { NetworkServices.getHomeService2().endMatch(endMatchBean) },
            {}
            )
    }

    fun rematch(){
        // Cancelling first keeps an old match's pending heartbeat from writing its id into
        // heartbeatTime after the new match starts.
        heartbeatJob?.cancel()
        request(
            { NetworkServices.getHomeService2().startMatch(MatchStartBean(1, 6)) },
            {
                // A success without a body starts nothing.
                it ?: return@request
                paresResult(matchStart, it)
                // The heartbeat starts only after matchStart has received the success, and it uses
                // the new match id.
                launchCallHeartbeat(it.id)
            }, {
                paresException(matchStart,it)
            }
        )
    }

    fun launchCallHeartbeat(matchId:Long){
        heartbeatJob = viewModelScope.launch {
            try {
                this@MatchViewModel.request(
                    requestBlock = { NetworkServices.getHomeService2().sendMatchHeartbeat(MatchIdBean(matchId)) },
                    resultLiveData = heartbeatState,
                )
                // If the job is cancelled during this wait, heartbeatTime is not set.
                delay(5000L)
                heartbeatTime.value = matchId
            }finally {
                // Only clear the reference if it still points to this coroutine's job
                if (heartbeatJob === coroutineContext[Job]){
                    heartbeatJob = null
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending heartbeat from outliving the ViewModel.
        heartbeatJob?.cancel()
        heartbeatJob = null
    }
}
