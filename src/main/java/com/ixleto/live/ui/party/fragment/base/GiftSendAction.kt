/*
 * Opens the fragment's gift dialog aimed at the user in a profile response, after converting that
 * response to a basic user value.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.party.utils.showGiftDialog

class GiftSendAction(private val fragment: BasePartyAnchorFragment<*, *>) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        val f = fragment
        f.mGiftDialogProxy.showGiftDialog(resp.toUserBasicVo())
    }
}
