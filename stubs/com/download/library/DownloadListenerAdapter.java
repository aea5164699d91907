// Stand-in for Downloader (com.download.library): download callbacks; the defaults do nothing.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, DownloadTask task) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success; returning true means the listener handled the result itself. */
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadTask task) {
        return false;
    }
}
