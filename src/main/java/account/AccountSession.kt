package account

import com.ixleto.live.common.resp.UserResp

/**
 * The signed-in user under another name: every member reads or writes [UserSession].
 */
object AccountSession {

    /** Callers reach the session itself as AccountSession.UserSession. */
    @JvmField
    val UserSession: account.UserSession = account.UserSession

    @JvmStatic
    fun getUser(): UserResp = account.UserSession.getUser()

    val user: UserResp
        @JvmName("userValue") get() = getUser()

    @JvmStatic
    fun getUserAccount(): UserResp = getUser()

    @JvmStatic
    fun hasUserId(): Boolean = account.UserSession.hasUserId()

    @JvmStatic
    fun getUserId(): Long = account.UserSession.getUserId()

    @JvmStatic
    fun getUserId2(): Long = getUserId()

    @JvmStatic
    fun getCurrentUserId(): Long = getUserId()

    @JvmStatic
    fun currentUserId(): Long = getUserId()

    /** The user id, 0 when signed out. */
    @JvmStatic
    fun defaultZero(): Long = getUserId()

    @JvmStatic
    fun isSuperHost(): Boolean = account.UserSession.isSuperHost()

    @JvmStatic
    fun isBanned(): Boolean = account.UserSession.isBanned()

    @JvmStatic
    fun hasHighSafeLevel(): Boolean = account.UserSession.hasHighSafeLevel()
}
