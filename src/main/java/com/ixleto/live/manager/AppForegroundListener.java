/*
 * Refreshes purchase history each time the app returns to the foreground; going to the background
 * does nothing.
 */
package com.ixleto.live.manager;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class AppForegroundListener implements Utils.OnAppStatusChangedListener {
   @Override
   public void onForeground(Activity activity) {
      GooglePayManager.INSTANCE.queryPurchaseHistory();
   }

   @Override
   public void onBackground(Activity activity) {
   }
}
