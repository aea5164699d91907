package streams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ByteBuffers {

  /**
   * Maps an entire {@code File} into memory, read-only.
   *
   * @param file file to map
   * @return a loaded read-only mapping of the whole file
   */
  public static MappedByteBuffer mapFile(File file) throws IOException {
    long size = file.length();
    // Buffers can't be larger than Integer.MAX_VALUE.
    if (size > Integer.MAX_VALUE) {
      throw new IOException("File too large to map into memory");
    } else if (size == 0) {
      // Zero-length files are rejected as well.
      throw new IOException("File unsuitable for memory mapping");
    }
    RandomAccessFile raf = null;
    FileChannel ch = null;
    try {
      raf = new RandomAccessFile(file, "r");
      ch = raf.getChannel();
      // load() reads the pages into memory. The mapping stays usable after the channel and file
      // are closed.
      MappedByteBuffer b = ch.map(FileChannel.MapMode.READ_ONLY, 0L, size).load();
      return b;
    } finally {
      if (ch != null) {
        try {
          ch.close();
        } catch (IOException ignore) {}
      }
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException ignore) {}
      }
    }
  }

  /** A spare buffer for use in {@link #readFully(InputStream)}. */
  public static final AtomicReference<byte[]> spareBuffer =
      new AtomicReference<byte[]>();

  /**
   * Drains an input stream into a direct buffer.
   *
   * @param stream input to read from
   * @return rewound, ready-to-read buffer
   */
  public static ByteBuffer readFully(InputStream stream) throws IOException {
	ByteArrayOutputStream bos = new ByteArrayOutputStream(16*1024);
    // getAndSet(null) gives each caller sole use of the spare buffer, and concurrent callers
    // allocate their own. If a read throws, the buffer is not handed back.
    byte[] transferBuffer = spareBuffer.getAndSet(null);
    if (transferBuffer == null) {
      transferBuffer = new byte[16384];
    }
    int actuallyRead;
    while ((actuallyRead = stream.read(transferBuffer)) >= 0) {
      bos.write(transferBuffer, 0, actuallyRead);
    }
    spareBuffer.set(transferBuffer);
    byte[] bytes = bos.toByteArray();
    // The data is copied twice, first into the byte array and then into the direct buffer. The
    // result has position 0 and a limit equal to the byte count.
    return rewind(ByteBuffer.allocateDirect(bytes.length).put(bytes));
  }

  /** @return {@code b} */
  @SuppressWarnings("UnusedReturnValue") public static ByteBuffer rewind(ByteBuffer b) {
    // The cast to Buffer calls the base position method rather than the covariant ByteBuffer
    // override. Only the position changes, not the limit.
    return (ByteBuffer) ((Buffer) b).position(0);
  }

  /**
   * Dumps a {@code ByteBuffer} to a {@code File}.
   *
   * @param b the buffer
   * @param file the file
   */
  public static void writeFile(ByteBuffer b, File file) throws IOException {
    RandomAccessFile raf = null;
    FileChannel ch = null;
    // The write always starts from position 0, whatever the caller's position was. Mode "rw" does
    // not truncate, so a longer existing file keeps its trailing bytes.
    b = (ByteBuffer) ((Buffer) b).position(0);
    try {
      raf = new RandomAccessFile(file, "rw");
      ch = raf.getChannel();
      ch.write(b);
      ch.force(false);
      // Closing here lets close errors propagate. The finally block closes again and ignores
      // errors.
      ch.close();
      raf.close();
    } finally {
      if (ch != null) {
        try {
          ch.close();
        } catch (IOException ignore) {}
      }
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException ignore) {}
      }
    }
  }
}
