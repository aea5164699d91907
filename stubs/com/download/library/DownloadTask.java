// Stand-in for Downloader (com.download.library): one download's url, headers and options.
package com.download.library;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTask {
    final String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean forceDownload;
    boolean enableIndicator;
    boolean autoOpen;
    File file;

    DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public boolean isEnableIndicator() {
        return enableIndicator;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The downloaded file, once known. */
    public File getFile() {
        return file;
    }
}
