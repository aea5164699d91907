/*
 * Exposes a ByteBuffer as an InputStream by moving the buffer's own position, so bytes read here
 * are consumed from the buffer; mark saves that position and reset restores it, ignoring any read
 * limit.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;
  public int mark = -1;

  public ByteBufferInputStream(ByteBuffer b) {
    this.buffer = b;
  }

  @Override public int read() {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    return buffer.get() & 0xFF;
  }

  @Override public synchronized void mark(int unusedReadLimit) {
    mark = buffer.position();
  }

  @Override public boolean markSupported() {
    return true;
  }

  @Override public long skip(long n) {
    // An exhausted buffer yields -1 here, not 0; otherwise at most the remaining bytes are
    // skipped, so skip(100) with 30 left returns 30.
    if (!buffer.hasRemaining()) {
      return -1L;
    }
    long bytesToSkip = Math.min(n, available());
    ((Buffer) buffer).position((int) (buffer.position() + bytesToSkip));
    return bytesToSkip;
  }

  @Override public int read(byte[] bytes, int offset, int byteCount) {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Clamping to the remaining bytes keeps get() from throwing BufferUnderflowException on a
    // short buffer.
    byteCount = Math.min(byteCount, available());
    buffer.get(bytes, offset, byteCount);
    return byteCount;
  }

  @Override public int available() {
    return buffer.remaining();
  }

  @Override public synchronized void reset() throws IOException {
    if (mark == -1) {
      throw new IOException("Cannot reset to unset mark position");
    }
    ((Buffer) buffer).position(mark);
  }
}
