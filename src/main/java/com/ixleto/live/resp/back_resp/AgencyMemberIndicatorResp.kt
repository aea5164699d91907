/*
 * Joins indicator and memberUser with roomId, liveType and roomType, which are nullable but have
 * no defaults, so callers must pass them.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class AgencyMemberIndicatorResp(
    val indicator: AgencyMemberIndicator,
    val memberUser: UserBasicVo,
    val roomId: String?,
    val liveType: Int?,
    val roomType: Int?
)
