/*
 * Pairs a basic user with a mutable invited flag.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveInviteJoinUserResp(
    var invited: Boolean,
    val user: UserBasicVo
)
