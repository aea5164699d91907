/*
 * Pairs nullable text with optional highlight info; highlights default to null when not passed.
 */
package com.ixleto.live.resp.bean

data class TextWrapper(
    val text: String?,
    val highlights: TextHighlightInfo? = null,
)
