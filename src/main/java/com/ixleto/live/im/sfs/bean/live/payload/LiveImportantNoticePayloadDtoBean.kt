/*
 * Holds five constructor values that can only be read through plain getters; pic, expiredTime and
 * type may be null, while bgUrl and background may not.
 */
package com.ixleto.live.im.sfs.bean.live.payload

class LiveImportantNoticePayloadDtoBean(
    private val pic: String?,
    private val expiredTime: Long?,
    private val type: Int?,
    private val bgUrl: String,
    private val background: String
) {

    fun getPic(): String? {
        return pic
    }

    fun getExpiredTime(): Long? {
        return expiredTime
    }

    fun getType(): Int? {
        return type
    }

    fun getBgUrl(): String {
        return bgUrl
    }

    fun getBackground(): String {
        return background
    }

}
