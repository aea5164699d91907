/*
 * Adapts a suspending transform into a FlowCollector: each emitted value is cast to
 * DownloadProgress and passed on.
 */
package com.ixleto.live.manager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector {
   public final kotlin.jvm.functions.Function2 transform;

   public ProgressCollector(kotlin.jvm.functions.Function2 transform) {
      this.transform = transform;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      Object result = this.transform.invoke((DownloadProgress)value, continuation);
      // The suspension marker is passed through so the caller suspends; any other result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
