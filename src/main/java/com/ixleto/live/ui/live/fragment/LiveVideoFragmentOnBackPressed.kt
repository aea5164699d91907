/*
 * Calls setCountdownShown(true) on the fragment each time it is invoked, and takes no arguments.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentOnBackPressed(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.setCountdownShown(true)
    }
}
