/*
 * Carries three integer upload-count limits, named for vip, normal and team users.
 */
package com.ixleto.live.resp.back_resp

data class UploadTimesConfig(
    val vipUploadTimes: Int,
    val normalUploadTimes: Int,
    val teamUploadTimes: Int
)
