/*
 * Holds the data of a user entering a live room; the avatar, frame, effect, car, richs and charms
 * may be absent, and official defaults to 0.
 */
package com.ixleto.live.im.sfs.bean.live.ext

data class LiveEnterBean(
    val userId: Long,
    val nickname: String,
    val sex: Int,
    val richs: Long?,
    val charms: Long?,
    val avatar: String?,
    val avatarFrame: String?,
    val joinEffectsNew: String?,
    val car: String?,
    val label: String? = null,
    val vipLevel: Long? = null,
    val official: Long = 0
)
