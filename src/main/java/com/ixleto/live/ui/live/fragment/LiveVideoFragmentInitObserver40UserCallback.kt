/*
 * Opens the fragment's profile popup for the user passed in, by that user's id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver40UserCallback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<UserBasicVo, Unit> {

    override fun invoke(user: UserBasicVo) {
        fragment.showUserProfilePopup(user.userId)
    }
}
