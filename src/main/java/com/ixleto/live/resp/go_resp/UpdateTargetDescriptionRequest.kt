package com.ixleto.live.resp.go_resp

/**
 * 更新目标描述请求类
 *
 * @property targetText 目标文本内容
 */
data class UpdateTargetDescriptionRequest(
    val targetText: String
)
