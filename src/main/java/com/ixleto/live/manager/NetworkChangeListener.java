package com.ixleto.live.manager;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixleto.live.common.manager.CoroutineScopeManager;

public final class NetworkChangeListener implements NetworkUtils.OnNetworkStatusChangedListener {
   @Override
   public void onDisconnected() {
   }

   @Override
   public void onConnected(NetworkUtils.NetworkType networkType) {
      // The flag is set before the launch, so repeated connect events start the reconnect only
      // once until something clears it.
      if (!GooglePayManager.connectionEnabled) {
         GooglePayManager.connectionEnabled = true;
         io.grpc.alts.internal.d0_2.u(CoroutineScopeManager.getMainScope2(), null, null, new GooglePayManager$2$onConnected$1(null), 3);
      }
   }
}
