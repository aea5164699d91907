/*
 * Records one check of a text and its back-translation, each flagged as compliant or not, and
 * stamped with creation time by default.
 */
package com.ixleto.live.resp.back_resp

data class RecognizeModel(
    val contentType: Boolean = false,    // 检测内容是否合规
    val content: String = "",           // 检测的内容
    val translationContentType: Boolean = false,  // 回译内容是否合规
    val translationContent: String = "",        // 回译内容
    val timestamp: Long = System.currentTimeMillis()    // 检测时间戳
)
