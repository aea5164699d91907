package com.ixleto.live.im.manager

import account.UserSession
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.core.SfsRoomManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logged-in user's conversation list (table "session"): stores each conversation's last
 * message and unread counts, and tells the observers (tab, live footer and party badges) the total
 * unread count whenever a session changes.
 */
object ImSessionManager {

    /** The manager itself, for callers written against an instance field. */
    @JvmField
    val instance: ImSessionManager = this

    private val listeners = CopyOnWriteArrayList<SessionUpdateListener>()

    private val sessionDao
        get() = AppDatabase.getInstance().sessionListDao()

    /**
     * Runs [block] on the IM thread, after earlier session work, outside the caller's lifecycle.
     */
    @JvmStatic
    fun launchSession(block: suspend CoroutineScope.() -> Unit): Job =
        SfsRoomManager.scope.launch(SfsRoomManager.imDispatcher, block = block)

    /**
     * Adds [listener] until [owner] is destroyed.
     */
    fun observeSessionChanges(owner: LifecycleOwner, listener: SessionUpdateListener) {
        listeners.add(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }

    /**
     * Stores [session] as the latest message of its conversation. The stored user data, stranger
     * state and counts of an existing row are kept where [session] gives none; a received message
     * ([isSend] false) adds one unread unless [unreadCount] gives the count.
     */
    suspend fun saveSession(session: SessionEntity, isSend: Boolean, unreadCount: Long?) {
        withContext(SfsRoomManager.imDispatcher) {
            val old = sessionDao.getSession(session.ownerId, session.otherId)
            val unread = unreadCount ?: if (isSend) {
                old?.unreadCount ?: 0L
            } else {
                (old?.unreadCount ?: 0L) + 1
            }
            val saved = session.copy(
                tableId = old?.tableId,
                unreadCount = unread,
                strangerUnreadCount = session.strangerUnreadCount ?: old?.strangerUnreadCount,
                strangerStatus = session.strangerStatus ?: old?.strangerStatus,
                userJson = session.userJson ?: old?.userJson,
                greetPushMessage = session.greetPushMessage ?: old?.greetPushMessage,
            )
            sessionDao.saveSession(saved)
            notifyListeners(saved)
        }
    }

    /**
     * Stores the other user's data (UserBasicVo JSON) on that conversation.
     */
    suspend fun updateSessionExt(otherId: Long, userJson: String) {
        sessionDao.updateSessionUserByOtherId(UserSession.getUserId2(), otherId, userJson)
    }

    /**
     * Unread count of the conversation with [otherId]; [seqId] is the pushed message's sequence
     * id, which is already counted once the message is stored.
     */
    suspend fun getSessionUnreadNumber(otherId: Long, seqId: Long): Long =
        withContext(SfsRoomManager.imDispatcher) {
            sessionDao.getUnreadCountByOtherId(UserSession.getUserId2(), otherId)?.unreadCount ?: 0L
        }

    /**
     * Recomputes the total unread count and tells the observers (e.g. after login).
     */
    fun triggerSessionUnreadCountCalculation() {
        launchSession {
            val latest = sessionDao.getSessions(UserSession.getUserId2(), 1, 0).firstOrNull()
                ?: return@launchSession
            notifyListeners(latest)
        }
    }

    /** Re-reads the sessions and tells the observers (debug tools). */
    @JvmStatic
    fun refresh() {
        triggerSessionUnreadCountCalculation()
    }

    /** On logout: the observing screens are closed, so their listeners are dropped. */
    fun clearUnread() {
        listeners.clear()
    }

    private suspend fun notifyListeners(session: SessionEntity) {
        val userId = UserSession.getUserId2()
        val total = sessionDao.getTotalUnreadCount(userId) ?: 0L
        val stranger = sessionDao.getUnreadCountByStranger(userId) ?: 0L
        withContext(Dispatchers.Main) {
            listeners.forEach { it.onSessionUpdate(total, stranger, session, session.otherId) }
        }
    }
}
