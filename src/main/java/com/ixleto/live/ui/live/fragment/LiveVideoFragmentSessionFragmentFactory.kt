/*
 * One shared factory that builds a new MessageSessionDialogFragment on every call, always passing
 * true to its constructor.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import kotlin.jvm.internal.Lambda

internal object LiveVideoFragmentSessionFragmentFactory : Lambda<MessageSessionDialogFragment>(0), Function0<MessageSessionDialogFragment> {

    override fun invoke(): MessageSessionDialogFragment {
        return MessageSessionDialogFragment(true)
    }
}
