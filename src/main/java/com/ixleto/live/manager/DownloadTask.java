/*
 * Groups the data of one queued download: its target file, its source URL, a deferred that
 * completes with the result, and a state flow carrying progress.
 */
package com.ixleto.live.manager;

public final class DownloadTask {
    public final DownloadInfo info;
    public final String downloadUrl;
    /**
     * Waiters for this download suspend on this deferred until it is completed.
     */
    public final kotlinx.coroutines.CompletableDeferred completion;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public DownloadTask(DownloadInfo info, String downloadUrl, kotlinx.coroutines.CompletableDeferred completion, kotlinx.coroutines.flow.MutableStateFlow stateFlow) {
        this.info = info;
        this.downloadUrl = downloadUrl;
        this.completion = completion;
        this.stateFlow = stateFlow;
    }
}
