/*
 * Pairs a required title with optional content, which defaults to null.
 */
package com.ixleto.live.resp.back_resp

data class MatchButtonVo(
    val content: String? = null,
    val title: String
)
