/*
 * Accepts a cross-room request through the view model, passing the given long value unchanged.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentPublicMessage6(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(value: Long) {
        fragment.viewModel.crossRoomAccept(value)
    }
}
