/*
 * Returns an action that starts a co-host application from the fragment.
 */
package com.ixleto.live.ui.live.fragment

fun handleApplyCoHostClick(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        fragment.applyCoHost()
    }
}
