/*
 * Holds a UserBasicVo, an onCohost flag, a nullable status and a mutable lastInviteTime.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class ListCostFriendsListResp(
    var lastInviteTime: String? = null,
    val userBasicVo: UserBasicVo,
    val onCohost: Boolean,
    val status: Long? = null,
)
