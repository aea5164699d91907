/*
 * Bundles a game coin account value with a list of Long prices.
 */
package com.ixleto.live.resp.back_resp

data class PartyGameCoinExchangePriceResp(
    val gameCoinAccountVo:UserGameCoinAccountVo,
    val prices:List<Long>
)
