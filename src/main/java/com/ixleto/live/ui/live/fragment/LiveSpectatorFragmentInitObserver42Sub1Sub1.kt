/*
 * This is the profile callback of the red-bag popup. It shows the user profile popup for the given
 * id, with false as the second argument.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver42Sub1Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(it: Long) {
        fragment.showUserProfilePopup(it, false)
    }
}
