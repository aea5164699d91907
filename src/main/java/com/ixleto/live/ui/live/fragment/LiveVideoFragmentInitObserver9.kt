/*
 * Hides the countdown through the fragment whenever true arrives; false leaves it as it is.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver9(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        if (value) {
            fragment.setCountdownShown(false)
        }
    }
}
