/*
 * Builds a new message session dialog on every call, with no session id and a live type of 3.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

object PartySpectatorSessionFactory : Function0<MessageSessionDialogFragment> {
    override fun invoke(): MessageSessionDialogFragment {
        return MessageSessionDialogFragment(
            sessionId = null,
            liveType = 3,
        )
    }
}
