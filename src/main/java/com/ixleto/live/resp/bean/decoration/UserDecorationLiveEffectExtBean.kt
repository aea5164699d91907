/*
 * Holds live effect decoration data: image size, a color string and four edge values.
 */
package com.ixleto.live.resp.bean.decoration

data class UserDecorationLiveEffectExtBean(
    override val url: String,
    override val width: Int,
    override val height: Int,
    val color: String,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : AbstractDecorationExtBean()
