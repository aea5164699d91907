/*
 * Holds a required icon, label and integer type, all fixed after creation.
 */
package com.ixleto.live.resp.back_resp

data class BeansDetailTypeResp(
    val icon: String,
    val label: String,
    val type: Int
)
