/*
 * Immutable item pairing integer label and type values with a name.
 */
package com.ixleto.live.resp.back_resp

data class CallLabelRespItem(
        val label: Int,
        val name: String,
        val type: Int
)
