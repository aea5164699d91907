/*
 * Opens the user profile popup for a jackpot winner item, ignoring the list position it is given.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem

internal class JackpotWinnerCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    (LuckyGiftJackpotWinnerItem, Int) -> Unit {
    override fun invoke(item: LuckyGiftJackpotWinnerItem, _position: Int) {
        // A null userId means nothing happens, because `let` runs only for a non-null value.
        item.userId?.let { userId ->
            fragment.showPartyUserProfilePopup(userId, true, null)
        }
    }
}
