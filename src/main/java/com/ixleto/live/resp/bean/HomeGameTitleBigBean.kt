/*
 * Holds up to two optional PartyGameResp values, each defaulting to null when omitted.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.PartyGameResp

data class HomeGameTitleBigBean(
    val partyGameOne: PartyGameResp? = null,
    val partyGameTwo: PartyGameResp? = null
)
