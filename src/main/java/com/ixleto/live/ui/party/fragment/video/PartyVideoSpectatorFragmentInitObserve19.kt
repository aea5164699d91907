/*
 * For each MagicLampCountDownBean received, asks the PartySpectatorModel to run a lamp lottery for
 * the room's anchor.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve19(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (MagicLampCountDownBean) -> Unit {
    override fun invoke(it: MagicLampCountDownBean) {
        // Skipped when liveRoomInfo or its userId is null. The bean's index is widened to Long, so
        // index 2 becomes 2L. The cast throws if viewModel is not a PartySpectatorModel.
        fragment.liveRoomInfo?.userId?.let { anchorId ->
            (fragment.viewModel as PartySpectatorModel).lampLottery(anchorId, it.index.toLong())
        }
    }
}
