/*
 * Carries a single Int rank and no other fields.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class ContributionBarragePayloadDto(
    val rank: Int,
)
