package com.ixleto.live.popup.party

import com.ixleto.live.ui.party.fragment.emoji.InteractionEmojiFragment
import com.ixleto.live.utils.route.Router2

/**
 * Confirm button of the VIP emoji notice: opens the VIP center on the level the emoji needs, with
 * the popup's room id when it has one.
 */
class VipEmojiSelectedCallback(
    private val level: Int,
    private val popup: InteractionEmojiPopup,
    private val fragment: InteractionEmojiFragment
) : () -> Unit {
    override fun invoke() {
        Router2.builder("/vip/VipCenterActivity")
            .putInt(0, "page")
            .putInt(level, "level")
            .apply {
                popup.roomId?.let { putString("roomId", it) }
            }
            .context(fragment.context)
            .navigate()
    }
}
