/*
 * Groups duration and mode lists; both are non-null, without defaults.
 */
package com.ixleto.live.resp.back_resp

data class LiveCrossRoomPkOptionsResp(
    val durations: List<LivePkBattleDurationVo>,
    val modes: List<LiveCrossRoomPkModeVo>
)
