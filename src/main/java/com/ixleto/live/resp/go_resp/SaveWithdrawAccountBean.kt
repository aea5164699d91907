/*
 * Wraps a single Int accountInfoId in an immutable data class value.
 */
package com.ixleto.live.resp.go_resp

data class SaveWithdrawAccountBean(
    val accountInfoId:Int,
)
