/*
 * Rejects a cross-room request through the view model, passing the given long value unchanged.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentPublicMessage5(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(value: Long) {
        fragment.viewModel.crossRoomReject(value)
    }
}
