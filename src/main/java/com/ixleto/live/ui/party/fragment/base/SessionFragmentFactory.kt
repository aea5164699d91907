/*
 * Acts as a singleton factory that builds a new MessageSessionDialogFragment on every call,
 * constructed with true and given needClickAvatar set to false.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import kotlin.jvm.internal.Lambda

internal object SessionFragmentFactory : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = MessageSessionDialogFragment(true).apply {
        arguments = bundleOf("needClickAvatar" to false)
    }
}
