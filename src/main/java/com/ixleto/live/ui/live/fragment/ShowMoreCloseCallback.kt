/*
 * Adapts the fragment's optional close callback into a no-argument function that invokes it with
 * null, or does nothing when no callback is set.
 */
package com.ixleto.live.ui.live.fragment

class ShowMoreCloseCallback(private val fragment: LiveSpectatorFragment): Function0<Unit> {
    override fun invoke() {
        fragment.onCloseCallback?.invoke(null)
    }
}
