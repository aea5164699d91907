package com.ixleto.live.manager;

import android.util.Log;

import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.util.LogExt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import kotlin.Unit;

/**
 * Runs when a download is cancelled, logging the URL in debug builds and then handing the URL and
 * target to a coroutine.
 */
public final class DownloadCancelAction implements Action {
    public final String downloadUrl;
    public final DownloadInfo info;

    public DownloadCancelAction(String downloadUrl, DownloadInfo info) {
        this.downloadUrl = downloadUrl;
        this.info = info;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        String str = this.downloadUrl;
        Intrinsics.checkNotNullParameter(str, "$downloadUrl");
        DownloadInfo downloadInfo = this.info;
        Intrinsics.checkNotNullParameter(downloadInfo, "$info");
        int i = LogExt.defaultLevel;
        if (AppConfig.isDebug()) {
            Log.i("--download", "下载取消: ".concat(str));
        }
                // The follow-up work runs asynchronously, so run() returns before it finishes. A cancelled
        // download has no waiters left to resolve; its slot is freed for the next pending one.
        DownloadManager2.INSTANCE.launchInScope((scope, continuation) -> {
            DownloadManager.downloadComplete(str, downloadInfo, false, null);
            return Unit.INSTANCE;
        });
    }
}
