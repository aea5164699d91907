@file:JvmName("LiveEnterBeanKt")

package com.ixleto.live.im.sfs.bean.live.ext

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage

/**
 * 转化成用户基本信息
 */
fun LiveEnterBean.toUserBasic(): UserBasicVo {
    // Positional arguments, so their order must match the UserBasicVo constructor; a missing
    // avatar becomes an empty string and missing richs or charms become 0.
    return UserBasicVo(
        userId,
        0L,
        sex,
        avatar ?: "",
        nickname,
        null,
        0L,
        1,
        1,
        0,
        0,
        0,
        null,
        avatarFrame,
        richs ?: 0,
        charms ?: 0,
        "",
        "",
        "COUNTRY_DATA",
        null,
        official,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        label,
        null,
        null,
        vipLevel,
        null,
        null,
        "",
        null,
        null
    )
}

/**
 * 进入直播间欢迎数据转化成消息实体
 * @param liveId Long
 * @return SendLiveMessage
 */
fun LiveEnterBean.toWelcomeSendLiveMessage(liveId : Long) : SendLiveMessage{
    // The id is the current time in milliseconds, so two welcomes built in the same millisecond
    // share an id; message type 99 marks a welcome.
    return SendLiveMessage(
        id = System.currentTimeMillis().toString(),
        liveId = liveId,
        message = 99,
        messageUserExtBean = toUserBasic(),
        liveEnterBean = this
    )
}
