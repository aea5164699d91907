/*
 * Pairs an upload address with its final display path and expiry time; size is left out by
 * serializers that skip transient fields.
 */
package com.ixleto.live.resp.back_resp

data class UploadUrlResp(
    val fileName: String,
    //上传地址
    val uploadUrl: String,
    //最终显示地址
    val path: String,
    //过期时间
    val expiredTime: Long
) {
    @Transient
    var size: Pair<Int, Int>? = null
}
