/*
 * Passes the whole profile response, unconverted, to the fragment's showSelectMoreCard, unlike the
 * chat and gift handlers, which convert it first.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.functions.Function1

internal class PartyUserProfileMoreHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        fragment.showSelectMoreCard(resp)
    }
}
