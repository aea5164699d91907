/*
 * Pairs a party game validation code with an optional extra string.
 */
package com.ixleto.live.resp.back_resp

data class PartyGameValidCodeResp(
    val validCode: String,
    val ext: String? = null,
)
