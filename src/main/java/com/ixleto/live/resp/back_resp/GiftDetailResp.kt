/*
 * Carries one entry of a gift detail list: a count plus a user's identity, appearance and ranking
 * fields. Only sex is required, and every other field defaults to null when absent.
 */
package com.ixleto.live.resp.back_resp

data class GiftDetailResp(
    val num: Long? = null,
    val userId: Long? = null,
    val userNumber: Long? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val secondCountry: String? = null,
    val sex: Int,
    val richs: Long? = null,
    val charms: Long? = null,
    val avatarFrame: String? = null,
    val numberMedal: String? = null,
    val vanityNumber: Long? = null,
    val vanityNumberColor: String? = null,
    val vipLevel: Long? = null,
    val nicknameColor: String? = null,
)
