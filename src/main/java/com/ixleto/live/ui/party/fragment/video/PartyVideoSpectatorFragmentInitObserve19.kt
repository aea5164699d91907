package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve19(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (MagicLampCountDownBean) -> Unit {
    /**
     * Nothing is requested while the room info or its user id is null; the countdown index is
     * widened to Long.
     */
    override fun invoke(it: MagicLampCountDownBean) {
        fragment.liveRoomInfo?.userId?.let { anchorId ->
            (fragment.viewModel as PartySpectatorFragmentModel).requestLampLottery(anchorId, it.index.toLong())
        }
    }
}
