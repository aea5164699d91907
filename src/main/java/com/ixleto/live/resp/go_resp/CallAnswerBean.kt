/*
 * Immutable value holding a call id and an integer operation, both required.
 */
package com.ixleto.live.resp.go_resp

data class CallAnswerBean(val callId: Long, val operation: Int)
