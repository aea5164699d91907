package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Builds a UserBasicVo from the signaling sender's fields.
 */
fun CallSignalingMessage.toUserBasic(): UserBasicVo {
    // A missing createTime becomes sort -1; followStatus is fixed at 1 and agentId at 0, with
    // profile extras left null.
    return UserBasicVo(
        userId = this.sender,
        account = this.senderNumber,
        sex = this.sex,
        avatar = this.avatar,
        nickname = this.nickname,
        birthday = this.birthday,
        sort = this.createTime ?: -1,
        followStatus = 1,
        personalityLabels = null,
        personalitySignature = null,
        background = null,
        brief = null,
        voice = null,
        frameId = this.avatarFrame,
        richs = this.richs,
        charms = this.charms,
        language = this.language,
        secondLanguage = this.secondLanguage,
        country = this.country,
        agentId = 0,
        vipLevel = this.vipLevel,
    )
}
