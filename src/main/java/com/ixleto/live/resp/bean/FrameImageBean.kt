/*
 * Describes one frame image from a URL, resource id or local path, possibly PAG, with its size and
 * four edge values.
 */
package com.ixleto.live.resp.bean

data class FrameImageBean(
    val addTop: Boolean = true,
    val isNet: Boolean,
    val isPag: Boolean,
    val netUrl: String = "",
    val drawableId: Int = 0,//资源id
    val drawablePath: String = "",//图片本地地址
    val imageWidth: Int,
    val imageHeight: Int,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
