/*
 * Reacts to a magic lamp countdown event by asking the spectator view model to request a lottery.
 * The request uses the current room's userId and the bean's index, widened to Long.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.game.PartyGameSpectatorFragmentModel
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve18(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<MagicLampCountDownBean, Unit>
{
    override operator fun invoke(it: MagicLampCountDownBean) {
        val room = fragment.liveRoomInfo
        // If there is no room info yet, the event is dropped and no request is made.
        if (room != null) {
            (fragment.viewModel as PartyGameSpectatorFragmentModel).requestLampLottery(room.userId, it.index.toLong())
        }
    }
}
