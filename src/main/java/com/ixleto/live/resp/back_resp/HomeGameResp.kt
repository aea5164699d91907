/*
 * Pairs a GameVo list with a DisplayUserBean list in one response.
 */
package com.ixleto.live.resp.back_resp

data class HomeGameResp(
    val hotList: List<GameVo>,
    val recommendList: List<DisplayUserBean>
)
