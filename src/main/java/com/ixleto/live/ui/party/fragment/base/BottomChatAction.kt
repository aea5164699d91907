/*
 * Zero-argument callback that opens the fragment's user chat dialog, passing null as its argument.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BottomChatAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.showUserChatDialog(null)
    }
}
