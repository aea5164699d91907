/*
 * Game list response: only partyGame is required, and the other two lists default to null.
 */
package com.ixleto.live.resp.back_resp

data class GameListResp (
    val hots:List<GameVo>? = null,
    val partyGame:List<PartyGameResp>,
    val recommendList:List<DisplayUserBean>? = null
)
