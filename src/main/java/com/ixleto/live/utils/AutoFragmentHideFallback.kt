/*
 * A no-argument callback whose every invocation throws a NullPointerException.
 */
package com.ixleto.live.utils

class AutoFragmentHideFallback : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
