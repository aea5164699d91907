package com.ixleto.live.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.MatchStartBean

class HomeGameViewModel : BaseViewModel() {

    /**
     * This starts as true, so observers see a loading state before any request has been made.
     */
    val loading = MutableLiveData(true)

    val allGames = MutableLiveData<ResultState<List<GameBannerBean>?>>()

    val matchStart = MutableLiveData<ResultState<MatchStartResp?>>()

    val matchJoin = MutableLiveData<ResultState<MatchInfo?>>()

    val backpack = MutableLiveData<ResultState<Backpack>>()

    fun getAllGame() {
        request({
            NetworkServices.getHomeService2().getGameV2Recommends()
        }, allGames)
    }

    fun getBackpackNew() {
        request({
            // Both arguments are passed as null. The backpack flag is asked for without narrowing
            // it to any item or type.
            NetworkServices.getUserService2().getBackpackNewFlag(null, null)
        }, backpack)
    }

    fun matchJoinParty() {
        requestLoading({
            NetworkServices.getHomeService2().joinPartyMatch()
        }, matchJoin)
    }

    /**
     * Every call sends the same fixed sex and matchType values. Nothing from the caller changes
     * the request.
     */
    fun startMatch() {
        requestLoading(
            {
                val request = MatchStartBean(
                    sex = 1,
                    matchType = 6,
                )
                NetworkServices.getHomeService2().startMatch(request)
            }, matchStart)

    }
}
