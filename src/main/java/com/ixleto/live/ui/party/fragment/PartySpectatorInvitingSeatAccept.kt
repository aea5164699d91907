/*
 * Dismisses any shown snackbar, then calls upSeat with the given value and true.
 */
package com.ixleto.live.ui.party.fragment

import com.blankj.utilcode.util.SnackbarUtils

private fun PartySpectatorFragment.`invitingSeatAccept$lambda$140`(it: Int?) {
    SnackbarUtils.dismiss()
    upSeat(it, true)
}
