package com.ixleto.live.ui.live.widget.adapter

/**
 * Receiver of loadIfPresent's build step: callback hands the built value on to apply.
 */
class LoadScope<T>(private val onValue: (T) -> Unit) {
    fun callback(value: T) = onValue(value)
}

/**
 * Hands the cached value to apply when there is one. Otherwise build runs and passes the value it
 * makes (at once or later, e.g. from a coroutine) to callback, which applies it the same way.
 */
fun <T : Any> loadIfPresent(cached: () -> T?, build: LoadScope<T>.() -> Unit, apply: (T) -> Unit) {
    val value = cached()
    if (value != null) {
        apply(value)
    } else {
        LoadScope(apply).build()
    }
}
