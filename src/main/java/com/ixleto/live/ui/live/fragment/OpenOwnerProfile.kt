/*
 * Returns an action that shows the room owner's profile when room info exists.
 */
package com.ixleto.live.ui.live.fragment

fun openOwnerProfile(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        fragment.mLiveInfo?.let { fragment.showUserProfilePopup(it.userId, false) }
    }
}
