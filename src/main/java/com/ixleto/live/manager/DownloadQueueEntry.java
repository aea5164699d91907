/*
 * Groups the waiters that share one download tag with the disposable supplied when that tag's
 * entry was created.
 */
package com.ixleto.live.manager;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.Queue;

public final class DownloadQueueEntry {
   public final Queue queue;
   public final Disposable disposable;

   public DownloadQueueEntry(LinkedList queue, Disposable disposable) {
      this.queue = queue;
      this.disposable = disposable;
   }

}
