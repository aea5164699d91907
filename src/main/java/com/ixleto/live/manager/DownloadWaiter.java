/*
 * Pairs the deferred that is resolved when a download tag finishes with an optional state flow.
 * The deferred is required; the flow may be null.
 */
package com.ixleto.live.manager;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadWaiter {
   public final kotlinx.coroutines.CompletableDeferred deferred;
   public final kotlinx.coroutines.flow.MutableStateFlow flow;

   public DownloadWaiter(kotlinx.coroutines.CompletableDeferred deferred, kotlinx.coroutines.flow.MutableStateFlow flow) {
      Intrinsics.checkNotNullParameter(deferred, "deferred");
      this.deferred = deferred;
      this.flow = flow;
   }
}
