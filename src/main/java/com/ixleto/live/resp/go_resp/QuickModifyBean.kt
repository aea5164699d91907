/*
 * Immutable holder whose fields all default to null, so callers may set any subset.
 */
package com.ixleto.live.resp.go_resp

data class QuickModifyBean(
    val nickname: String? = null,
    val birthday: String? = null,
    val sex: Int? = null,
    val defaultBirthday: Int? = null
)
