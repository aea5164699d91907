/*
 * Holds the LiveData for the home game screen and fills each one from a single network call:
 * recommended games, the backpack flag, joining a party match and starting a match. Each public
 * method passes a suspend call and its target LiveData to request or requestLoading, which post
 * the ResultState. Callers observe these fields and get no return values. The methods share no
 * state besides these fields, and no call order is required.
 */
package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.GameListResp
import com.ixleto.live.resp.back_resp.MatchStartResp
import com.ixleto.live.resp.back_resp.MatchUserResp
import com.ixleto.live.resp.go_resp.MatchStartBean

class HomeGameViewModel : BaseViewModel() {

    val loading = MutableLiveData(true)

    val allGames = MutableLiveData<ResultState<GameListResp>>()

    val matchStart = MutableLiveData<ResultState<MatchStartResp>>()

    val matchJoin = MutableLiveData<ResultState<MatchUserResp>>()

    /** True while the backpack has items the user has not looked at yet. */
    val backpack = MutableLiveData<ResultState<Boolean>>()

    fun getAllGame() {
        request({
            NetworkServices.getHomeService2().getGameV2Recommends()
        }, allGames)
    }

    fun loadBackpack() {
        request({
            // Both arguments are sent as null.
            NetworkServices.getUserService2().getBackpackNewFlag(null, null)
        }, backpack)
    }

    fun matchJoinParty() {
        // This uses requestLoading, as startMatch does, while the two loaders above use plain
        // request.
        requestLoading({
            NetworkServices.getHomeService2().joinPartyMatch()
        }, matchJoin)
    }

    /**
     * Every call sends the same fixed type and fromType values. Nothing from the caller changes
     * the request.
     */
    fun startMatch() {
        requestLoading(
            {
                val request = MatchStartBean(
                    type = 1,
                    fromType = 6,
                )
                NetworkServices.getHomeService2().startMatch(request)
            }, matchStart)

    }
}
