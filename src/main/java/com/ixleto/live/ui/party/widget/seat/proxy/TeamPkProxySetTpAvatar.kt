/*
 * Updates avatars for team A and then team B under the proxy's mutex, so concurrent calls cannot
 * interleave their updates.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import com.ixleto.live.widget.pk.RoomPkRankingAvatarView
import kotlinx.coroutines.sync.withLock

suspend fun TeamPkProxy.setTpAvatar(
    firstTeamAList: List<Long>?,
    secondTeamAList: List<RoomPkRankingAvatarView>,
    firstTeamBList: List<Long>?,
    secondTeamBList: List<RoomPkRankingAvatarView>,
) {
    mutex.withLock {
        updateAvatarList(firstTeamAList, secondTeamAList)
        updateAvatarList(firstTeamBList, secondTeamBList)
    }
}
