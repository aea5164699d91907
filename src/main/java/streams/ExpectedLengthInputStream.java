/*
 * Counts bytes read from the wrapped stream and, when end of stream arrives, throws IOException if
 * fewer than limit bytes were seen.
 */
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
  public final long limit;
  public int count;

  public ExpectedLengthInputStream(InputStream in, long limit) {
    super(in);
    this.limit = limit;
  }

  public final void countRead(int n) throws IOException {
    // For limit 10, reading 7 bytes then -1 throws with "expected: 10, but read: 7"; reaching -1
    // at or past 10 is silent.
    if (n >= 0) {
      count += n;
    } else /* n < 0 */ if (limit - count > 0) {
      throw new IOException(
              "Failed to read all expected data, expected: " + limit + ", but read: " + count);
    }
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports the larger of the bytes still expected and what the wrapped stream reports, so it
    // can exceed what is ready now.
    return (int) Math.max(limit - count, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int n = super.read();
    countRead(n >= 0 ? 1 : -1);
    return n;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
    int n = super.read(buffer, offset, length);
    countRead(n);
    return n;
  }
}
