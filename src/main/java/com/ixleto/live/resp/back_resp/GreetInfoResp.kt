/*
 * Wraps a single required show flag and holds no other state.
 */
package com.ixleto.live.resp.back_resp

data class GreetInfoResp(val show: Boolean)
