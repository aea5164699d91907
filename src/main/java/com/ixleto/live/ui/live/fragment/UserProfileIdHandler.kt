/*
 * Returns a handler that shows the profile popup for any given user id.
 */
package com.ixleto.live.ui.live.fragment

fun userProfileIdHandler(fragment: LiveSpectatorFragment): (Long) -> Unit {
    return { id ->
        fragment.showUserProfilePopup(id, false)
    }
}
