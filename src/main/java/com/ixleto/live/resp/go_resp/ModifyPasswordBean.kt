/*
 * The @Json annotations serialize verifyCode, oldVerifyCode and type under verificationCode,
 * oldPassword and loginType; password is required.
 */
package com.ixleto.live.resp.go_resp

import com.squareup.moshi.Json

data class ModifyPasswordBean(
    val password: String,//新密码
    @Json(name = "verificationCode") val verifyCode: String?,//验证码
    @Json(name = "oldPassword") val oldVerifyCode: String?,  // 旧密码 选填
    @Json(name = "loginType") val type: Int
)
