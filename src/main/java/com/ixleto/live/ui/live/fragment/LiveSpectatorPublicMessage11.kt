/*
 * Ignores the position and opens the profile popup, with false, for the item's userId converted to
 * Long; an item whose userId is null does nothing.
 */
package com.ixleto.live.ui.live.fragment

class LiveSpectatorPublicMessage11(private val fragment: LiveSpectatorFragment) : (com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem, Int) -> Unit {
    override fun invoke(item: com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem, position: Int) {
        item.userId?.let { uid ->
            fragment.showUserProfilePopup(uid.toLong(), false)
        }
    }
}
