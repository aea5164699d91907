/*
 * Handles a tap on a consumption list entry: the viewer's own entry opens their profile popup, and
 * any other entry opens the gift dialog aimed at that user.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import account.UserSession

internal class PartyConsumeUserLambda(private val fragment: PartySpectatorFragment) :
    (Int, LiveConsumptionUserVo) -> Unit {

    override fun invoke(index: Int, item: LiveConsumptionUserVo) {
        if (item.userId == UserSession.userId) {
            fragment.showPartyUserProfilePopup(item.userId)
            return
        }
        // The target takes only the item's userId, avatar and avatarFrame, and every other field
        // gets a fixed literal value.
        fragment.getGiftDialogProxy()?.showTarget(
            target = UserBasicVo(
                item.userId,
                0L,
                0,
                item.avatar,
                "",
                birthday = 0L,
                avatarFrame = item.avatarFrame,
                richs = 0L,
                charms = 0L
            )
        )
    }
}
