/*
 * Pairs a required content string with a required pic string.
 */
package com.ixleto.live.resp.back_resp

data class Message(val content: String, val pic: String)
