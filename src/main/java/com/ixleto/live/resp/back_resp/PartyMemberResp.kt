/*
 * Holds a party room's anchor and administrator list with current and maximum admin and member
 * counts.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PartyMemberResp(
    val administrator: List<UserBasicVo>,
    val anchor: UserBasicVo,
    val currentAdminCount: Long,
    val currentMemberCount: Long,
    val maxAdminCount: Long,
    val maxMemberCount: Long
)
