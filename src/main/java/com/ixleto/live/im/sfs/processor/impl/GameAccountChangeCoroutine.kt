package com.ixleto.live.im.sfs.processor.impl

import com.google.gson.JsonElement

import kotlin.jvm.internal.n_2

/**
 * Forwards the game account JSON element unchanged, passing null as the second argument.
 */
suspend fun applyGameAccountChange(element: JsonElement) {
    n_2.i(element, null)
}
