/*
 * Exposes a ThreadPoolExecutor through the plain ExecutorService interface and passes each call,
 * including shutdown and toString, straight to it with no added logic. Results, exceptions and
 * blocking all come from the wrapped pool, so callers see exactly its behaviour.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ExecutorService that forwards every call to a wrapped executor.
 */
public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Typed as ExecutorService, so only interface methods are reachable through it, even though the
   * constructor takes a ThreadPoolExecutor.
   */
  public final ExecutorService delegate;
  /**
   * Shared by all instances; volatile makes each write visible to reads on other threads.
   */
  public static volatile int poolCounter;

  public DelegatingExecutorService(ThreadPoolExecutor executor){
    delegate = executor;
  }

  /**
   * TimeUnit.SECONDS.toMillis(10) gives 10 × 1000 = 10000 milliseconds, computed once when the
   * class loads.
   */
  public static final long shutdownTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

  /** See {@link ExecutorService#submit(Runnable)}. */
  @Override
  public Future<?> submit(Runnable task) {
    // The returned Future belongs to the delegate, so cancelling it or waiting on it acts directly
    // on the wrapped pool.
    return delegate.submit(task);
  }

  /** See {@link ExecutorService#submit(Runnable, Object)}. */
  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return delegate.submit(task, result);
  }

  /** See {@link ExecutorService#submit(Callable)}. */
  @Override
  public <T> Future<T> submit(Callable<T> task) {
    return delegate.submit(task);
  }

  /** See {@link ExecutorService#invokeAll(Collection)}. */
  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  /** See {@link ExecutorService#invokeAny(Collection)}. */
  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    // Blocks until one task completes without throwing and returns that result; the delegate
    // cancels the tasks that have not finished.
    return delegate.invokeAny(tasks);
  }

  /** See {@link ExecutorService#awaitTermination(long, java.util.concurrent.TimeUnit)}. */
  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  /** See {@link ExecutorService#execute(Runnable)}. */
  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  /** See {@link ExecutorService#invokeAll(Collection, long, java.util.concurrent.TimeUnit)}. */
  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  /**
   * See {@link ExecutorService#invokeAny(Collection, long, java.util.concurrent.TimeUnit)}.
   */
  @Override
  public <T> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  /** See {@link ExecutorService#isShutdown()}. */
  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  /** See {@link ExecutorService#isTerminated()}. */
  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  /** See {@link ExecutorService#shutdown()}. */
  @Override
  public void shutdown() {
    // Shuts down the wrapped pool itself, so other code holding that same executor is also refused
    // new tasks afterwards.
    delegate.shutdown();
  }

  /** See {@link ExecutorService#shutdownNow()}. */
  @Override
  public List<Runnable> shutdownNow() {
    // Returns the queued tasks the delegate removed without running them.
    return delegate.shutdownNow();
  }

  /**
   * Delegating toString makes logs show the pool's state, thread counts and task counts instead of
   * this wrapper's identity.
   */
  @Override
  public String toString() {
    return delegate.toString();
  }
}
