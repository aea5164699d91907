/*
 * Starts a Google Play purchase of one product. It first asks the server to prepare a recharge. A
 * failed preparation hands the response to InvokeBuyMessageBlock on the main dispatcher and stops.
 * A successful one stores a pretreatment entity with the server token, in
 * GooglePayManager.pendingPretreatment and in the database, and then launches the billing flow. A
 * launch error is reported and thrown as GooglePayException.
 */
package com.ixleto.live.manager

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.blankj.utilcode.util.EncryptUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.PurchasePretreatmentEntity
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.RechargePrepareBean
import com.ixleto.live.utils.TrackingUtils
import kotlinx.coroutines.withContext
import tracking.trackEvent
import account.UserSession

internal class InvokeBuyBlock(
    private val payChannel: Int,
    private val quantity: Int,
    private val activity: Activity,
    private val couponId: Long?,
    private val productId: String
) {
    suspend operator fun invoke() {
        val resp = NetworkServices.getPayerService2().prepareRecharge(
            RechargePrepareBean(
                priceId = productId,
                payerRechargeRewardsType = payChannel,
                fromType = quantity,
                objectId = couponId
            )
        )
        val result = resp.getSuccessResult()
        // A null success result ends the purchase here, and no entity is saved or billing flow
        // started.
        if (result == null) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                InvokeBuyMessageBlock(productId, resp).invoke()
            }
            return
        }
        // accountId is the SHA-256 hex of the user ID string, the same value later given to the
        // billing flow as its account ID.
        val entity = PurchasePretreatmentEntity(
            null,
            accountId = EncryptUtils.encryptSHA256ToString(UserSession.getUserId2().toString()),
            productId = productId,
            token = result.token,
            timestamp = System.currentTimeMillis()
        )
        GooglePayManager.pendingPretreatment = entity
        // The entity is stored before launchBillingFlow, so it stays stored even when the launch
        // fails.
        AppDatabase.getInstance().purchasePretreatmentEntityDao().save(entity)

        val productDetails = GooglePayManager.queryProduct(productId)
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .apply {
                val obfuscatedAccountId =
                    EncryptUtils.encryptSHA256ToString(UserSession.getUserId2().toString())
                setObfuscatedAccountId(obfuscatedAccountId)
                val device = UserSession.getUser().device
                // device may be null, in which case null is passed to the hash.
                setObfuscatedProfileId(EncryptUtils.encryptSHA256ToString(device?.uniqueId))
            }
            .build()
        val billingResult0 = GooglePayManager.getBillingClient().launchBillingFlow(activity, flowParams)
        val responseCode = billingResult0.responseCode
        // Only a failure to launch is handled here, because launchBillingFlow does not return the
        // user's purchase outcome.
        if (responseCode != BillingResponseCode.OK) {
            GooglePayManager.reportRechargeFailure("launchError", responseCode, billingResult0.debugMessage)
            throw GooglePayException(billingResult0.debugMessage)
        }
        
        // 成功启动，触发相关事件
        Firebase.analytics.trackEvent("click_to_initiate_recharge")
        TrackingUtils.track("sdk_page", "sdk_page_pv", "dialog")
    }
}
