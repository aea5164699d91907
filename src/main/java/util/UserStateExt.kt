package util

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage

/**
 * A copy of this user with the online, live, call and party-game state of the pushed state
 * message; every other field is kept.
 */
fun UserBasicVo.withState(message: UserStateMessage): UserBasicVo {
    val state = message.state
    return copy(
        online = state.online,
        living = state.living,
        liveType = state.liveType,
        calling = state.calling,
        callType = state.callType,
        lastCallTime = state.lastCallTime,
        partyGameSite = state.partyGameSite,
        partyGameStatus = state.partyGameStatus,
        partyGameType = state.partyGameType,
        partyGaming = state.partyGaming,
    )
}
