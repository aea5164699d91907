/*
 * Fetches the user's account balances, copies them onto the signed-in session's account and then
 * broadcasts them. A failed response ends the function with no changes or notifications. A missing
 * session account still lets all three App notifications go out with the new values.
 */
package com.ixleto.live.manager

import account.AccountSession
import com.ixleto.live.App
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.resp.UserAccountExtResp
import com.ixleto.live.common.resp.UserGameAccountExtBean
import com.ixleto.live.common.resp.UserLevelAccountResp
import com.ixleto.live.net.NetworkServices

internal suspend fun refreshUserAccount() {
    val userService = NetworkServices.getUserService2()
    val resp = userService.getUserAccount()
    // getSuccessResult gives null for a response that did not succeed, so nothing is updated or
    // announced.
    val result = resp.getSuccessResult() ?: return
    val account = AccountSession.getUser().account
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

    // The account notices go out from the response; the notice manager passes them to whoever
    // listens.
    App.notifyGoldChanged(
        UserAccountExtResp(
            coin = result.coins,
            gainCoin = result.gainCoins,
            frozenCoin = result.frozenCoins,
            superCoin = result.superCoins
        )
    )
    // Game coins go out in a notification separate from the main coin balance, and the rich and
    // charm values go out in a third.
    App.notifyGameGoldChanged(
        UserGameAccountExtBean(gameCoin = result.gameCoins, frozenGameCoin = result.frozenGameCoins)
    )
    App.notifyLevelChanged(
        UserLevelAccountResp(
            richs = result.richs,
            charms = result.charms
        )
    )
}
