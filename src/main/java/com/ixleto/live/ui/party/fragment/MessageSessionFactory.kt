/*
 * Singleton usable wherever a () -> Fragment is expected; each call builds a new
 * MessageSessionDialogFragment with no user click listener.
 */
package com.ixleto.live.ui.party.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

/**
 * Creates the message session fragment without avatar clicks.
 */
internal object MessageSessionFactory : () -> Fragment {
    override fun invoke(): Fragment = MessageSessionDialogFragment(
        userClickListener = null
    ).apply {
        // Passing the flag through fragment arguments keeps it across Android fragment recreation.
        arguments = bundleOf(
            "needClickAvatar" to false,
        )
    }
}
