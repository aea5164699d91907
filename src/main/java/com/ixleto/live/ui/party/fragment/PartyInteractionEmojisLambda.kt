/*
 * Stores the emoji types on the fragment first and then shows the interaction emoji popup, so the
 * field is already set when the popup opens.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyInteractionEmojisLambda(private val fragment: PartySpectatorFragment) :
    (List<LiveSendEmojiTypeBo>) -> Unit {

    override fun invoke(it: List<LiveSendEmojiTypeBo>) {
        fragment.interactionEmojis = it
        fragment.showInteractionEmojiPopup()
    }
}
