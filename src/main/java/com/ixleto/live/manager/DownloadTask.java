package com.ixleto.live.manager;

/**
 * Groups a download's target, URL, completion signal and state flow as one in-flight unit.
 */
public final class DownloadTask {
    public final DownloadInfo info;
    public final String downloadUrl;
    public final kotlinx.coroutines.q_2 completion;
    public final kotlinx.coroutines.flow.y_2 stateFlow;

    public DownloadTask(DownloadInfo info, String downloadUrl, kotlinx.coroutines.q_2 completion, kotlinx.coroutines.flow.y_2 stateFlow) {
        this.info = info;
        this.downloadUrl = downloadUrl;
        this.completion = completion;
        this.stateFlow = stateFlow;
    }
}
