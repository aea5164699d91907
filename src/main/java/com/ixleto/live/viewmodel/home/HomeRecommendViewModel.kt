/*
 * Loads recommended users and single users by id for the home screen, and posts the results to
 * LiveData. loadRecommendList and refreshRecommendList fetch the same list but post to different
 * LiveData. refreshJob is the only state they share: it holds the refresh most recently started,
 * and loadRecommendList cancels that refresh before it loads.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.go_resp.UserIdsBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult

class HomeRecommendViewModel : BaseViewModel() {

    private var refreshJob: Job? = null

    val recommendList = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    val refreshResult = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    /**
     * Pairs the list position supplied by the caller with the first user returned, so observers
     * know which row to update.
     */
    val displayUser = MutableLiveData<Pair<Int, DisplayUserBean>>()

    fun loadDisplayUser(position: Int, userId: Long) {
        request({
            NetworkServices.getHomeService2().getUsersByIds(UserIdsBean(userId))
        }, {
            // A null or empty response posts nothing, so observers keep their previous value.
            if (!it.isNullOrEmpty()) {
                displayUser.value = Pair(position, it.first())
            }
        })
    }

    fun loadRecommendList(userId: Long?) {
        refreshJob?.cancel()
        request({
            NetworkServices.getHomeService2().getRecommendUsers(userId)
        }, recommendList)
    }

    fun refreshRecommendList(userId: Long?) {
        // A new refresh does not cancel an earlier one, so two refreshes can overlap, and
        // refreshJob points only at the latest.
        refreshJob = viewModelScope.launch {
            try {
                // Requested in this job, so loadRecommendList's cancel stops it; a cancelled
                // refresh posts nothing (request() would post the cancellation as an error).
                val result = runCatching { NetworkServices.getHomeService2().getRecommendUsers(userId) }
                ensureActive()
                result.onSuccess { paresResult(refreshResult, it) }.onFailure { paresException(refreshResult, it) }
            } finally {
                // 清理 Job 引用
                if (refreshJob == this.coroutineContext[Job]) {
                    refreshJob = null
                }
            }
        }
    }
}
