/*
 * Pairs an optional PartyGameResp with an isAll flag, defaulting to null and false.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.PartyGameResp

data class HomeGameListItemBean(
    val partyGameResp: PartyGameResp? = null,
    val isAll: Boolean = false
)
