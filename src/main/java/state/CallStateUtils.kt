package state

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.pusher.UserState

/**
 * One status code for a user, shown as a dot or an icon in lists:
 * 0 online, 1 offline, 2 busy (in a call), 3 live (liveType 1), 4 match (other live types),
 * 5 party (liveType 4), 6 game (a game room, liveType 5, or online in a party game or on a game
 * seat), 9 video party (liveType 6), 10 liveType 3.
 * A call comes first, then a live room, then online, then offline (the order of
 * StateView.setUserState).
 */
object CallStateUtils {

    @JvmStatic
    fun computeState(
        online: Int,
        living: Int,
        liveType: Int?,
        calling: Int,
        partyGaming: Int,
        partyGameSite: Int,
    ): Int = when {
        calling == 1 -> 2
        living == 1 -> when (liveType) {
            1 -> 3
            3 -> 10
            4 -> 5
            5 -> 6
            6 -> 9
            else -> 4
        }
        online == 1 -> if (partyGaming == 1 || partyGameSite != -1) 6 else 0
        else -> 1
    }

    /** A missing user counts as offline. */
    @JvmStatic
    fun getState(user: UserBasicVo?): Int {
        if (user == null) {
            return 1
        }
        return computeState(
            user.online,
            user.living ?: 0,
            user.liveType,
            user.calling ?: 0,
            user.partyGaming ?: 0,
            user.partyGameSite ?: -1,
        )
    }

    /** Same as [getState]. */
    @JvmStatic
    fun getOnlineState(user: UserBasicVo?): Int = getState(user)

    /** Same as [getState]. */
    @JvmStatic
    fun getStatus(user: UserBasicVo?): Int = getState(user)

    /** Same as [getState]. */
    @JvmStatic
    fun getUserState(user: UserBasicVo?): Int = getState(user)

    /** Same as [getState]. */
    @JvmStatic
    fun getCallState(user: UserBasicVo?): Int = getState(user)

    /** 1 when the user is online and free, so a call can start now; else 0. */
    @JvmStatic
    fun getBusyStatus(user: UserBasicVo?): Int = if (getState(user) == 0) 1 else 0

    /** The code of a pushed user state. */
    @JvmStatic
    fun toOnlineState(state: UserState): Int = computeState(
        state.online,
        state.living ?: 0,
        state.liveType,
        state.calling ?: 0,
        state.partyGaming ?: 0,
        state.partyGameSite ?: -1,
    )
}
