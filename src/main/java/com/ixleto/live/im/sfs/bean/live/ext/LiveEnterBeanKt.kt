@file:JvmName("LiveEnterBeanKt")

package com.ixleto.live.im.sfs.bean.live.ext

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage

/**
 * 转化成用户基本信息
 */
fun LiveEnterBean.toUserBasic(): UserBasicVo {
    // A missing avatar becomes an empty string and missing richs or charms become 0; the user is
    // online and in a live room, with no call going on.
    return UserBasicVo(
        userId = userId,
        sex = sex,
        avatar = avatar ?: "",
        nickname = nickname,
        online = 1,
        living = 1,
        liveType = 0,
        calling = 0,
        callType = 0,
        avatarFrame = avatarFrame,
        richs = richs ?: 0,
        charms = charms ?: 0,
        language = "",
        secondLang = "",
        country = "COUNTRY_DATA",
        official = official.toInt(),
        label = label,
        vipLevel = vipLevel,
    )
}

/**
 * 进入直播间欢迎数据转化成消息实体
 * @param liveId Long
 * @return SendLiveMessage
 */
fun LiveEnterBean.toWelcomeSendLiveMessage(liveId : Long) : SendLiveMessage{
    // The id is the current time in milliseconds, so two welcomes built in the same millisecond
    // share an id; message type 99 marks a welcome. The welcome row reads the user from payload
    // and the welcome click the enter bean from ext.
    return SendLiveMessage(
        msgId = System.currentTimeMillis().toString(),
        businessId = liveId,
        type = 99,
        payload = toUserBasic(),
        ext = this
    )
}
