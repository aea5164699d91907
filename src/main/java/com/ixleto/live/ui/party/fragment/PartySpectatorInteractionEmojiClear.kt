/*
 * Drops the fragment's held interaction emojis by setting the field to null.
 */
package com.ixleto.live.ui.party.fragment

private fun PartySpectatorFragment.`interactionEmojiClear$lambda$137`() {
    interactionEmojis = null
}
