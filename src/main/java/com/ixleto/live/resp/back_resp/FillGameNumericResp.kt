/*
 * Pairs a GameVo with an integer index in one response.
 */
package com.ixleto.live.resp.back_resp

data class FillGameNumericResp(
    val index:Int,
    val game: GameVo,
)
