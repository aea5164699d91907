/*
 * Holds a required free count, plus optional message text and two optional buttons.
 */
package com.ixleto.live.resp.back_resp

data class MatchMessageResp(
    val firstButton: MatchButtonVo? = null,
    val freeCount: Long,
    val message: String? = null,
    val secondButton: MatchButtonVo? = null
)
