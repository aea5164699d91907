package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixleto.live.im.db.entity.MessageExcludeEntity

/**
 * 消息排除表 Dao
 */
@Dao
interface MessageExcludeEntityDao {

    /**
     * 保存排除的消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MessageExcludeEntity)

    /**
     * 根据用户ID和消息ID查询消息是否存在
     */
    @Query("select exists(select 1 from message_exclude where user_id = :userId and msg_id = :msgId)")
    suspend fun existsByMsgId(userId: Long, msgId: String): Boolean

    /**
     * 删除指定时间之前的记录
     */
    @Query("delete from message_exclude where timestamp < :timestamp")
    suspend fun clearRedundancy(timestamp: Long)
}
