/*
 * Pairs an invite type with user basics and optional agency basics.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class UserInviteHostListResp(
    val inviteType: Int,
    val userBasic: UserBasicVo,
    val agencyBasic: UserAgencyBasicVo? = null
)
