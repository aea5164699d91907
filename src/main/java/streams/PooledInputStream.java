/*
 * InputStream wrapper that forwards every call to the stream field and is reused through the
 * shared static pool. Read and skip store any IOException in exception before rethrowing it, so
 * the last failure stays readable after the call; available, close, mark and reset do not record
 * theirs.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
  public static final ArrayDeque<PooledInputStream> pool = new ArrayDeque<>(0);

  public IOException exception;
  public InputStream stream;

  /**
   * Clears this stream and returns it to the pool.
   */
  public void release() {
    // Both fields are cleared before the offer, so a pooled object holds no stream or old failure;
    // until stream is set again, every forwarding call throws NullPointerException.
    exception = null;
    stream = null;
    // ArrayDeque is not thread-safe, so access to the shared pool locks on it, as done here.
    synchronized (pool) {
      pool.offer(this);
    }
  }

  @Override
  public final int available() throws IOException {
    return stream.available();
  }

  @Override
  public final void close() throws IOException {
    stream.close();
  }

  @Override
  public final void mark(int readlimit) {
    stream.mark(readlimit);
  }

  @Override
  public final boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public final int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public final long skip(long n) throws IOException {
    try {
      return stream.skip(n);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final int read(byte[] b) throws IOException {
    try {
      return stream.read(b);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final int read(byte[] b, int offset, int length) throws IOException {
    try {
      return stream.read(b, offset, length);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
