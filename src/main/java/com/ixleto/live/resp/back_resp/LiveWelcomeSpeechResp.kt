package com.ixleto.live.resp.back_resp

/**
 * 房间-欢迎语接口-返回
 * @param content 欢迎语
 * @param status 当前状态
 */
data class LiveWelcomeSpeechResp(
    val allowedUpload: Boolean,
    val content: String? = null,
    val status: Long? = null
)
