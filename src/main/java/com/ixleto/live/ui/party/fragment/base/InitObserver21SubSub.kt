package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlin.jvm.internal.Lambda

internal class InitObserver21SubSub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (UserBasicVo) -> Unit {

    /**
     * Tapping a user in the settlement popup opens that user's profile.
     */
    override fun invoke(user: UserBasicVo) {
        fragment.showPartyUserProfilePopup(user.userId, true, null)
    }
}
