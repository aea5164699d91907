package com.ixleto.live.manager;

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
   public static InstallReferrerClient installReferrerClient;
   public static Job referrerScope;

   /**
    * This does nothing unless the client exists and is ready. Callers must connect the client
    * first.
    */
   public static final void trackInstallReferrer() throws RemoteException {
      InstallReferrerClient client = installReferrerClient;
      if (client != null) {
         if (client.isReady()) {
            ReferrerDetails response = client.getInstallReferrer();
            String installReferrer = response.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(installReferrer, "installReferrer");
            // The referrer is stored only once. A later referrer never overwrites install_data or
            // its install_time.
            if (StringsKt.contains(installReferrer, "utm_content", false) && TextUtils.isEmpty((CharSequence)MMKV.mmkvWithID("app").decodeString("install_data"))) {
               // install_data and install_time are written together, so the time matches the first
               // stored referrer.
               MMKV.mmkvWithID("app").encode("install_data", installReferrer);
               MMKV.mmkvWithID("app").encode("install_time", System.currentTimeMillis());
            }

            // The test dialog is shown independently of storage, so it appears even when a
            // referrer was already saved.
            if (kotlin.coroutines.d_2.u == ConfigType.TEST) {
               String referrerText = response.getInstallReferrer();
               Intrinsics.checkNotNullExpressionValue(referrerText, "installReferrer");
               if (StringsKt.contains(referrerText, "utm_content", false)) {
                  // The dialog needs the main scope because it touches the UI.
                  io.grpc.alts.internal.d0_2.u(CoroutineScopeManager.getMainScope2(), null, null, new GoogleInstallReferrerManager$showTestDialog$1(response, referrerText, null), 3);
               }
            }

            return;
         }
      }

   }
}
