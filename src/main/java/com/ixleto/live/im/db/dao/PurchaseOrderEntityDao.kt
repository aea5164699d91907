/*
 * Room access to stored purchase orders: plain insert with Room's default abort on key conflict,
 * lookup by account, deletion by purchase token and pruning of rows older than a timestamp.
 */
package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixleto.live.im.db.entity.PurchaseOrderEntity

/**
 * 购买订单表 Dao
 */
@Dao
interface PurchaseOrderEntityDao {

    @Insert
    suspend fun save(entity: PurchaseOrderEntity): Long

    @Query("select * from purchase_order where user_id = :userId")
    suspend fun findByUserId(userId: Long): List<PurchaseOrderEntity>


    @Query("delete from purchase_order where purchase_token = :purchaseToken")
    suspend fun delete(purchaseToken: String)


    @Query("delete from purchase_order where timestamp < :timestamp")
    suspend fun clearRedundancy(timestamp: Long)
}
