/*
 * Computes a cutoff five days before the current server time and passes it to clearRedundancy on
 * the purchase pretreatment DAO, then on the purchase order DAO.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.im.db.database.AppDatabase
import java.util.concurrent.TimeUnit

suspend fun clearRedundantRecords() {
    val purchasePretreatmentEntityDao = AppDatabase.getInstance().purchasePretreatmentEntityDao()
    //5天前
    val ago = CacheUtil.getCurrentServerTime() - TimeUnit.DAYS.toMillis(5)
    purchasePretreatmentEntityDao.clearRedundancy(ago)

    val purchaseOrderEntityDao = AppDatabase.getInstance().purchaseOrderEntityDao()
    //5天前
    val order = CacheUtil.getCurrentServerTime() - TimeUnit.DAYS.toMillis(5)
    purchaseOrderEntityDao.clearRedundancy(order)
}
