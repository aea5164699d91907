/*
 * Finishes the plugin download that SdkInitCallback starts after a failed SDK init. On failure it
 * takes the init request waiting under the manager's pendingSeq, cancels its timeout and posts
 * error 7000023 to its callback on the main thread. On success it runs the init again with the
 * downloaded plugin and with no further download allowed. Download progress is ignored.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.utils.CommonUtils;


public final class SdkDownloadCallback implements CommonUtils.IDownloadCallback {

    public final SdkInitCallback initCallback;

    public SdkDownloadCallback(SdkInitCallback sdkInitCallback) {
        this.initCallback = sdkInitCallback;
    }

    public static void notifyDownloadFailed(IZegoCommonCallback callback) {
        callback.onResult(7000023, null);
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onResult(int errorCode) {
        if (errorCode != 0) {
            CloudGameManager manager = this.initCallback.manager;
            IZegoCommonCallback callback = manager.pendingCallbacks.get(manager.pendingSeq);
            manager.pendingCallbacks.remove(manager.pendingSeq);
            Runnable runnable = manager.pendingRunnables.get(manager.pendingSeq);
            if (runnable != null) {
                manager.pendingRunnables.remove(manager.pendingSeq);
                manager.mainHandler.removeCallbacks(runnable);
            }
            if (callback != null) {
                manager.mainHandler.post(() -> notifyDownloadFailed(callback));
                return;
            }
            return;
        }
        this.initCallback.manager.initCloudSDK(this.initCallback.application,
                this.initCallback.manager.pluginDir.getAbsolutePath(), false);
    }
}
