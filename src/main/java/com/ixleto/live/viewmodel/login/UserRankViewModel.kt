/*
 * Fetches daily and monthly leaderboards for the charm, rich, game and per-party-game categories,
 * and updates a user's rank anonymity setting. Each fetch method passes a service call to a shared
 * request helper together with the ResultState LiveData it belongs to. Observers therefore read
 * results from those fields, not from return values. The two party-game fetches take a game id and
 * use requestLoading, while the other four fetches use request. A companion function maps a party
 * game and a period to an integer rank type.
 */
package com.ixleto.live.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.UserRankVo
import com.ixleto.live.resp.go_resp.UserRankAnonymousBean

class UserRankViewModel : BaseViewModel() {

    /**
     * Holds whatever the anonymity update returned; the rank holders below carry a UserRankVo.
     */
    val rankAnonymousResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Each category has separate day and month holders, so loading one period never replaces the
     * state held for the other.
     */
    val charmDayRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()
    val charmMonthRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()

    val richDayRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()
    val richMonthRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()

    val gameDayRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()
    val gameMonthRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()

    val partyGameDayRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()
    val partyGameMonthRank: MutableLiveData<ResultState<UserRankVo>> = MutableLiveData()

    //魅力值
    fun getCharmDayRank() {
        request({
            NetworkServices.getUserService2().getCharmRankDaily()
        }, charmDayRank)
    }

    fun getCharmMonthRank() {
        request({
            NetworkServices.getUserService2().getCharmRankMonthly()
        }, charmMonthRank)
    }


    //游戏榜
    fun getGameDayRank() {
        request({
            NetworkServices.getUserService2().getGameRankDaily()
        }, gameDayRank)
    }

    fun getGameMonthRank() {
        request({
            NetworkServices.getUserService2().getGameRankMonthly()
        }, gameMonthRank)
    }

    //游戏排行
    fun getPartyGameDay(gameId: Int) {
        // Every gameId shares the partyGameDayRank holder, so results for different games land in
        // the same field.
        requestLoading({
            NetworkServices.getUserService2().getPartyGameRankDaily(gameId)
        }, partyGameDayRank)
    }

    fun getPartyGameMonth(gameId: Int) {
        requestLoading({
            NetworkServices.getUserService2().getPartyGameRankMonthly(gameId)
        }, partyGameMonthRank)
    }


    //富豪榜
    fun getRichDayRank() {
        request({
            NetworkServices.getUserService2().getRichRankDaily()
        }, richDayRank)
    }

    fun getRichMonthRank() {
        request({
            NetworkServices.getUserService2().getRichRankMonthly()
        }, richMonthRank)
    }


    companion object {

        // Maps a party game to its daily or monthly rank type
        @JvmStatic
        fun getPartyGameRankType(partyGameResp: PartyGameResp, isDaily: Boolean): Int {

            // Ids 1 to 4 give 4 + 2 × id for daily and one more for monthly. For example, id 3
            // returns 10 when daily and 11 when monthly.
            when (partyGameResp.id) {
                1 -> {

                    if (isDaily) {
                        return 6
                    } else {
                        return 7
                    }


                }

                2 -> {
                    if (isDaily) {
                        return 8
                    } else {
                        return 9
                    }

                }

                3 -> {
                    if (isDaily) {
                        return 10
                    } else {
                        return 11
                    }

                }

                4 -> {
                    if (isDaily) {
                        return 12
                    } else {
                        return 13
                    }

                }

                else -> {
                    // Any id other than 1 to 4 gets the same values as id 1, so an unlisted game
                    // still yields a rank type instead of an error.
                    return if (isDaily) {
                        6
                    } else {
                        7
                    }

                }
            }
        }
    }

    //匿名设置
    fun rankAnonymous(currencyType: Int, anonymous: Int) {
        requestLoading({
            // The currencyType argument is sent as the bean's rankType field, and anonymous is
            // passed through unchanged.
            val userRankAnonymousBean = UserRankAnonymousBean(anonymous = anonymous, rankType = currencyType)
            NetworkServices.getUserService2().updateRankAnonymous(userRankAnonymousBean)
        }, {
            // This call uses the callback form instead of a ResultState holder, so
            // rankAnonymousResult receives only what the helper passes to this lambda.
            rankAnonymousResult.value = it
        })
    }

}
