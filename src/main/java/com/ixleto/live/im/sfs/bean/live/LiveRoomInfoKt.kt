/*
 * Converts a room info record into a UserBasicVo by copying its profile fields across; Java
 * callers reach it as LiveRoomInfoKt.toUserBasic(info).
 */
@file:JvmName("LiveRoomInfoKt")

package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * 转换为用户基础信息
 */
fun LiveRoomInfo.toUserBasic(): UserBasicVo {
    // allowed and loggedOut are always set to 1, and blocked and followed to 0; none of the four
    // is read from the room info.
    return UserBasicVo(
        userId = userId,
        userNumber = userNumber,
        sex = sex,
        avatar = avatar,
        nickname = nickname,
        birthday = birthday,
        createTime = createTime,
        allowed = 1,
        loggedOut = 1,
        type = type,
        blocked = 0,
        followed = 0,
        avatarFrame = avatarFrame,
        richs = richs,
        charms = charms,
        language = language,
        country = country,
        vipLevel = vipLevel,
        nicknameColor = nicknameColor,
    )
}
