// Stand-in for RxDownload4 (zlc.season.rxdownload4): the open streams of one running download.
package zlc.season.rxdownload4.downloader;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

public final class InternalState implements Closeable {
    private final BufferedSource source;
    private final BufferedSink sink;
    private long downloadSize;

    public InternalState(BufferedSource source, BufferedSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public BufferedSource getSource() {
        return source;
    }

    public BufferedSink getSink() {
        return sink;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** Copies the next chunk from source to sink; returns the bytes copied, -1 at the end. */
    public long copyChunk(long maxBytes) throws IOException {
        long read = source.read(sink.getBuffer(), maxBytes);
        if (read > 0) {
            sink.emitCompleteSegments();
            downloadSize += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            sink.close();
        } finally {
            source.close();
        }
    }
}
