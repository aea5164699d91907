/*
 * Opens the gift dialog for the user in the profile response; nothing happens when giftDialogProxy
 * is null.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

private fun PartySpectatorFragment.`profileGiftDialog$lambda$143`(it: InfoOtherResp) {
    giftDialogProxy?.showGiftDialog(it.toUserBasicVo())
}
