/*
 * Returns an action that scrolls the fragment to its next page, passing false.
 */
package com.ixleto.live.ui.live.fragment

fun scrollToNextPageAction(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        fragment.scrollToNextPage(false)
    }
}
