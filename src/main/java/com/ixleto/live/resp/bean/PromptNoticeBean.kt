/*
 * Notice record where only content and timestamp are non-null; type, title, routes, ext and image
 * vary per notice.
 */
package com.ixleto.live.resp.bean

data class PromptNoticeBean(
    val type: Int,
    val title: String?,
    val content: String,
    val router: String?,
    val router2: String?,
    val ext: String?,
    val image: String?,
    val timestamp: Long
)
