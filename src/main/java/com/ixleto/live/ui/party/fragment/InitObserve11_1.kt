/*
 * Keeps the latest subsidy indicator on the fragment and shows the award progress dialog for later
 * updates.
 */
package com.ixleto.live.ui.party.fragment

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.lxj.xpopup.core.PopupInfo

class InitObserve11_1(private val fragment: PartyAnchorFragment) : (LiveSubsidyIndicatorResp) -> Unit {
    override fun invoke(resp: LiveSubsidyIndicatorResp) {
        fragment.apply {
            // The first response is only stored, so no dialog appears for the initial load; a
            // second response with show true does open one.
            if (subsidyIndicator == null) {
                subsidyIndicator = resp
                return@invoke
            }
            // Later responses replace the stored one before the show flag decides on a dialog.
            subsidyIndicator = resp
            if (resp.show) {
                requireContext()
                // Each shown dialog gets a fresh PopupInfo with enabled set.
                val config = PopupInfo()
                config.enabled = true
                val view: BasePopupView = AwardProgressDialog(requireContext(), resp)
                view.popupInfo = config
                view.show()
            }
        }
    }
}
