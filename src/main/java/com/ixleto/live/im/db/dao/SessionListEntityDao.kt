/*
 * Room access to the conversation list, one row per owning account and partner. stranger_status
 * splits sessions: true or NULL means stranger, false means regular. Because not NULL is NULL in
 * SQL, a NULL row never shows in regular lists. List and count queries skip other_id 0 and -1.
 * Unread totals are SQL sums, so they come back null when no row matches.
 */
package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.db.entity.bo.SessionUnreadCountBean

/**
 * 用户会话表 Dao
 */
@Dao
interface SessionListEntityDao {

    /**
     * 分页查询非陌生人会话
     */
    @Query("select * from session where user_id = :userId and not stranger_status and other_id != 0 and other_id != -1 order by timestamp desc limit :limit offset :offset")
    suspend fun getSessions(
        userId: Long,
        limit: Int,
        offset: Int
    ): MutableList<SessionEntity>

    /**
     * 查询所有陌生人会话的对方ID
     */
    @Query("select other_id from session where user_id = :userId and (stranger_status or stranger_status is null) and other_id != 0 AND other_id != -1")
    suspend fun getAllSessionIdsByStranger(userId: Long): MutableList<Long>

    /**
     * 分页查询陌生人会话
     */
    @Query("select * from session where user_id = :userId and (stranger_status or stranger_status is null) and other_id != 0 and other_id != -1 order by timestamp desc limit :limit offset :offset")
    suspend fun getSessionsByStranger(
        userId: Long,
        limit: Int,
        offset: Int
    ): MutableList<SessionEntity>

    /**
     * 查询一天前的陌生人会话的对方ID列表
     */
    @Query("""
        select other_id
        from session 
        where user_id = :userId 
          and other_id != 0 
          and other_id != -1
          and sender_id != :userId 
          and timestamp <= strftime('%s', 'now', '-1 day') * 1000
          and ((stranger_status or stranger_status is null) or (not stranger_status and greet_push_message))
        """)
    /**
     * strftime('%s') gives Unix seconds from SQLite's clock and * 1000 turns them into
     * milliseconds, so timestamp must be in ms; with now at 1700086400 s the cutoff is
     * 1700000000000. Picks sessions whose last sender is the partner and that are strangers, or
     * regular sessions with greet_push_message set.
     */
    suspend fun getAllSessionByStrangerAndOneDayAgo(userId: Long): MutableList<Long>

    /**
     * 查询消息列表
     */
    @Query("select * from session where user_id = :userId and other_id = :otherId")
    suspend fun getSession(userId: Long, otherId: Long): SessionEntity?

    /**
     * 保存消息列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSession(sessionEntity: SessionEntity): Long

    /**
     * 删除消息列表
     */
    @Query("delete from session where user_id = :userId and other_id = :otherId")
    suspend fun deleteSession(userId: Long, otherId: Long): Int

    /**
     * 更新用户信息
     */
    @Query("update session set user_json = :userJson where user_id = :userId and other_id = :otherId")
    suspend fun updateSessionUserByOtherId(userId: Long, otherId: Long, userJson: String)

    /**
     * 更新未读消息数量
     */
    @Query("update session set unread_count = :unreadCount where user_id = :userId and other_id = :otherId")
    suspend fun updateUnreadCountByOtherId(userId: Long, otherId: Long, unreadCount: Long)

    /**
     * 更新未读消息数量
     */
    @Query("update session set unread_count = :unreadCount, stranger_unread_count = :strangerUnreadCount where user_id = :userId and other_id = :otherId")
    suspend fun updateAllUnreadCountByOtherId(userId: Long, otherId: Long, unreadCount: Long, strangerUnreadCount: Long)

    /**
     * 根据对方ID获取未读消息数量
     */
    @Query("select sum(unread_count) unreadCount, sum(stranger_unread_count) strangerUnreadCount from session where user_id = :userId and other_id = :otherId")
    suspend fun getUnreadCountByOtherId(userId: Long, otherId: Long): SessionUnreadCountBean?

    /**
     * 获取未读消息数
     */
    @Query("select sum(unread_count) from session where user_id = :userId")
    suspend fun getTotalUnreadCount(userId: Long): Long?

    /**
     * 清空陌生人会话的未读消息数
     */
    @Query("update session set unread_count = 0 where user_id = :userId and other_id != 0  and other_id != -1 and (stranger_status or stranger_status is null)")
    fun clearMainUnreadCountByStranger(userId: Long)

    /**
     * 查询陌生人未读消息数
     */
    @Query("select sum(unread_count) from session where user_id = :userId and other_id != 0  and other_id != -1 and (stranger_status or stranger_status is null)")
    suspend fun getUnreadCountByStranger(userId: Long): Long?


    /**
     * 将超时的打招呼会话转为陌生人会话
     */
    @Query(
        """
        update session 
        set stranger_status = 1
        where user_id = :userId 
          and not stranger_status and (greet_push_message and timestamp <= strftime('%s', 'now', '-1 hour') * 1000)
          and other_id != 0 
          and other_id != -1
    """
    )
    /**
     * Only regular sessions (stranger_status false) with greet_push_message set and a timestamp at
     * least an hour old are flipped; NULL rows already count as strangers and are not touched.
     */
    suspend fun updateGreetMessageTimeoutToStranger(userId: Long)


    /**
     * 更新消息列表Id: 置为陌生人
     */
    @Query("update session set stranger_status = 1 where user_id = :userId and other_id = :otherId")
    fun updateSessionToStrangerUserByOtherId(userId: Long, otherId: Long)


    /**
     * Deletes sessions of every account, not only the current one.
     */
    @Query("delete from session")
    suspend fun truncateTable()
}
