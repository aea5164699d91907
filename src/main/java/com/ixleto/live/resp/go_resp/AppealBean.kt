/*
 * Appeal payload whose fields all default: zero user id, empty strings and null pics.
 */
package com.ixleto.live.resp.go_resp

data class AppealBean(
    val userId: Long = 0L,
    val uniqueId: String = "",
    val content: String = "",
    val pics: List<String>? = null,
    val email: String = ""
)
