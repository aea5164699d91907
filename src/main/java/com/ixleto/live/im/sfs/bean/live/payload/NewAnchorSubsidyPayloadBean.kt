/*
 * Subsidy message with a coin count, type code, time label and tomorrow flag.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class NewAnchorSubsidyPayloadBean(
    val coin: Long,
    val type: Int,
    val timeName: String,
    val tomorrowSubsidy: Boolean
)
