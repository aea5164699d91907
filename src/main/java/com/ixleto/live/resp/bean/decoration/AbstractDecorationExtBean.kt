/*
 * Common base for decoration extras, giving each one a url, width and height.
 */
package com.ixleto.live.resp.bean.decoration

abstract class AbstractDecorationExtBean {
    abstract val url: String
    abstract val width: Int
    abstract val height: Int
}
