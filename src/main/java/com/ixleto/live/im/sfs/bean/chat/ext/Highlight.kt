/*
 * Describes a text span by index range; toRouter copies it with b defaulting to 0.
 */
package com.ixleto.live.im.sfs.bean.chat.ext

data class Highlight(val startIndex: Int, val endIndex: Int, val color: String? = null) {
    fun toRouter(): RouterHighlight {
        return RouterHighlight(startIndex, endIndex, color)
    }
}
