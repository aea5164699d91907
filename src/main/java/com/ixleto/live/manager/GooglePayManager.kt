/*
 * Runs in-app purchases through the Play Billing client: it keeps one shared BillingClient,
 * reconnects it when asked, and turns each open purchase into a stored order that the server must
 * verify. queryPurchaseOrder asks the store for open purchases and passes each one to
 * handelPurchase. handelPurchase pairs the purchase with a pretreatment record, taken from
 * pendingPretreatment or from the database, saves a PurchaseOrderEntity and calls reportToServer.
 * A verified order is deleted from the database along with its pretreatment. A failed one is
 * logged to analytics and ends in the recharge-failure toast, and its row stays stored. init
 * starts the connection and then queries open purchases.
 */
package com.ixleto.live.manager

import account.UserSession
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.App
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withRetryNow
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.successResult
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.PurchaseOrderEntity
import com.ixleto.live.im.db.entity.PurchasePretreatmentEntity
import com.ixleto.live.net.payService
import com.ixleto.live.resp.back_resp.GoogleRechargeVerifyVo
import com.ixleto.live.resp.go_resp.GooglePlayVerifyBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.TrackingUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

object GooglePayManager {

    @Volatile
    var connectionEnabled = false
    /**
     * Volatile, so the lock-free fast path in getBillingClient sees a client that another thread
     * has just published.
     */
    @Volatile
    private var billingClient: BillingClient? = null
    var retryCount = 0
    /**
     * Keeps a second scheduled reconnect out of retryConnectGoogle while one is queued. It is
     * cleared only when startConnection returns without throwing.
     */
    private var retryScheduled = false
    /**
     * Holds one pretreatment in memory. handelPurchase uses it once, and only when both its
     * account id and its product id match the purchase, and then sets it back to null.
     */
    var pendingPretreatment: PurchasePretreatmentEntity? = null

    /**
     * Runs once, on first access to the object. In Kotlin it runs before the property initializers
     * written below it.
     */
    init {
        AppUtils.registerAppStatusChangedListener(GooglePayAppStatusListener())
        NetworkUtils.registerNetworkStatusChangedListener(NetworkChangeListener())
    }

    private val connectionListener = GooglePayConnectListener()
    val pendingOrders = LinkedHashMap<String, Any>()
    /**
     * Thread-safe set of strings. ConcurrentHashMap.newKeySet needs API 24 (N), so older devices
     * build the same kind of set from a ConcurrentHashMap through Collections.newSetFromMap.
     */
    val processingPurchases: MutableSet<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap.newKeySet()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
        }

    private val purchaseUpdateListener = GooglePayListener()

    /**
     * Converts the store price from micros, so 4990000 micros gives 4.99. A product without
     * one-time offer details gives 0.0 without using the fallback. Only a thrown error, such as a
     * null id or a failed query, falls back to parsing the id.
     */
    private suspend fun fetchPrice(productId: String?): Double {
        return try {
            val price = withRetryNow {
                // requireNotNull throws for a null id, and the catch below turns that into the
                // fallback path.
                queryProduct(requireNotNull(productId))
                    .oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1_000_000.0) ?: 0.0
            }
            price
        } catch (_: Throwable) {
            parseFallbackPrice(productId)
        }
    }

    @Throws(GooglePayException::class)
    internal suspend fun queryProduct(productId: String): ProductDetails {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        val result = getBillingClient().queryProductDetails(params)
        val error = result.billingResult
        // Any response code other than OK becomes a GooglePayException that carries the client's
        // debug message.
        if (error.responseCode != BillingClient.BillingResponseCode.OK) {
            throw GooglePayException(error.debugMessage)
        }

        // The store may return several details, so only the one whose id equals the requested id
        // is returned. If none matches, the throw below runs.
        result.productDetailsList?.forEach {
            if (it.productId == productId) {
                return it
            }
        }

        throw GooglePayException("productDetails is null")
    }

    /**
     * Reads the price from the second "_"-separated part of the product id.
     */
    private fun parseFallbackPrice(productId: String?): Double {
        // "gold_4.99" gives 4.99. An id without "_" makes split[1] throw, which is caught and
        // gives 0.0, as does a non-numeric second part. A null or empty id also gives 0.0.
        if (!productId.isNullOrEmpty()) {
            val split = productId.split("_")
            return try {
                split[1].toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
        }
        return 0.0
    }

    fun pay(activity: ComponentActivity?, productId: String, price: String) {
        ToastUtils.show(R.string.recharge_failure)
    }

    /**
     * Starts the recharge of this price from a screen: the prepare call and the store's billing
     * flow ([InvokeBuyBlock], with the rewards type as its channel). The store's answer comes to
     * the purchases listener; a failed step on the way ends in [onPurchaseFailure]. Without a
     * screen, as [pay], it shows the recharge-failure toast.
     */
    fun showRechargeFailure(activity: ComponentActivity?, priceId: String, type: Int?, price: String) {
        if (activity == null) return pay(activity, priceId, price)
        // The coroutine starts on the main scope, but the buy block runs on the IO dispatcher. An
        // AppException from it comes back here and shows the failure toast.
        CoroutineScopeManager.mainScope2.launch {
            try {
                withContext(CoroutineScopeManager.ioDispatcher) {
                    InvokeBuyBlock(type ?: 0, 0, activity, null, priceId)()
                }
            } catch (e: AppException) {
                onPurchaseFailure(priceId, e)
            }
        }
    }

    fun showRechargeFailure(activity: ComponentActivity?, priceId: String, price: String) =
        showRechargeFailure(activity, priceId, null, price)

    fun reportRechargeFailure(errType: String?, errCode: Int?, error: String?) {
        // bundleOf accepts the nullable values, so all four keys are sent even when some are null.
        Firebase.analytics.logEvent(
            "recharge_failure",
            bundleOf(
                "recharge_type" to "google_pay",
                "errType" to errType,
                "errCode" to errCode,
                "error" to error
            )
        )
        // A null errType is sent as the text "null", while errCode is only added when present and is
        // sent as a string.
        TrackingUtils.track("sdk_page", "pay_error", "dialog", buildMap<String, Any> {
            put("recharge_type", "google_pay")
            put("errType", errType.toString())
            if (errCode != null) {
                put("errCode", errCode.toString())
            }
        })
    }

    fun queryPurchaseOrder() {
        CoroutineScopeManager.mainScope2.launch {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val result = getBillingClient().queryPurchasesAsync(params)
            // Every open purchase is handled in turn inside this one coroutine. handelPurchase
            // drops those that are not purchased or are already acknowledged.
            result.purchasesList.forEach { handelPurchase(it) }
        }
        // Runs in its own coroutine, so the history query does not wait for the purchases query
        // above.
        queryPurchaseHistory()
    }

    fun queryPurchaseHistory() {
        // With no logged-in user, the history is never queried.
        if (!UserSession.hasUserId()) {
            return
        }
        CoroutineScopeManager.mainScope2.launch {
            val params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val result = getBillingClient().queryPurchaseHistory(params)
            LogExt.logInfo("Google", "Google pay purchase history: ${result.purchaseHistoryRecordList}")
        }
    }

    fun getBillingClient(): BillingClient {
        // Double-checked creation: the unlocked read serves the common case, and the read inside
        // the lock stops two threads from each building a client.
        billingClient?.let { return it }
        return synchronized(this) {
            billingClient?.let { return@synchronized it }
            createBillingClient().also { billingClient = it }
        }
    }

    /**
     * Each call builds a new, unconnected client with the same purchases listener. Connecting is
     * left to startConnection.
     */
    private fun createBillingClient(): BillingClient {
        val appContext = App.getInstance()
        return BillingClient.newBuilder(appContext)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
    }

    fun init() {
        startConnection()
        // queryPurchaseOrder is started right after startConnection, without waiting for the
        // connection listener.
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            queryPurchaseOrder()
        }
    }

    fun retryConnectGoogle(force: Boolean) {
        val state = getBillingClient().connectionState
        // A closed client cannot be reconnected, so it is replaced and a new connection is
        // started. This path skips the retryScheduled guard.
        if (state == BillingClient.ConnectionState.CLOSED) {
            LogExt.logInfo("Google", "Google pay closed")
            billingClient = createBillingClient()
            startConnection()
            return
        }
        // force only skips the CONNECTING and CONNECTED early returns. The retryScheduled guard
        // below still applies.
        if (!force && state == BillingClient.ConnectionState.CONNECTING) {
            LogExt.logInfo("Google", "Google pay connecting")
            return
        }
        if (!force && state == BillingClient.ConnectionState.CONNECTED) {
            LogExt.logInfo("Google", "Google pay connected")
            return
        }
        if (retryScheduled) {
            return
        }
        retryScheduled = true
        CoroutineScope(CoroutineScopeManager.ioDispatcher).launch {
            startConnection()
        }
    }

    internal fun startConnection() {
        try {
            getBillingClient().startConnection(connectionListener)
            retryScheduled = false
        } catch (e: Throwable) {
            LogExt.logError("Google", "Google pay connect error", e)
            Firebase.analytics.logEvent("google_pay_connect_failure", bundleOf("error" to e.message))
        }
    }

    internal suspend fun handelPurchase(purchase: Purchase) {
        LogExt.logInfo("Google", "Google pay purchase: $purchase")
        // Only purchases that are PURCHASED and not yet acknowledged go on. Pending and
        // acknowledged ones are ignored.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) {
            return
        }

        // Only the first product of a purchase is used.
        val productId = purchase.products.firstOrNull()
        if (productId == null) {
            LogExt.logInfo("Google", "Google pay purchase failure: $purchase")
            return
        }

        val orderId = purchase.orderId
        var pretreatment: PurchasePretreatmentEntity? = null
        val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
        // Without an account identifier on the purchase, no pretreatment is looked up, and the
        // order is saved with a null token.
        if (accountId != null) {
            val cached = pendingPretreatment
            pretreatment = if (cached != null && cached.accountId == accountId && cached.productId == productId) {
                pendingPretreatment = null
                cached
            } else {
                AppDatabase.getInstance().purchasePretreatmentEntityDao()
                    .findByAccountIdAndProductId(accountId, productId)
            }
        }

        val order = savePurchaseOrder(purchase, productId, orderId, pretreatment)
        reportToServer(order)
    }

    private suspend fun savePurchaseOrder(
        purchase: Purchase,
        productId: String,
        orderId: String?,
        pretreatment: PurchasePretreatmentEntity?,
    ): PurchaseOrderEntity {
        // userId comes from the current session, not from the purchase.
        val accountId = UserSession.getUserId()
        val packageName = purchase.packageName
        val purchaseToken = purchase.purchaseToken
        val purchaseTime = purchase.purchaseTime
        val purchaseState = purchase.purchaseState
        val pendingOrder = PurchaseOrderEntity(
            tableId = null,
            //缓存时的AccountId
            userId = accountId,
            packageName = packageName,
            productId = productId,
            purchaseToken = purchaseToken,
            purchaseTime = purchaseTime,
            purchaseState = purchaseState,
            orderId = orderId,
            token = pretreatment?.token,
            timestamp = System.currentTimeMillis()
        )
        // The row is written before verification, so the order stays stored if the server call
        // fails.
        AppDatabase.getInstance().purchaseOrderEntityDao().save(pendingOrder)
        return pendingOrder
    }

    suspend fun deletePurchaseOrder(order: PurchaseOrderEntity) {
        // The order row is deleted by purchase token, and the pretreatment row by the order's
        // token when it has one.
        AppDatabase.getInstance().purchaseOrderEntityDao().delete(order.purchaseToken)
        val token = order.token
        if (token != null) {
            AppDatabase.getInstance().purchasePretreatmentEntityDao().delete(token)
        }
    }

    suspend fun reportToServer(order: PurchaseOrderEntity) {
        val bean = GooglePlayVerifyBean(order.productId, order.purchaseToken, order.orderId, order.token)
        try {
            // The block is wrapped in withRetry(15). An exception other than AppException is not
            // caught here and reaches the caller.
            val result: GoogleRechargeVerifyVo = withRetry(15) {
                // A failed verification is raised as AppException, so it is retried like a
                // network error.
                val response = payService.verifyGooglePlay(bean)
                response.successResult ?: throw AppException(
                    response.getResponseCode(),
                    response.getResponseMsg(), errorLog = response.getResponseMsg()
                )
            }
            // The verify result is logged in a separate global coroutine, so logging does not
            // delay deletion.
            GlobalScope.launch {
                LogExt.logInfo("Google", "Google pay verify result: $result, order: $order")
            }
            // The stored order and pretreatment are removed only after the server accepts the
            // purchase.
            deletePurchaseOrder(order)
            onPurchaseSuccess(order.productId)
            LogExt.logInfo("Google", "Google pay consume success: $order")
        } catch (e: AppException) {
            LogExt.logError("Google", "Google pay consume failure", e)
            reportRechargeFailure("serverError", e.errCode, e.errorMsg)
            withContext(CoroutineScopeManager.mainDispatcher) {
                onPurchaseFailure(order.productId, e)
            }
        }
    }

    private suspend fun onPurchaseSuccess(productId: String) {
        withContext(CoroutineScopeManager.mainDispatcher) {
            LogExt.logInfo("Google", "Google pay success: $productId")
        }
    }

    /**
     * Shows the same toast on the main dispatcher whatever the product or error.
     */
    internal suspend fun onPurchaseFailure(productId: String, exception: AppException?) {
        withContext(CoroutineScopeManager.mainDispatcher) {
            ToastUtils.show(R.string.recharge_failure)
        }
    }

}
