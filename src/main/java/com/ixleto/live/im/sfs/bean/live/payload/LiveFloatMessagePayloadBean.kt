/*
 * Carries optional animation layers and an optional game id, both defaulting to null.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class LiveFloatMessagePayloadBean(
    val layers: AnimationLayersVo? = null,
    val gameId: String? = null,
)
