/*
 * Callback with no arguments that opens the fragment's edit view, passing no content mode.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorClearEdit(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.showEditView(contentMode = null)
    }
}
