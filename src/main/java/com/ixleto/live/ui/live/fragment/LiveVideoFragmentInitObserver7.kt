/*
 * Selects a header tab from a one-based value; for example, 1 selects index 0.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver7(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(value: Int) {
        fragment.binding.vHeader.setSelectedIndex(value - 1)
    }
}
