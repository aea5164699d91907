/*
 * Tracks download tasks and hands finished downloads to their waiters. addTask and removeTask keep
 * two registries, one by task id and one by canonical target file, so no two tasks share an id or
 * a file. addListener queues waiters under a tag, which startPending sets to the download URL.
 * downloadComplete takes out that tag's queue, resolves each waiter, lowers activeCount and starts
 * the next live task from pendingQueue. The registry methods lock on the instance, and each queue
 * locks on its own collection.
 */
package com.ixleto.live.manager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import com.ixleto.live.common.manager.CoroutineScopeManager;
import downloader.DownloadTaskRegistry;
import downloadtask.DownloadTask;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadManager implements DownloadTaskRegistry {
   public static final DownloadManager INSTANCE = new DownloadManager();
   /**
    * Used as a set of task ids: each key maps to itself.
    */
   public static final LinkedHashMap<String, String> tasksById = new LinkedHashMap();
   /**
    * Set of canonical target paths in use, each mapped to itself, so two paths spelled differently
    * for one file still collide.
    */
   public static final LinkedHashMap<String, String> filePaths = new LinkedHashMap();
   public static final HashMap<String, DownloadQueueEntry> listenerQueues = new HashMap();
   /**
    * Count of running downloads; every downloadComplete lowers it by one, even when the tag had no
    * waiters.
    */
   public static final AtomicInteger activeCount = new AtomicInteger(0);
   /**
    * Tasks waiting for a slot, guarded by synchronizing on this list; one live task is started per
    * completion.
    */
   public static final LinkedList<com.ixleto.live.manager.DownloadTask> pendingQueue = new LinkedList();

   public static void addListener(String tag, kotlinx.coroutines.CompletableDeferred deferred, kotlinx.coroutines.flow.MutableStateFlow flow, Disposable disposable) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(deferred, "deferred");
      synchronized (listenerQueues) {
         // getOrPut runs under the lock, so only the first call for a tag creates the entry and
         // keeps its disposable; later callers join that entry, their disposable is dropped, and
         // waiters stay in arrival order.
         DownloadQueueEntry entry = (DownloadQueueEntry)MapsKt.getOrPut(listenerQueues, tag, () -> new DownloadQueueEntry(new LinkedList(), disposable));
         entry.queue.add(new DownloadWaiter(deferred, flow));
      }
   }

   public static void downloadComplete(String tag, DownloadInfo info, boolean success, Throwable throwable) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(info, "info");
      // The entry is removed whether or not the download succeeded. A failed download resumes
      // its waiters with null.
      DownloadQueueEntry entry;
      synchronized (listenerQueues) {
         // Once the entry is out, a waiter added for the same tag starts a fresh entry and waits
         // for a later completion of that tag.
         entry = listenerQueues.remove(tag);
      }
      if (entry != null) {
         Queue queue = entry.queue;
         if (queue != null) {
            Iterator iterator = queue.iterator();

            while (iterator.hasNext()) {
               DownloadWaiter waiter = (DownloadWaiter)iterator.next();
               // Each waiter is resumed in its own IO-scope coroutine, so a slow waiter does not
               // delay the others.
               // An error or failure resolves the waiter with null instead of the info.
               BuildersKt.launch(CoroutineScopeManager.getIoScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> waiter.deferred.complete((success && throwable == null) ? info : null));
            }
         }
      }

      activeCount.decrementAndGet();

      // Start the first pending download whose job is still active; inactive ones are dropped.
      boolean launched;
      com.ixleto.live.manager.DownloadTask next;
      // Example: with pendingQueue [A, B] and A's job cancelled, A is polled and dropped, then B
      // is launched and the loop stops, since continue jumps to the false condition. An empty
      // queue ends the loop at once.
      do {
         synchronized (pendingQueue) {
            next = pendingQueue.poll();
         }
         if (next != null) {
            if (next.completion.isActive()) {
               com.ixleto.live.manager.DownloadTask pending = next;
               BuildersKt.launch(CoroutineScopeManager.getIoScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                  startPending(pending);
                  return Unit.INSTANCE;
               });
               launched = true;
               continue;
            }
         }

         launched = false;
      } while (next != null && !launched);

   }

   @Override
   public synchronized void removeTask(DownloadTask task) {
      try {
         Intrinsics.checkNotNullParameter(task, "task");
         tasksById.remove(task.id);
         filePaths.remove((new File(task.cachePath, task.filename)).getCanonicalPath());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public synchronized void addTask(DownloadTask task) throws IOException {
      Intrinsics.checkNotNullParameter(task, "task");
      // Both checks run before either map is written, so a rejected task leaves the registries
      // unchanged. Example: cachePath "/a/../b" and cachePath "/b" with the same filename collide.
      if (tasksById.get(task.id) != null) {
         throw new IllegalStateException(("Task [" + task.id + " is exists!").toString());
      } else {
         String filePath = (new File(task.cachePath, task.filename)).getCanonicalPath();
         if (filePaths.get(filePath) != null) {
            throw new IllegalStateException(("File [" + filePath + "] is occupied!").toString());
         } else {
            tasksById.put(task.id, task.id);
            LinkedHashMap paths = filePaths;
            Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
            paths.put(filePath, filePath);
         }
      }
   }

   /**
    * A file written while the task waited is reused: its waiter is registered and resolved at once.
    * Otherwise the download starts for real, tagged by its URL.
    */
   private static void startPending(com.ixleto.live.manager.DownloadTask pending) {
      String path = pending.info.getFilePath();
      if (new File(path).exists()) {
         addListener(pending.downloadUrl, pending.completion, pending.stateFlow, null);
         // downloadComplete also lowers activeCount and may start the next pending task.
         downloadComplete(pending.downloadUrl, pending.info, true, null);
      } else {
         DownloadManager2.INSTANCE.invokeDownloadFile(pending.completion, pending.info, path, pending.downloadUrl, pending.stateFlow);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
