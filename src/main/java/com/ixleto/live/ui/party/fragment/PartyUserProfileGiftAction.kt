/*
 * Callback that converts a loaded profile response into a UserBasicVo and opens the gift popup for
 * that user.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class PartyUserProfileGiftAction(
    private val fragment: PartyAnchorFragment,
) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        fragment.giftDialogProxy.showGiftPopup(resp.toUserBasicVo())
    }
}
