/*
 * Holds a single text content value as one immutable data class.
 */
package com.ixleto.live.resp.back_resp

data class LiveRemindResp(val content: String)
