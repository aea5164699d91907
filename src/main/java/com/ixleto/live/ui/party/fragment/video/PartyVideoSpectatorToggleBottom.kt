/*
 * Callback that asks the fragment to toggle its bottom panel, taking no arguments.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorToggleBottom(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.toggleBottomPanel()
    }
}
