/*
 * One act center entry with its time range and optional links, plus a mutable processing flag
 * marked transient.
 */
package com.ixleto.live.resp.back_resp

data class ActCenterBaseVo(
    val id: Int,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val typeName: String,
    val url: String? = null,
    val banner: String? = null,
) {

    @Transient
    var processing: Boolean = false
}
