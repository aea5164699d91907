package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

/**
 * Takes a nullable Int and discards it, null included.
 */
object IgnoreIntegerResult : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // The value is not used.
    }
}
