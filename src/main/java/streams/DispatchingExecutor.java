package streams;

import java.util.concurrent.Executor;

/** Executes work either by posting it to a handler or directly on the calling thread. */
public final class DispatchingExecutor implements Executor {
  /**
   * The kind of work dispatch desired.
   */
  public final int kind;

  public DispatchingExecutor(int kind) {
    this.kind = kind;
  }

  @Override public void execute(Runnable command) {
    switch (kind) {
      // Kind 0 posts to the handler from Util.getHandler(). Any other kind runs synchronously on
      // the calling thread.
      case 0:
        Util.getHandler().post(command);
        break;
      default:
        command.run();
    }
  }
}
