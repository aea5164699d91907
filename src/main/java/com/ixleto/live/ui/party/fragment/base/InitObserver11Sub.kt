/*
 * Keeps the latest subsidy indicator response on the fragment and, once an indicator is already
 * held, shows an award progress popup whenever the response's show flag is true.
 */
package com.ixleto.live.ui.party.fragment.base

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class InitObserver11Sub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (LiveSubsidyIndicatorResp) -> Unit {

    override fun invoke(resp: LiveSubsidyIndicatorResp) {
        // While nothing is stored yet, the response is only cached and no popup opens. For
        // example, a null field followed by show=true stores quietly, and a later show=true opens
        // the popup.
        if (fragment.subsidyIndicator == null) {
            fragment.subsidyIndicator = resp
        } else {
            fragment.subsidyIndicator = resp
            if (resp.show) {
                // fails early when the fragment is not attached
                fragment.requireContext()
                val options = PopupInfo()
                options.isDismissOnTouchOutside = true
                val view: BasePopupView = AwardProgressDialog(fragment.requireContext(), resp)
                // The popup info is attached before show() so that a tap outside dismisses the
                // popup.
                view.popupInfo = options
                view.show()
            }
        }
    }
}
