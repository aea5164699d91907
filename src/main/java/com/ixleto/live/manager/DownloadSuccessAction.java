/*
 * Rx completion action for a finished download. It logs the URL and local path in debug builds,
 * then hands the result to the download manager's coroutine scope.
 */
package com.ixleto.live.manager;

import android.util.Log;

import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.util.LogExt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import kotlin.Unit;

public final class DownloadSuccessAction implements Action {
    public final String downloadUrl;
    public final String filePath;
    public final DownloadInfo info;

    public DownloadSuccessAction(String downloadUrl, String filePath, DownloadInfo info) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.info = info;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        String str = this.downloadUrl;
        Intrinsics.checkNotNullParameter(str, "$downloadUrl");
        String str2 = this.filePath;
        Intrinsics.checkNotNullParameter(str2, "$filePath");
        DownloadInfo downloadInfo = this.info;
        Intrinsics.checkNotNullParameter(downloadInfo, "$info");
        // The log level is read but unused; logging depends only on AppConfig.isDebug().
        int i = LogExt.defaultLevel;
        if (AppConfig.isDebug()) {
            Log.i("--download", "下载成功: " + str + ", path = " + str2);
        }
        // Completion is reported with success = true and no error. The call is launched in a
        // coroutine, so run() returns before the download manager has processed it.
        DownloadManager2.INSTANCE.launchInScope((scope, continuation) -> {
            DownloadManager.downloadComplete(str, downloadInfo, true, null);
            return Unit.INSTANCE;
        });
    }
}
