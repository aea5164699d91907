package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Builds a profile from effect data only; fields this bean lacks, such as counts and the country code,
 * are set to zero, empty or fixed values.
 */
fun LiveEffectBean.toUserBasic(): UserBasicVo {
    // Null avatar becomes an empty string and null richs or charms become 0, so the profile never
    // receives null there.
    return UserBasicVo(
        this.userId,
        0L,
        this.sex,
        this.avatar ?: "",
        this.nickname,
        this.birthday,
        0L,
        1,
        1,
        0,
        0,
        0,
        null,
        this.avatarFrame,
        this.richs?:0,
        this.charms?:0,
        "",
        "",
        "COUNTRY_DATA",
        label = label,
        vipLevel = vipLevel
    )
}
