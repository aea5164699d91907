/*
 * Handles back clicks: the room is exited only when the fragment's onBackPressed does not consume
 * the press.
 */
package com.ixleto.live.ui.party.fragment.base

import android.view.View

internal class InitListenerBackCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!fragment.onBackPressed()) {
            fragment.roomListener?.onExit(null)
        }
    }
}
