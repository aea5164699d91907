/*
 * Clears the fragment's stored interactionEmojis when invoked, so later code finds it null and
 * must handle that.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function0

internal class InteractionEmojiDismissHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.interactionEmojis = null
    }
}
