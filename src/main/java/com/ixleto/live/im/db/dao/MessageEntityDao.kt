/*
 * Room access to the message table, where user_id is the owning account and other_id the
 * conversation partner. Paging works backwards in time: getMessageFirstPage returns the newest
 * pageSize rows, and getMessagePage returns the next pageSize rows older than the passed
 * timestamp, normally the oldest one already loaded. Saving replaces a row with the same key. All
 * queries are scoped by user_id except truncateTable and updateFlagGreetPushMessage, which matches
 * on msg_id alone and is not suspend, so it blocks its calling thread.
 */
package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixleto.live.im.db.entity.MessageEntity

/**
 * 消息表 Dao
 */
@Dao
interface MessageEntityDao {

    /**
     * 查询消息
     */
    @Query("select * from message where user_id = :userId and other_id = :otherId order by timestamp desc limit :pageSize")
    suspend fun getMessageFirstPage(
        userId: Long,
        otherId: Long,
        pageSize: Int
    ): MutableList<MessageEntity>

    /**
     * 查询消息
     */
    @Query("select * from message where user_id = :userId and other_id = :otherId and timestamp< :timestamp order by timestamp desc limit :pageSize")
    suspend fun getMessagePage(
        userId: Long,
        otherId: Long,
        timestamp: Long,
        pageSize: Int
    ): MutableList<MessageEntity>

    /**
     * 保存消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessage(messageEntity: MessageEntity): Long

    /**
     * 删除与多个对方的全部消息
     */
    @Query("delete from message where user_id = :userId and other_id in(:otherIds)")
    suspend fun deleteByUniqueIdIn(userId: Long, otherIds: List<Long>): Int

    /**
     * 删除与对方的全部消息
     */
    @Query("delete from message where user_id = :userId and other_id = :otherId")
    suspend fun deleteByUniqueId(userId: Long, otherId: Long): Int

    /**
     * 根据对方ID和消息ID删除消息
     */
    @Query("delete from message where user_id = :userId and other_id = :otherId and msg_id = :msgId")
    suspend fun deleteByUserIdAndOtherIdAndMsgId(userId: Long, otherId: Long, msgId: String): Int


    /**
     * 根据用户ID和消息ID查询消息
     */
    @Query("select * from message where user_id = :userId and msg_id = :msgId limit 1")
    suspend fun findMessageByUserIdAndMsgId(userId: Long, msgId: String): MessageEntity?

    @Query("select * from message where user_id = :userId and msg_id = :msgId")
    suspend fun selectMessageByUserIdAndMsgId(userId: Long, msgId: String): MessageEntity?

    /**
     * 更新消息状态和时间戳
     */
    @Query("update message set state = :state, timestamp = :timestamp where user_id = :userId and msg_id = :msgId")
    suspend fun updateMessageStateByUserIdAndMsgId(
        userId: Long,
        msgId: String,
        timestamp: Long,
        state: Int
    ): Int

    /**
     * 更新消息状态、时间戳和错误信息
     */
    @Query(
        """
        update message 
        set state = :state, timestamp = :timestamp, error_code = :errorCode, error_message = :errorMessage 
        where user_id = :userId and msg_id = :msgId
    """
    )
    /**
     * Changes only the row matching both user_id and msg_id and returns the number of rows
     * changed, so 0 means no such message.
     */
    suspend fun updateMessageStateErrorByUserIdAndMsgId(
        userId: Long,
        msgId: String,
        timestamp: Long,
        state: Int,
        errorCode: Int,
        errorMessage: String
    ): Int


    /**
     * 查询最后一条陌生人消息
     */
    @Query(
        """
        select m.*
        from message as m
          left join session as s on s.user_id = :userId and s.other_id = m.sender and s.other_id != 0
        where m.user_id = :userId 
          and recipient = :userId 
          and m.command = 'singleMessage' 
          and s.user_id is not null
          and (s.stranger_status or s.stranger_status is null)
        order by m.timestamp desc 
        limit 1
    """
    )
    /**
     * The s.user_id is not null test makes the left join act as an inner join: only incoming
     * singleMessage rows whose sender has a session with this account count, a sender of 0 never
     * matches, and a stranger_status of true or NULL counts as stranger. Returns null when nothing
     * qualifies.
     */
    suspend fun findLastStrangerMessageByUniqueId(userId: Long): MessageEntity?

    /**
     * 查询与对方的最后一条系统消息
     */
    @Query(
        """
        select * 
        from message where user_id = :userId and other_id = :otherId and command = 'systemMessage' 
        order by timestamp desc 
        limit 1
    """
    )
    suspend fun findLastSystemMessageByUniqueId(userId: Long, otherId: Long): MessageEntity?

    @Query(
        """
    SELECT EXISTS(
        SELECT 1 FROM message 
        WHERE user_id = :userId 
          AND other_id = :otherId 
          AND hot_level > 1 
        LIMIT 1
    )"""
    )
    /**
     * True as soon as one message in the conversation has hot_level 2 or more; rows at 1 or below
     * do not count.
     */
    suspend fun hasHotLevelAboveOne(userId: Long, otherId: Long): Boolean

    /**
     * Deletes messages of every account, not only the current one.
     */
    @Query("delete from message")
    suspend fun truncateTable()

    /**
     * 更新消息的 payload
     */
    @Query("update message SET payload = :payload WHERE msg_id = :msgId")
    fun updateFlagGreetPushMessage(payload: String, msgId: String)
}
