/*
 * Implements a callback that converts a user profile and shows its card.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

/** 展示用户卡片。 */
internal class PartyGameAnchorUserCardHandler(
    private val fragment: PartyGameAnchorFragment
) : (InfoOtherResp) -> Unit {

    /**
     * The profile is converted with toUserBasicVo before it goes to giftDialogProxy.
     */
    override fun invoke(resp: InfoOtherResp) {
        fragment.giftDialogProxy.showUserCard(resp.toUserBasicVo())
    }
}
