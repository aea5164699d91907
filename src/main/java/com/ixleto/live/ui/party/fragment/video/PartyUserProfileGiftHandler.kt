package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import kotlin.jvm.functions.Function1

/**
 * Opens the gift dialog aimed at the profile's user.
 */
internal class PartyUserProfileGiftHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        // Reads the lazy mGiftDialogProxy on each call, so the proxy exists only once a gift is sent.
        fragment.mGiftDialogProxy.showGiftDialog(resp.toUserBasicVo())
    }
}
