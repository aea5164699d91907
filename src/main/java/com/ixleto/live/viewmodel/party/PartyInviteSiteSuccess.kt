/*
 * Shows a toast saying the invitation succeeded, whatever the response holds.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.translation.R
import toast.ToastUtils

internal object PartyInviteSiteSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.showResToast(R.string.invitation_successful)
    }
}
