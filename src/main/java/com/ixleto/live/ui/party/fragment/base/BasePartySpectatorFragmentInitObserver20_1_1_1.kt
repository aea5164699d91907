package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

internal class BasePartySpectatorFragmentInitObserver20_1_1_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    /**
     * Opens the profile of the user picked in the PK settlement.
     */
    override fun invoke(value: Any) {
        val user = value as UserBasicVo
        this.fragment.showPartyUserProfilePopup(user.userId, true, null)
        return
    }
}
