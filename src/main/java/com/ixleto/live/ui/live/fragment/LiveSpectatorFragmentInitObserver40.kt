/*
 * Toggles FLAG_SECURE on the host activity's window from a Boolean. True sets the flag, which
 * blocks screenshots and screen recording of the window, and false clears it.
 */
package com.ixleto.live.ui.live.fragment

import android.view.WindowManager
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver40(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.requireActivity().window.apply {
                // Each branch checks the current flags first, so repeated true or false values
                // leave the window unchanged.
                if ((attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) == 0)
                    addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            fragment.requireActivity().window.apply {
                if ((attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0)
                    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
