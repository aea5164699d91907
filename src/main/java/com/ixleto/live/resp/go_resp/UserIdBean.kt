/*
 * Wraps a single user id in an immutable data class.
 */
package com.ixleto.live.resp.go_resp

data class UserIdBean(
    val userId: Long
)
