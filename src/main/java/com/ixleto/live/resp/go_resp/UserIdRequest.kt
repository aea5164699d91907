/*
 * Single-field value that holds one user id and is compared by value.
 */
package com.ixleto.live.resp.go_resp

data class UserIdRequest(val userId: Long)
