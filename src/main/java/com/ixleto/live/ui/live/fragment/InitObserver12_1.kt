/*
 * Handles a subsidy indicator result, and every result replaces the fragment's stored indicator.
 * When an indicator was already stored, a true show flag opens the award progress dialog. A false
 * flag hides the look-anchor image.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class InitObserver12_1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val resp = p1 as LiveSubsidyIndicatorResp
        // The first result is only stored; later results may open the dialog
        if (fragment.subsidyIndicator == null) {
            fragment.subsidyIndicator = resp
        } else {
            fragment.subsidyIndicator = resp
            if (resp.show) {
                AwardProgressDialog(
                    fragment.requireContext(),
                    resp
                ).apply {
                    popupInfo = PopupInfo().apply {
                        // The popup is released when dismissed, and each qualifying result
                        // constructs a new dialog.
                        isDestroyOnDismiss = true
                    }
                }.show()
            } else{
                fragment.mBinding.ivLookAnchor.visibility = View.GONE
            }
        }
    }
}
