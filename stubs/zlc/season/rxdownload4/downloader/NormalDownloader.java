// Stand-in for RxDownload4 (zlc.season.rxdownload4): downloads a whole response body into a file.
package zlc.season.rxdownload4.downloader;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Writes the body to "&lt;file&gt;.download" (the shadow file) and renames it to the file when
 * the body has been read to the end, so a broken download never looks finished.
 */
public final class NormalDownloader {
    private static final long CHUNK = 8192;

    private final File file;
    private final File shadowFile;

    public NormalDownloader(File file) {
        this.file = file;
        this.shadowFile = new File(file.getPath() + ".download");
    }

    public File getFile() {
        return file;
    }

    public File getShadowFile() {
        return shadowFile;
    }

    /** Downloads body into the file and returns it; the shadow file is removed on failure. */
    public File download(ResponseBody body) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        BufferedSink sink = Okio.buffer(Okio.sink(shadowFile));
        try (InternalState state = new InternalState(body.source(), sink)) {
            while (state.copyChunk(CHUNK) != -1) {
                // keep copying
            }
        } catch (IOException e) {
            shadowFile.delete();
            throw e;
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!shadowFile.renameTo(file)) {
            throw new IOException("cannot rename " + shadowFile + " to " + file);
        }
        return file;
    }
}
