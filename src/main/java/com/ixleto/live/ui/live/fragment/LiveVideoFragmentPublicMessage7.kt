/*
 * Rejects cross-room requests in one batch through the view model; it takes no arguments.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentPublicMessage7(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.crossRoomBatchReject()
    }
}
