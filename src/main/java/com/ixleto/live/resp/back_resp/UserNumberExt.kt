/*
 * Wraps one optional user number that defaults to null.
 */
package com.ixleto.live.resp.back_resp

data class UserNumberExt(
    val userNumber: Long? = null,

)
