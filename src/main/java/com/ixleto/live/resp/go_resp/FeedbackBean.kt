/*
 * Feedback payload: content and email default to empty strings, and pics defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class FeedbackBean(
    val content: String = "",
    val pics: MutableList<String>? = null,
    val email: String = ""
)
