package com.ixleto.live.resp.back_resp

/**
 * 通话数据
 */
data class CallModelResp(
    val callVo: CallVo
)
