/*
 * Describes a room kick: duration in minutes, start and end times, room id and an optional user
 * that defaults to null.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveRoomKickRecordResp(
    val kickDurationMinutes: Int,
    val kickEndTime: Long,
    val kickStartTime: Long,
    val roomId: String,
    val userBasicVo: UserBasicVo? = null,
)
