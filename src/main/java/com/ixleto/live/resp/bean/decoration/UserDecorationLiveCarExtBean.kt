/*
 * Holds live car decoration data: image size, a mutable userId, and optional gravity, duration,
 * sound and layers.
 */
package com.ixleto.live.resp.bean.decoration

data class UserDecorationLiveCarExtBean(
    var userId: Long,
    override val url: String,
    override val width: Int,
    override val height: Int,
    val gravity: Int?,
    val duration: Long?,
    val soundEffect: String?,
    val layers: CarAnimationLayersDto?,
) : AbstractDecorationExtBean()
