/*
 * Groups a user's medals into activity, game and level lists, plus a total.
 */
package com.ixleto.live.resp.back_resp

data class UserMedalAllResp(
    val actMedals: List<UserMedalVo>,
    val gameMedals: List<UserMedalGame>,
    val levelMedals: List<UserMedalVo>,
    val total:Long
)
