package com.ixleto.live.im.sfs.processor.impl

import com.google.gson.JsonElement

import kotlin.jvm.internal.n_2

/**
 * Forwards the pushed JSON element unchanged, passing null as the second argument.
 */
private suspend fun accountChangeCoroutine(it: JsonElement) {
    n_2.h(it, null)
}
