/*
 * Opens the profile popup for the user that the settlement popup hands back, with false as the
 * second argument.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlin.jvm.internal.Lambda

internal class ObserverLambda44_1_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (UserBasicVo) -> Unit {

    override fun invoke(user: UserBasicVo) {
        fragment.showUserProfilePopup(user.userId, false)
    }
}
