package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.im.sfs.bean.live.toUserBasic

/**
 * Opens the gift dialog aimed at the room owner.
 */
internal class BasePartySpectatorFragmentInitObserver23_1_2(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function0<Unit> {
    /**
     * A missing room info passes null as the gift target.
     */
    override fun invoke() {
        this.fragment.countDownHelper?.showGiftDialog(this.fragment.liveRoomInfo?.toUserBasic())
        return
    }
}
