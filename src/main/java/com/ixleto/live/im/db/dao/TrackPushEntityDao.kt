/*
 * Room access to a queue of tracking events: each insert replaces a row with the same key,
 * findTraces reads a batch, and deleteByEventIds removes rows by event id.
 */
package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixleto.live.im.db.entity.TrackPushEntity

/**
 * 埋点推送表 Dao
 */
@Dao
interface TrackPushEntityDao {

    /**
     * 保存埋点
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TrackPushEntity): Long

    /**
     * 根据事件ID删除埋点
     */
    @Query(
        """
        delete from track_push
        where event_id in (:eventIds)
    """
    )
    suspend fun deleteByEventIds(eventIds: MutableCollection<String>)

    /**
     * 查询埋点
     */
    @Query(
        """
        select * 
        from track_push
        limit :limit
    """
    )
    /**
     * With no ORDER BY, which rows fill the limit is not defined.
     */
    suspend fun findTraces(limit: Int): MutableList<TrackPushEntity>
}
