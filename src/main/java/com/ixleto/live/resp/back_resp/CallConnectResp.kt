/*
 * Immutable call-connect response: one required Long and two optional strings defaulting to null.
 */
package com.ixleto.live.resp.back_resp

data class CallConnectResp(
        val getTime: Long,
        val ivParameter: String? = null,
        val translationLanguage: String? = null
)
