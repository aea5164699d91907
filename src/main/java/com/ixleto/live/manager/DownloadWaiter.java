package com.ixleto.live.manager;

import kotlin.jvm.internal.Intrinsics;

/**
 * One caller waiting on a download tag: the deferred is required, the progress flow may be null.
 */
public final class DownloadWaiter {
   public final kotlinx.coroutines.q_2 deferred;
   public final kotlinx.coroutines.flow.y_2 flow;

   public DownloadWaiter(kotlinx.coroutines.q_2 deferred, kotlinx.coroutines.flow.y_2 flow) {
      Intrinsics.checkNotNullParameter(deferred, "deferred");
      this.deferred = deferred;
      this.flow = flow;
   }
}
