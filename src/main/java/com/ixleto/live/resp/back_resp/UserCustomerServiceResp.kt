package com.ixleto.live.resp.back_resp

/**
 * @description 获取官方客服接口返回
 */
data class UserCustomerServiceResp(
    val display: Int,
    val url: String? = null
)
