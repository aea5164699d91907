/*
 * Pairs a type code with a content string; neither has a default.
 */
package com.ixleto.live.resp.bean

data class CustomBubbleAttchBean(
    val type: Int,// 1图，2文
    val content: String
)
