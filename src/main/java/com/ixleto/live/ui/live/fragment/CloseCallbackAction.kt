/*
 * Returns an action that calls the fragment's close callback, if one is set, with null.
 */
package com.ixleto.live.ui.live.fragment

fun closeCallbackAction(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        fragment.onCloseCallback?.invoke(null)
    }
}
