/*
 * Callback that hides the fragment's edit view, doing nothing while that view is null.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorHideEdit(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.liveEditView?.hide()
    }
}
