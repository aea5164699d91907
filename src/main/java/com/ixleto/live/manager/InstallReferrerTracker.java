/*
 * Reads the install referrer from installReferrerClient. When the referrer contains utm_content
 * and the MMKV store "app" has no install_data yet, it saves the referrer together with a
 * timestamp. In the TEST environment it also shows the referrer text in a dialog. Nothing happens
 * unless the client is assigned and ready when the method is called.
 */
package com.ixleto.live.manager;

import android.app.Activity;
import android.app.AlertDialog;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.ixleto.live.common.constant.ConfigType;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InstallReferrerTracker {
   /**
    * Must be assigned and ready before trackInstallReferrer runs; otherwise the method returns
    * without doing anything.
    */
   public static InstallReferrerClient installReferrerClient;
   public static Job referrerScope;

   public static final void trackInstallReferrer() throws RemoteException {
      InstallReferrerClient client = installReferrerClient;
      if (client != null) {
         if (client.isReady()) {
            // getInstallReferrer may throw RemoteException, which trackInstallReferrer declares
            // and passes on to its caller.
            ReferrerDetails response = client.getInstallReferrer();
            String installReferrer = response.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(installReferrer, "installReferrer");
            // Only the first matching referrer is kept. Once install_data holds text, later calls
            // never overwrite it or install_time, which stores epoch milliseconds.
            if (StringsKt.contains(installReferrer, "utm_content", false) && TextUtils.isEmpty((CharSequence)MMKV.mmkvWithID("app").decodeString("install_data"))) {
               MMKV.mmkvWithID("app").encode("install_data", installReferrer);
               MMKV.mmkvWithID("app").encode("install_time", System.currentTimeMillis());
            }

            if (kotlin.coroutines.BuildSettings.environment == ConfigType.TEST) {
               String referrerText = response.getInstallReferrer();
               Intrinsics.checkNotNullExpressionValue(referrerText, "installReferrer");
               if (StringsKt.contains(referrerText, "utm_content", false)) {
                  // The dialog is built inside a coroutine on the main scope, so it is created on
                  // the UI thread whatever thread calls this method.
                  BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                     // The referrer text is shown on the top activity, if one is alive.
                     Activity top = ActivityUtils.getTopActivity();
                     if (top != null && !top.isFinishing() && !top.isDestroyed()) {
                        new AlertDialog.Builder(top).setMessage(referrerText).setPositiveButton(android.R.string.ok, null).show();
                     }
                     return Unit.INSTANCE;
                  });
               }
            }

            return;
         }
      }

   }
}
