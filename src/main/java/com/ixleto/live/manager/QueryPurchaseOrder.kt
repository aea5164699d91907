/*
 * Loads the current user's stored purchase orders from the local database and reports each one to
 * the server in turn.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException
import com.ixleto.live.im.db.database.AppDatabase
import account.UserSession

internal suspend fun queryPurchaseOrder() {
    val dao = AppDatabase.getInstance().purchaseOrderEntityDao()
    var  userId = UserSession.getUserId2()
    val data = dao.findByUserId(userId)
    data.forEach {
        // 单个订单上报失败时继续处理下一个
        try {
            // Only AppException is skipped; other exceptions stop the remaining reports.
            GooglePayManager.reportToServer(it);
        }catch (e: AppException){

        }
    }
}
