/*
 * Room access to records kept before a purchase, looked up per account and product, deleted by
 * token and pruned by age.
 */
package com.ixleto.live.im.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixleto.live.im.db.entity.PurchasePretreatmentEntity

/**
 * 购买预处理表 Dao
 */
@Dao
interface PurchasePretreatmentEntityDao {

    @Insert
    suspend fun save(entity: PurchasePretreatmentEntity): Long

    /**
     * Several rows for one account and product are allowed; only the newest by timestamp is
     * returned, or null if none.
     */
    @Query("select * from purchase_pretreatment where account_id = :accountId and product_id = :productId order by timestamp desc limit 1")
    suspend fun findByAccountIdAndProductId(
        accountId: String,
        productId: String
    ): PurchasePretreatmentEntity?


    @Query("delete from purchase_pretreatment where token = :token")
    fun delete(token: String)


    @Query("delete from purchase_pretreatment where timestamp < :timestamp")
    suspend fun clearRedundancy(timestamp: Long)
}
