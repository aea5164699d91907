/*
 * Singleton factory that builds a new MessageSessionDialogFragment, passing true, on each call.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

/**
 * Creates the message session dialog fragment.
 */
internal object SessionFragmentFactory : () -> MessageSessionDialogFragment {
    override fun invoke(): MessageSessionDialogFragment {
        return MessageSessionDialogFragment(true)
    }
}
