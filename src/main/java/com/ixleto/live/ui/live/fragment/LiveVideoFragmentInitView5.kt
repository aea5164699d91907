/*
 * Callback with no arguments that asks the fragment to refresh its anchor task.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitView5(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.refreshAnchorTask()
    }
}
