/*
 * Receives three kinds of callbacks and forwards each to coroutine work. Play Billing purchase
 * results are sorted into success, cancel or error and sent to the matching handler. An Adjust
 * attribution change uploads the ad id together with the device id. A completed string task caches
 * its result and then starts a push login. All of these handlers start their work with launch and
 * return at once.
 */
package com.ixleto.live.manager;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.common.util.LogExt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GooglePayListener implements OnAttributionChangedListener, OnCompleteListener<String>, PurchasesUpdatedListener {
    /**
     * Sorting needs both the response code and a non-null, non-empty list. Code 0 with an empty or
     * null list counts as an error, not a success. The success handler runs on the IO scope, while
     * the cancel and error handlers run on the main scope.
     */
    public static void handlePurchaseResult(BillingResult billingResult, List list) {
        GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        // Example: code 0 with two purchases goes to PurchasesUpdateBlock; code 0 with no
        // purchases falls through to the error branch.
        if (i == 0 && list != null && !list.isEmpty()) {
            LogExt.logInfo("Google", "Google pay success");
            CoroutineScopeManager.INSTANCE.getClass();
            BuildersKt.launch(CoroutineScopeManager.getIoScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> new PurchasesUpdateBlock(list).invoke(c));
        } else if (i == 1) {
            LogExt.logInfo("Google", "Google pay cancel");
            CoroutineScopeManager.INSTANCE.getClass();
            BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> MPurchasesUpdateListenerSuccessKt.mPurchasesUpdateListenerSuccess(list, c));
        } else {
            LogExt.logInfo("Google", "Google pay error");
            // Only the error branch reports a recharge failure, passing the raw response code and
            // the debug message.
            GooglePayManager.INSTANCE.reportRechargeFailure("googleError", i, billingResult.getDebugMessage());
            CoroutineScopeManager.INSTANCE.getClass();
            BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> MPurchasesUpdateListenerFailureKt.mPurchasesUpdateListenerFailure(list, billingResult, c));
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        handlePurchaseResult(billingResult, list);
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // The attribution's own ad id comes first; if it is null, the id is read straight from the
        // Adjust SDK.
        String adid = adjustAttribution.adid;
        String userToken = AppConfig.INSTANCE.getDeviceId();
        // Nothing is uploaded without a device id, but the debug log below still runs.
        if (userToken != null) {
            if (adid == null) {
                adid = Adjust.getAdid();
                if (adid != null) {
                    int level = LogExt.defaultLevel;
                    if (AppConfig.isDebug()) {
                        Log.i("--adjust", "get adid ".concat(adid));
                    }
                }
            }
            if (adid != null) {
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineScopeManager.INSTANCE.getClass();
                final String adjustId = adid;
                // The upload runs on GlobalScope with the IO dispatcher, so no screen lifecycle
                // cancels it.
                BuildersKt.launch(scope, CoroutineScopeManager.ioDispatcher, CoroutineStart.DEFAULT,
                        (s, c) -> UploadAdJustDeviceKt.uploadAdJustDevice(userToken, adjustId, c));
            }
        }
        // This log prints the attribution's original ad id, which may still be null even when a
        // fallback id was uploaded.
        int level = LogExt.defaultLevel;
        if (AppConfig.isDebug()) {
            Log.i("--adjust", "init adid " + adjustAttribution.adid);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task<String> task) {
        // A failed task is ignored: the cache keeps its previous value and no login starts.
        if (task.isSuccessful()) {
            AssetsConfigManager.cachedString = task.getResult();
            CoroutineScopeManager.INSTANCE.getClass();
            // The push login uploads the token cached just above.
            BuildersKt.launch(CoroutineScopeManager.getIoScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> GooglePushLoginKt.googlePushLogin(c));
        }
    }
}
