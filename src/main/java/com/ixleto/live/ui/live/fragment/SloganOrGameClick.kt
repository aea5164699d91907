/*
 * On a tap, shows the game rule dialog with the loaded party game's slogan. When no party game is
 * loaded, it asks the view model for one by the call's gameType, and does nothing if gameType is
 * null.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.viewmodel.live.CallVideoViewModel

internal class SloganOrGameClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val info = fragment.partyGame
        if (info != null) {
            GlobalDialogManager.showGameRule(fragment.requireContext(), info.slogan)
        } else {
            // No game loaded yet: request it for the current call's game type
            fragment.mCallInfo.gameType?.let {
                (fragment.mViewModel as CallVideoViewModel).getOnePartyGame(it.toInt())
            }
        }
    }
}
