/*
 * Avatar frame extra that adds left, top, right and bottom integers to the base url and size.
 */
package com.ixleto.live.resp.bean.decoration

data class UserDecorationAvatarFrameExtBean(
    override val url: String,
    override val width: Int,
    override val height: Int,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) : AbstractDecorationExtBean()
