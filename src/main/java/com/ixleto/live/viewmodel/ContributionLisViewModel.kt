/*
 * Fetches a user's contribution rank through requestLoading and passes a non-null result to the
 * caller's callback.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserContributionRank

class ContributionLisViewModel: BaseViewModel() {

    fun getRankData(
        uid: Long,
        type: Int,
        isAll: Boolean,
        callback: (t: UserContributionRank) -> Unit
    ) {
        requestLoading({
            NetworkServices.userService2.getContributionRank(uid, type, isAll, null)
        }, {
            // Null responses and failures never reach the callback, so callers get no signal for
            // them.
            it?.let(callback)
        }, {
        })
    }

}
