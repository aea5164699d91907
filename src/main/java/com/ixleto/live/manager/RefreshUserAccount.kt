package com.ixleto.live.manager

import account.AccountSession
import com.ixleto.live.App
import com.ixleto.live.AppActionHandler
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.resp.UserAccountExtResp
import com.ixleto.live.common.resp.UserGameAccountExtBean
import com.ixleto.live.common.resp.UserLevelAccountResp
import com.ixleto.live.net.NetworkServices
import kotlin.jvm.internal.n_2

internal suspend fun refreshUserAccount() {
    val userService = NetworkServices.getUserService2()
    val resp = userService.getUserAccount()
    // A failed or empty response returns here, so neither the cached account nor any listener is
    // touched.
    val result = resp.getSuccessResult() ?: return
    val account = AccountSession.getUser().account
    // With no cached account the fields are not written, but the notifications below still fire
    // from the response.
    if (account != null) {
        account.coins = result.coins
        account.frozenCoins = result.frozenCoins
        account.gainCoins = result.gainCoins
        account.gameCoins = result.gameCoins
        account.frozenGameCoins = result.frozenGameCoins
        account.richs = result.richs
        account.charms = result.charms
        account.superCoins = result.superCoins
    }

    // Each notification runs only when its n_2 field is non-null; the field's value itself is not
    // passed on.
    n_2.a_4?.let {
        App.notifyGoldChanged(
            UserAccountExtResp(
                coins = result.coins,
                gainCoins = result.gainCoins,
                frozenCoins = result.frozenCoins,
                superCoins = result.superCoins
            )
        )
    }
    n_2.b?.let {
        App.notifyGameGoldChanged(
            UserGameAccountExtBean(gameCoins = result.gameCoins, frozenCoins = result.frozenGameCoins)
        )
    }
    n_2.c_2?.let {
        AppActionHandler.syncUserLevel(
            UserLevelAccountResp(
                richs = result.richs,
                charms = result.charms
            )
        )
    }
}
