package com.ixleto.live.viewmodel.message

import account.UserSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The conversation list of the message tab (or of the stranger box): pages of sessions from the
 * local table, the sessions' user data, and the shared cache of users' basic data.
 */
class MessageSessionViewModel : BaseViewModel() {

    /** Last page loaded (1 = first); the list's load-more asks for the next one. */
    @JvmField
    var currentPage: Int = 1

    /** "systemMessage" for the main tab (pinned rows shown), "stranger" for the stranger box. */
    var currentSessionType: String = "systemMessage"

    val sessionListData = MutableLiveData<ResultState<List<SessionEntity>>>()

    val topSessions = MutableLiveData<ResultState<List<SessionEntity>>>()

    /** A session shown before its user data is fetched (e.g. a chat opened from an anchor). */
    val sessionLoading = MutableLiveData<SessionEntity>()

    /** A session whose row must be redrawn (new message or fresh user data). */
    val sessionUpdates = MutableLiveData<SessionEntity>()

    /** The newest stranger message with its sender, for the stranger-box row; null when none. */
    val unreadCounts = MutableLiveData<Pair<UserBasicVo?, MessageEntity>?>()

    var lastStrangerJob: Job? = null

    fun onRefresh() {
        viewModelScope.launch {
            try {
                paresResult(sessionListData, findSessionEntities(currentPage))
            } catch (th: Throwable) {
                paresException(sessionListData, th)
            }
        }
    }

    fun onLoadMore(page: Int) {
        currentPage = page
        viewModelScope.launch {
            try {
                paresResult(sessionListData, findSessionEntities(page))
            } catch (th: Throwable) {
                paresException(sessionListData, th)
            }
        }
    }

    /**
     * One page of the current list, newest first, with each session's user data filled in from
     * the cache or the server.
     */
    suspend fun findSessionEntities(page: Int): List<SessionEntity> = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getInstance().sessionListDao()
        val userId = UserSession.getUserId2()
        val offset = (page - 1).coerceAtLeast(0) * PAGE_SIZE
        val sessions = if (currentSessionType == "stranger") {
            dao.getSessionsByStranger(userId, PAGE_SIZE, offset)
        } else {
            dao.getSessions(userId, PAGE_SIZE, offset)
        }
        val users = fetchUserBasic(sessions.map { it.otherId }).associateBy { it.userId }
        sessions.forEach { session -> users[session.otherId]?.let { session.updateUserBasic(it) } }
        sessions
    }

    /** Users' basic data for [userIds]: cached ones at once, the rest in one server call. */
    suspend fun fetchUserBasic(userIds: List<Long>): List<UserBasicVo> {
        val missing = userIds.filter { userCache[it] == null }
        if (missing.isNotEmpty()) {
            try {
                NetworkServices.userService.getBasicUserInfos(missing.joinToString(","))
                    .getSuccessResult()?.forEach { putUserBasicVo(it) }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
        return userIds.mapNotNull { userCache[it] }
    }

    /**
     * A single message came in for a conversation of this list; [session] is its row as shown
     * (null when not shown yet). The stored row (saved by the receive path) is shown with the
     * sender's data, fetched when the row has none.
     */
    fun handleReceiveMessage(message: ReceiveSingleMessage, session: SessionEntity?) {
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().sessionListDao().getSession(UserSession.getUserId2(), message.getOtherId())
            } ?: message.newSessionEntity ?: return@launch
            // The main list shows a stranger's message only in the stranger box's pinned row.
            if (currentSessionType == "systemMessage" && stored.isStranger()) {
                refreshTopSessions()
                return@launch
            }
            showWithUser(stored, session?.userBasic)
        }
    }

    /**
     * A message went out to a conversation that this list does not show with user data: its
     * stored row is shown once the recipient's data is known.
     */
    fun handleSendMessage(entity: MessageEntity) {
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().sessionListDao().getSession(UserSession.getUserId2(), entity.otherId)
            } ?: return@launch
            showWithUser(stored, null)
        }
    }

    private suspend fun showWithUser(session: SessionEntity, known: UserBasicVo?) {
        val user = known ?: getNoSyncUserBasicVo(session.otherId) ?: fetchUserBasic(listOf(session.otherId)).firstOrNull()
        if (user != null) {
            session.updateUserBasic(user)
        }
        sessionUpdates.value = session
    }

    /** Re-reads the newest stranger message for the stranger-box row. */
    fun refreshLastStrangerMessage() {
        lastStrangerJob?.cancel()
        lastStrangerJob = viewModelScope.launch {
            val msg = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().messageDao().findLastStrangerMessageByUniqueId(UserSession.getUserId2())
            }
            unreadCounts.value = msg?.let { fetchUserBasic(listOf(it.otherId)).firstOrNull() to it }
        }
    }

    /** Marks every stranger conversation read (the stranger box was opened). */
    fun clearStrangerUnreadCount() {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().sessionListDao().clearMainUnreadCountByStranger(UserSession.getUserId2())
        }
    }

    /** Loads the main list's pinned rows (helper, system team, stranger box) into [topSessions]. */
    fun refreshTopSessions() {
        viewModelScope.launch { getTopSessions() }
    }

    /** The helper's row: the stored conversation with -1, else an empty one. */
    suspend fun genHelperSession(): SessionEntity = pinnedSession(-1L, "systemhelper")

    /** The system team's row: the stored conversation with 0, else an empty one. */
    suspend fun genSystemSession(): SessionEntity = pinnedSession(0L, "systemMessage")

    /** The stranger box's row: the newest stranger message and the strangers' unread count. */
    suspend fun genStrangerSession(): SessionEntity = withContext(Dispatchers.IO) {
        val userId = UserSession.getUserId2()
        val msg = AppDatabase.getInstance().messageDao().findLastStrangerMessageByUniqueId(userId)
        SessionEntity(
            command = "strangerMessage",
            ownerId = userId,
            otherId = msg?.otherId ?: 0L,
            senderId = msg?.sender ?: 0L,
            type = msg?.type ?: 2L,
            content = msg?.content.orEmpty(),
            timestamp = msg?.timestamp ?: 0L,
            unreadCount = AppDatabase.getInstance().sessionListDao().getUnreadCountByStranger(userId),
        )
    }

    private suspend fun pinnedSession(otherId: Long, command: String): SessionEntity = withContext(Dispatchers.IO) {
        val userId = UserSession.getUserId2()
        AppDatabase.getInstance().sessionListDao().getSession(userId, otherId)
            ?: SessionEntity(command = command, ownerId = userId, otherId = otherId, type = 2L, content = "")
    }

    companion object {
        private const val PAGE_SIZE = 20

        private val userCache = ConcurrentHashMap<Long, UserBasicVo>()

        /** The cached user, or the server's answer (then cached); null when unknown. */
        suspend fun getUserBasicVo(userId: Long): UserBasicVo? {
            userCache[userId]?.let { return it }
            return try {
                NetworkServices.userService.getBasicUserInfos(userId.toString())
                    .getSuccessResult()?.firstOrNull()?.also { putUserBasicVo(it) }
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            }
        }

        /** The cached user only, without a server call. */
        fun getNoSyncUserBasicVo(userId: Long): UserBasicVo? = userCache[userId]

        fun putUserBasicVo(user: UserBasicVo) {
            userCache[user.userId] = user
        }
    }
}
