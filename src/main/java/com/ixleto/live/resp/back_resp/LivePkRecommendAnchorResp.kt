/*
 * Recommended anchor entry with an audience count, basic user info, and a mutable optional status
 * and next invite time.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LivePkRecommendAnchorResp(
    val audienceCount: Long,
    val base: UserBasicVo,
    var status: Long? = null,
    var nextInviteTime: Long? = null
)
