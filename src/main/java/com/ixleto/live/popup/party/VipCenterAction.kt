/*
 * Navigates to the VIP centre route with page 0 and the given level. It adds the popup's room id
 * when one is present and uses the emoji fragment's context.
 */
package com.ixleto.live.popup.party

import com.ixleto.live.ui.party.fragment.emoji.InteractionEmojiFragment
import com.ixleto.live.utils.route.Router2

class VipCenterAction(
    private val level: Int,
    private val popup: InteractionEmojiPopup,
    private val fragment: InteractionEmojiFragment,

    ) : Function0<Unit> {
    override fun invoke() {
        Router2
            .builder("/vip/VipCenterActivity")
            .putInt(0, "page")
            .putInt(level, "level")
            .apply {
                // A null room id leaves the extra out.
                popup.roomId?.let {

                    putString("roomId", it)

                }
                // The fragment's context is null once it has been detached.
                context = fragment.context
            }
            .navigate(null)
    }
}
