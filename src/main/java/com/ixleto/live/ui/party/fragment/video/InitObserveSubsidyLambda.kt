/*
 * Stores each subsidy indicator on the fragment and, from the second result onward, shows an award
 * progress dialog when the result asks for one.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.lxj.xpopup.XPopup
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp

internal class InitObserveSubsidyLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<LiveSubsidyIndicatorResp, Unit> {

    override fun invoke(result: LiveSubsidyIndicatorResp) {

        // The first result is only stored; later ones may show the progress dialog.
        if (fragment.subsidyIndicator == null) {
            fragment.subsidyIndicator = result
        } else {
            fragment.subsidyIndicator = result
            // Example: a first result with show=true is only stored, and a second with show=true
            // opens the dialog; any result with show=false just replaces the stored value.
            if (result.show) {
                // isDestroyOnDismiss(true) releases the popup on dismiss, so each qualifying
                // result builds a new AwardProgressDialog.
                XPopup.Builder(fragment.requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        AwardProgressDialog(
                            fragment.requireContext(),
                            result
                        )
                    ).show()
            }
        }
    }
}
