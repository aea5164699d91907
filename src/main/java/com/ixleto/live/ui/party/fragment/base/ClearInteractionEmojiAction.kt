/*
 * Clears the fragment's interactionEmojis value by setting it to null, taking no arguments.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class ClearInteractionEmojiAction(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.interactionEmojis = null
    }
}
