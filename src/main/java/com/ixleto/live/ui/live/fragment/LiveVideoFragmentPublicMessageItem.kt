/*
 * Opens the profile of a lucky gift jackpot winner for a picked item, converting its user id to
 * Long; an item without a user id does nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentPublicMessageItem(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(2), Function2<LuckyGiftJackpotWinnerItem, Int, Unit> {

    override fun invoke(item: LuckyGiftJackpotWinnerItem, position: Int) {
        val userId = item.userId
        if (userId != null) {
            fragment.showUserProfilePopup(userId.toLong())
        }
    }
}
