/*
 * Wraps a single token string in an immutable data class.
 */
package com.ixleto.live.resp.go_resp

data class UserPartyBackgroundSaveRequest(val token: String)
