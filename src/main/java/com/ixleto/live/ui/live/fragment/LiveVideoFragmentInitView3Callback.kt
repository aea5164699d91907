/*
 * Opens the profile popup for the user id it receives, handing the work to the fragment.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitView3Callback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(userId: Long) {
        fragment.showUserProfilePopup(userId)
    }
}
