/*
 * Click callback for a jackpot winner row that opens that winner's party profile popup; the row
 * position is not used.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem

/**
 * Jackpot winner click: opens the winner's profile.
 */
internal class JackpotWinnerAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (LuckyGiftJackpotWinnerItem, Int) -> Unit {
    override fun invoke(item: LuckyGiftJackpotWinnerItem, position: Int) {
        // Rows without a userId do nothing.
        item.userId?.let { userId ->
            fragment.showPartyUserProfilePopup(userId, true, null)
        }
    }
}
