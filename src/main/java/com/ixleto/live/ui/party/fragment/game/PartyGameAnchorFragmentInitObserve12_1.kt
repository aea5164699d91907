/*
 * Stores each subsidy indicator result on the fragment. From the second result on, it also shows
 * the award progress dialog when that result's show flag is set.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.lxj.xpopup.core.PopupInfo

internal class PartyGameAnchorFragmentInitObserve12_1(
    val fragment: PartyGameAnchorFragment
) : (LiveSubsidyIndicatorResp) -> Unit {
    override fun invoke(it: LiveSubsidyIndicatorResp) {
        // The first result is only stored; later results may show the award dialog
        if (fragment.subsidyIndicator == null) {
            fragment.subsidyIndicator = it
        } else {
            fragment.subsidyIndicator = it
            // For example, a first result with show true is stored silently, while a second result
            // with show true opens the dialog.
            if (it.show) {
                fragment.requireContext()
                // The popup config is marked to be destroyed on dismiss and is attached to the new
                // dialog before show is called.
                PopupInfo()
                    .apply { isDestroyOnDismiss = true }
                    .also { config ->
                        AwardProgressDialog(fragment.requireContext(), it)
                            .also {
                                it.popupInfo = config
                            }.show()
                    }
            }
        }
    }
}
