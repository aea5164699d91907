/*
 * Converts fetched profile data to a basic user value and shows the user dialog for it.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

private fun PartySpectatorFragment.`profileDialogShow$lambda$141`(it: InfoOtherResp) {
    showUserDialog(it.toUserBasicVo())
}
