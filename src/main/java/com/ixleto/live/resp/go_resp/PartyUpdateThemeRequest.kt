/*
 * Immutable value where liveId and type are required, while the game fields and theme may be null.
 */
package com.ixleto.live.resp.go_resp

data class PartyUpdateThemeRequest(
    val liveId: Long,
    val type: Int,
    val gameType: Int?,
    val gameAsset: Int?,
    val gamePrice: Long?,
    val theme: Int?
)
