package com.ixleto.live.resp.go_resp

/**
 * password is always required, while verificationCode and oldPassword may be null.
 */
data class ModifyPasswordBean(
    val password: String,//新密码
    val verificationCode: String?,//验证码
    val oldPassword: String?,  // 旧密码 选填
    val loginType:Int
)
