/*
 * A factory callback that creates a new MessageSessionDialogFragment on each call, passing null
 * and 3.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

internal class PartyGameSpectatorSessionFactory : () -> MessageSessionDialogFragment {
    override fun invoke(): MessageSessionDialogFragment {
        return MessageSessionDialogFragment(null, 3)
    }
}
