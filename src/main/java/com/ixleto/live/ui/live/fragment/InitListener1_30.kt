/*
 * Forwards a no-argument callback to the fragment's handleRoomClick and adds no logic of its own.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class InitListener1_30(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.handleRoomClick()
    }
}
