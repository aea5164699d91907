package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixleto.live.im.db.entity.GreetMessageEntity

/**
 * 用户打招呼消息表 Dao
 */
@Dao
interface GreetMessageEntityDao {

    /**
     * 查询消息
     */
    @Query("select * from greet_message where user_id = :userId and other_id = :otherId limit 1")
    suspend fun findMessageByUserIdAndMsgId(userId: Long, otherId: Long): GreetMessageEntity?

    /**
     * 保存消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessage(messageEntity: GreetMessageEntity): Long
}
