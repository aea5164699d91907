/*
 * When the network reconnects, turns the payment manager's connection flag on and launches
 * onConnectedRetry on the main scope. Disconnects are ignored.
 */
package com.ixleto.live.manager;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixleto.live.common.manager.CoroutineScopeManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkChangeListener implements NetworkUtils.OnNetworkStatusChangedListener {
   @Override
   public void onDisconnected() {
   }

   @Override
   public void onConnected(NetworkUtils.NetworkType networkType) {
      // The flag is set before the launch, so later connect events skip the retry until the flag
      // is turned off again.
      if (!GooglePayManager.INSTANCE.getConnectionEnabled()) {
         GooglePayManager.INSTANCE.setConnectionEnabled(true);
         BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               (s, c) -> OnConnectedRetryKt.onConnectedRetry(c));
      }
   }
}
