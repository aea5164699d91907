/*
 * Holds an optional RouterHighlight list that defaults to null, so callers must handle its
 * absence.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

data class TextHighlightInfo(
    val highlight: List<RouterHighlight>? = null,
)
