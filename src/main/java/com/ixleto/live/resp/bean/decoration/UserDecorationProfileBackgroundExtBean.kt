/*
 * Holds profile background decoration data: image size, a top value and an optional pag.
 */
package com.ixleto.live.resp.bean.decoration

data class UserDecorationProfileBackgroundExtBean(
    override val url: String,
    override val width: Int,
    override val height: Int,
    val top: Int,
    val pag: Int?
) : AbstractDecorationExtBean()
