/*
 * Shared single instance of the base type, with an empty url and zero width and height.
 */
package com.ixleto.live.resp.bean.decoration

object EmptyDecorationExtBean : AbstractDecorationExtBean() {
    override val url: String = ""
    override val width: Int = 0
    override val height: Int = 0
}
