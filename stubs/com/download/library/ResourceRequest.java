// Stand-in for Downloader (com.download.library): configures and enqueues one download.
package com.download.library;

public class ResourceRequest {
    private final DownloadImpl owner;
    private final DownloadTask task;

    ResourceRequest(DownloadImpl owner, String url) {
        this.owner = owner;
        this.task = new DownloadTask(url);
    }

    /** Kept on the task; this stand-in shows no progress notification. */
    public ResourceRequest setEnableIndicator(boolean enable) {
        task.enableIndicator = enable;
        return this;
    }

    /** Opens the file with the app that handles its type when the download is done. */
    public ResourceRequest autoOpenIgnoreMD5() {
        task.autoOpen = true;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        task.forceDownload = force;
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        if (name != null && value != null) {
            task.headers.put(name, value);
        }
        return this;
    }

    public DownloadTask getDownloadTask() {
        return task;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        owner.enqueue(task, listener);
    }

    public void enqueue() {
        enqueue(null);
    }
}
