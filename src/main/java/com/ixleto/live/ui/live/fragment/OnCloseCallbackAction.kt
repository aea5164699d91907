/*
 * Invokes the fragment's onCloseCallback with null, skipping when it is unset.
 */
package com.ixleto.live.ui.live.fragment

internal class OnCloseCallbackAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onCloseCallback?.invoke(null)
    }
}
