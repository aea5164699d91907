/*
 * Handles a failed purchase consume by reporting the order's product and error to
 * GooglePayManager, then showing an error toast.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException
import com.ixleto.live.im.db.entity.PurchaseOrderEntity
import toast.ToastUtils

suspend fun reportToServerFailure(it: PurchaseOrderEntity, e: AppException){
    GooglePayManager.onPurchaseFailure(it.productId,e)
    ToastUtils.e("Google pay consume fail")
}
