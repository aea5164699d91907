/*
 * Maps UserBadgeResp to parcelable UserBadgeVo, copying four fields and dropping expiredTime and
 * slot.
 */
@file:JvmName("UserBadgeWallRespKt")

package com.ixleto.live.resp.back_resp

fun UserBadgeResp.toUserBadgeVo(): UserBadgeVo {
    return UserBadgeVo(
        badgeId = this.badgeId,
        description = this.description,
        name = this.name,
        photoUrl = this.photoUrl
    )
}
