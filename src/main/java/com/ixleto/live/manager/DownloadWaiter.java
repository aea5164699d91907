package com.ixleto.live.manager;

/**
 * One caller waiting on a download tag: the deferred is required, the progress flow may be null.
 */
public final class DownloadWaiter {
   public final kotlinx.coroutines.q_2 deferred;
   public final kotlinx.coroutines.flow.y_2 flow;

   public DownloadWaiter(kotlinx.coroutines.q_2 deferred, kotlinx.coroutines.flow.y_2 flow) {
      d7.f_2.l(deferred, "deferred");
      this.deferred = deferred;
      this.flow = flow;
   }
}
