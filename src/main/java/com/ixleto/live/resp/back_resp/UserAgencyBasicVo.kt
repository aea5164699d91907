/*
 * Links a user to an agency by its id, name and owner user id.
 */
package com.ixleto.live.resp.back_resp

data class UserAgencyBasicVo(
    /**
     * 所属经纪人id
     */
    val agencyId: Long,
    /**
     * 经纪人昵称
     */
    val agencyName: String,
    val ownerUserId: Long
)
