/*
 * Holds one user's profile fields together with the decoration effect to play for them; optional
 * profile fields default to null.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.bean.decoration.UserDecorationLiveEffectExtBean

/**
 * toUserBasic turns a null richs or charms into 0 and a null avatar into an empty string.
 */
data class LiveEffectBean(
    val userId: Long,
    val nickname: String,
    val sex: Int,
    val richs: Long?,
    val charms: Long?,
    val avatar: String?,
    val avatarFrame: String?,
    val isPag: Boolean,
    val data: UserDecorationLiveEffectExtBean,
    val animTime: Long?,
    val label:String? = null,
    val birthday:Long? = null,
    val vipLevel:Long? = null,
    val language:String? = null,
    val secondLanguage:String? = null
)
