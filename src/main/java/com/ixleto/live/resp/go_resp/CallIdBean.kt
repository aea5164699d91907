/*
 * Wraps a required call id with an optional recharging flag that defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class CallIdBean(val callId: Long, val recharging: Boolean? = null)
