/*
 * Factory that builds a new MessageSessionDialogFragment on every call, typed only as Any.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

internal object SessionFragmentFactory : () -> Any {
    override fun invoke(): Any = MessageSessionDialogFragment()
}
