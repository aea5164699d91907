/*
 * Holds a cover's optional status and url, whether re-upload is allowed, and the remaining upload
 * count.
 */
package com.ixleto.live.resp.back_resp

data class UserCoverResp(
    val status: Int? = null,
    val url: String? = null,
    val allowedUpload: Boolean, //	允许重新上传
    val remainingUploadTimes: Int? = null, //	可上传的次数
)
