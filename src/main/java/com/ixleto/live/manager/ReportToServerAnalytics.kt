/*
 * Logs Firebase Analytics events for a verified recharge. Every event carries the same bundle,
 * built from the price fetched for the entity's product. The repeat event is always logged. Flags
 * in the verify result add more events, and any event names the server sends are logged last.
 */
package com.ixleto.live.manager

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.im.db.entity.PurchaseOrderEntity
import com.ixleto.live.resp.back_resp.GoogleRechargeVerifyVo
import com.ixleto.live.utils.TrackingUtils

private suspend fun reportToServerAnalytics(entity: PurchaseOrderEntity, vo: GoogleRechargeVerifyVo) {
    val productId = entity.productId
    val price = GooglePayManager.fetchPrice(productId)
    // The currency is always "USD", whatever price fetchPrice returns.
    val bundle = bundleOf(
        "currency" to "USD",
        "value" to price
    )

    // Only this flag also sends the TrackingUtils event, on top of its four Firebase events.
    if (vo.successRecharge) {
        Firebase.analytics.logEvent("successful_recharge", bundle)
        Firebase.analytics.logEvent("success_recharge_3_a", bundle)
        Firebase.analytics.logEvent("success_recharge_3_b", bundle)
        Firebase.analytics.logEvent("success_recharge_3_c", bundle)
        TrackingUtils.trackEvent("ifinform_page", "ifinform", "inform")
    }

    Firebase.analytics.logEvent("successful_recharge_repeat", bundle)

    if (vo.firstRechargeZoneId0) {
        Firebase.analytics.logEvent("successful_recharge_first", bundle)
    }

    if (vo.newRechargeZoneId0) {
        Firebase.analytics.logEvent("successful_recharge_new", bundle)
    }

    if (vo.firstRechargeZoneId8) {
        Firebase.analytics.logEvent("successful_recharge_first_8", bundle)
    }

    if (vo.newRechargeZoneId8) {
        Firebase.analytics.logEvent("successful_recharge_new_8", bundle)
    }

    // 服务端下发的额外事件
    val s = vo.fireBaseEvent
    // A null or empty list adds no events.
    if (!s.isNullOrEmpty()) {
        for (event in s) {
            Firebase.analytics.logEvent(event, bundle)
        }
    }
}
