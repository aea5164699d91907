/*
 * Continues the native SDK init started by CloudGameManager.initCloudSDK. On success it builds a
 * session with H264 video, the manager's SessionObserver and an idle threshold of 30, stores it in
 * the manager and posts render view creation to the main thread; the init reply itself comes later
 * from the observer's STATE_INITED event. On a permitted failure it deletes the plugin and
 * downloads it again, and SdkDownloadCallback retries; otherwise it completes the pending init
 * with 7000022.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.app.Application;
import android.util.Log;

import com.tencent.tcr.sdk.api.AsyncCallback;
import com.tencent.tcr.sdk.api.TcrSdk;
import com.tencent.tcr.sdk.api.TcrSessionConfig;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.utils.CommonUtils;


public final class SdkInitCallback implements AsyncCallback<Void> {

    public final CloudGameManager manager;

    // on failure, download the plugin again and retry the init once
    public final boolean downloadPluginOnFailure;

    public final Application application;

    public SdkInitCallback(CloudGameManager manager, boolean downloadPluginOnFailure, Application application) {
        this.manager = manager;
        this.downloadPluginOnFailure = downloadPluginOnFailure;
        this.application = application;
    }

    public static void accessShowRenderView(SdkInitCallback callback) {
        callback.showRenderView();
    }

    public final void onSdkInitSuccess() {
        LogUtil.logWarn("ZegoCloudGameEngineImpl", "init SDK success");
        TcrSessionConfig config =
                TcrSessionConfig.builder()
                        .preferredCodec(TcrSessionConfig.VideoCodecType.H264)
                        .observer(CloudGameManager.getSessionObserver(this.manager))
                        .idleThreshold(30L)
                        .build();
        CloudGameManager.setTcrSession(this.manager, TcrSdk.getInstance().createTcrSession(config));
        // Without a session nothing completes the pending init here, so its 30-second timeout
        // reports 7000007.
        if (CloudGameManager.getTcrSession(this.manager) == null) {
            Log.e("ZegoCloudGameEngineImpl", "mTcrSession = null");
            return;
        }
        CloudGameManager.getMainHandler(this.manager).post(() -> accessShowRenderView(this));
    }

    public final void onFailure(int errorCode, String errMsg) {
        LogUtil.logError("ZegoCloudGameEngineImpl", "init SDK failed:" + errorCode + " msg:" + errMsg);
        // Only the first attempt has the flag set; the retry from SdkDownloadCallback passes
        // false, so a second failure ends the init.
        if (this.downloadPluginOnFailure) {
            CloudGameManager.getPluginDir(this.manager).delete();
            CommonUtils.downloadFile(
                    TcrSdk.getPluginUrl(),
                    CloudGameManager.getPluginDir(this.manager).getAbsolutePath(), new SdkDownloadCallback(this));
            return;
        }
        // The pending init is found through pendingSeq because SDK callbacks carry no seq; its
        // timeout is cancelled before the failure is posted to the main thread.
        IZegoCommonCallback callback =
                (IZegoCommonCallback) CloudGameManager.getCallbacks(this.manager).get(CloudGameManager.getPendingSeq(this.manager));
        CloudGameManager.getCallbacks(this.manager).remove(CloudGameManager.getPendingSeq(this.manager));
        Runnable runnable = (Runnable) CloudGameManager.getRunnables(this.manager).get(CloudGameManager.getPendingSeq(this.manager));
        if (runnable != null) {
            CloudGameManager.getRunnables(this.manager).remove(CloudGameManager.getPendingSeq(this.manager));
            CloudGameManager.getMainHandler(this.manager).removeCallbacks(runnable);
        }
        if (callback != null) {
            CloudGameManager.getMainHandler(this.manager).post(() -> notifyInitFailed(callback));
        }
    }

    public final void onSuccess(Void result) {
        onSdkInitSuccess();
    }

    private void showRenderView() {
        CloudGameManager.createRenderView(this.manager);
    }

    public static void notifyInitFailed(IZegoCommonCallback callback) {
        callback.onResult(7000022, null);
    }
}
