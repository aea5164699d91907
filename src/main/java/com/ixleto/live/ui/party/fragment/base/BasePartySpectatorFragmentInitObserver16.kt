package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartySpectatorModel

/**
 * Requests the magic lamp of the current room owner when its countdown arrives.
 */
internal class BasePartySpectatorFragmentInitObserver16(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    /**
     * The owner id comes from the room info at the moment the countdown fires, so nothing is
     * requested once the room info is gone.
     */
    override fun invoke(value: Any) {
        val bean = value as MagicLampCountDownBean
        val info = this.fragment.liveRoomInfo ?: return
        val userId = info.userId
        val viewModel = this.fragment.viewModel as PartySpectatorModel
        // The countdown index is widened to Long because the request takes the lamp index as a
        // Long.
        viewModel.lampLottery(userId, bean.index.toLong())
        return
    }
}
