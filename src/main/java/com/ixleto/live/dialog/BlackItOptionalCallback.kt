/*
 * Wraps an optional action: invoking it runs the block if one is present, and otherwise does
 * nothing.
 */
package com.ixleto.live.dialog

internal class BlackItOptionalCallback(private val block: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() = block?.invoke() ?: Unit
}
