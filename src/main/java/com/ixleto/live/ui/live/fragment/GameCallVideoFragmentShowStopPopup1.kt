/*
 * Ends the current call for the current user with type 2 if it has started, or type 1 otherwise.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession

class GameCallVideoFragmentShowStopPopup1(
    private val fragment: GameCallVideoFragment
): () -> Unit {
    override fun invoke() {
        val type = if (fragment.isStarted()) 2 else 1
        fragment.viewModel.callEnd(fragment.mCallInfo.id, type, AccountSession.getUserId2(), true)
    }
}
