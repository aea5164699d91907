package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

/**
 * Success handler for status updates whose result is not needed.
 */
object IgnoreStatusSuccess : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        // The result is not used.
    }
}
