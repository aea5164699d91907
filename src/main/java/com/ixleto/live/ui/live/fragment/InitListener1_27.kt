/*
 * Opens the profile popup for the user id held in the fragment's current live info, read each time
 * the callback runs.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class InitListener1_27(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.showUserProfilePopup(fragment.mLiveInfo.userId)
    }
}
