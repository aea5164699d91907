package com.ixleto.live.resp.back_resp

/**
 * Describes one user number with creation time and use status; color, expiry and both medal assets
 * are optional and default to null.
 */
data class UserBackpackNumberResp(
    val color: String? = null,
    val createTime: String,

    val expiredTime: String? = null,

    val numberMedalPag: String? = null,

    val numberMedalPng: String? = null,

    val userNumber: Long,
    val useStatus: Long
)
