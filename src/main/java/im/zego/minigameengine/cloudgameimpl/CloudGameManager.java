/*
 * Runs one cloud game session inside a host view container. It works either through a local web
 * page that talks to the game SDK or, for the tencentCloud type while webMode is set, through the
 * native TcrSdk. A start goes getGameInfo, prepareCloudGame, initCloudGame, the server start call,
 * then startCloudGame, each step continuing in the previous step's result callback; a failure
 * rolls back with destroyCloudGame and state 0. Page requests carry a seq number, and the callback
 * and a 30-second timeout runnable wait under that seq in pendingCallbacks and pendingRunnables
 * until a reply, the timeout or an SDK event takes them.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.tcr.sdk.api.TcrSdk;
import com.tencent.tcr.sdk.api.TcrSession;
import com.tencent.tcr.sdk.api.view.PcClickListener;
import com.tencent.tcr.sdk.api.view.PcTouchListener;
import com.tencent.tcr.sdk.api.view.TcrRenderView;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.callback.JSResultCallback;
import im.zego.minigameengine.cloudgame.IZegoCloudGameEngineHandler;
import im.zego.minigameengine.protocol.H5Protocol;
import im.zego.minigameengine.protocol.ProtocolHandler;
import im.zego.minigameengine.protocol.ServerProtocol;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.GameState;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.utils.CommonUtils;
import im.zego.minigameengine.webview.ZegoWebView;

import app.game.callback.JsValueCallbackAdapter;
import app.game.callback.ZegoEngineResultRouter;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class CloudGameManager {
    /**
     * Shared by every instance: each page request takes the current value as its seq and then
     * increments it, so the page's reply can be matched back. Requests sent without a callback,
     * such as keyboard and volume-set messages, still use up a number.
     */
    public static int seqCounter = 0;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks of requests awaiting completion, keyed by seq; pendingRunnables holds the matching
     * timeout runnables under the same keys. Whichever path completes a request (page reply,
     * timeout or SDK observer) removes the entry, so a later path finds nothing to call.
     */
    public SparseArray<IZegoCommonCallback> pendingCallbacks = new SparseArray<>();
    public SparseArray<Runnable> pendingRunnables = new SparseArray<>();
    /**
     * 0 is idle; getGameInfo sets 1, a successful start sets 2, and stopCloudGame sets 3 only
     * while it issues the server call. Most checks compare only against 0, and the heartbeat task
     * cancels itself once it reads 0.
     */
    public int state = 0;
    /**
     * Set when the page's load progress reaches 100; resetWebView clears it before loading the
     * page again. The wlCloud start waits on it before sending its first request.
     */
    public boolean pageLoaded = false;
    /**
     * For the tencentCloud type, the last value given to setGameVolume, which getGameVolume
     * returns; stopCloudGame puts it back to 30.
     */
    public int volume = 30;
    // when set, Tencent cloud games run through the native TCR SDK instead of the web page
    public boolean webMode = true;

    /**
     * Held weakly so the manager does not keep the host layout alive; each use checks for a
     * cleared reference first.
     */
    public WeakReference<ViewGroup> containerRef;
    public ZegoWebView webView;
    /**
     * Directory under app storage holding the copied cloudGame.zip and its unpacked page, which
     * resetWebView loads as cloudGame.html.
     */
    public String cacheDir;
    public TcrSession tcrSession;
    public TcrRenderView renderView;
    /**
     * Posted 30 seconds after a reconnecting session event and removed when the session connects;
     * if it runs, it reports error 8210010 and stops the stream.
     */
    public Runnable retryRunnable;
    public PcTouchListener touchListener;
    /**
     * Stream options for wlCloud games, assigned only in onInitCloudGameResult after a successful
     * init and sent by startPublishStream.
     */
    public ServerProtocol.StartPublishCloudGameStreamRequest.WLRequest wlRequest;
    /**
     * Taken from the game info response; later calls use it to choose between the page path and
     * the native path.
     */
    public int cloudType;
    public IZegoCloudGameEngineHandler engineHandler;
    /**
     * Seq of the native init now waiting on the SDK. SDK callbacks carry no seq, so
     * SessionObserver, SdkInitCallback and SdkDownloadCallback find the pending callback through
     * this value; a newer native init replaces it.
     */
    public int pendingSeq;
    /**
     * Plugin location handed to the SDK init when it exists, and the download target after a
     * failed init.
     */
    public File pluginDir = new File(CommonUtils.getStorageDirectory((Context) CommonUtils.getCurrentApplication()).getAbsolutePath() +
            File.separator + "tcr_plugin");
    /**
     * Created on each successful start; a running timer is cancelled before it is replaced.
     */
    public Timer heartbeatTimer;
    public String gameId;
    public String roomId;
    /**
     * Tag last given to startPublishStream; the error paths reuse it to stop that same stream.
     */
    public String sessionKey;

    /**
     * Put into the session config at SDK init, so session events reach this manager.
     */
    public final SessionObserver sessionObserver = new SessionObserver(this);

    /**
     * Registered with the page under the name zegocloudgame by resetWebView.
     */
    public JsBridge jsBridge = new JsBridge(this);

    public CloudGameManager() {
        // Kept as one instance so the same object can be posted on reconnecting and removed on
        // connect, since Handler.removeCallbacks matches by identity.
        this.retryRunnable = () -> stopPublishWithError();
        new TimerTask() {
            @Override
            public final void run() {
                if (CloudGameManager.this.state != 0) {
                    ProtocolHandler.heartbeat(CloudGameManager.this.gameId, CloudGameManager.this.roomId);
                } else if (CloudGameManager.this.heartbeatTimer != null) {
                    CloudGameManager.this.heartbeatTimer.cancel();
                    CloudGameManager.this.heartbeatTimer = null;
                }
            }
        };

        // Makes the page files in cacheDir match the cloudGame.zip asset: the cached zip is
        // compared by MD5 with the asset, and a missing or different copy is extracted afresh. Any
        // exception is swallowed, leaving whatever is already on disk.
        try {
            Context app = CommonUtils.getCurrentApplication();
            cacheDir = CommonUtils.getStorageDirectory(app).getAbsolutePath() +
                    File.separator + "cloudgame";
            InputStream in = app.getAssets().open("cloudGame.zip");
            String zipPath = cacheDir + File.separator + "cloudGame.zip";
            File cloudGameZip = new File(zipPath);
            if (cloudGameZip.exists()) {
                String md5 = CommonUtils.getFileMd5(zipPath);
                String assetsMd5 = CommonUtils.computeMd5(in);
                if (!md5.equals(assetsMd5)) {
                    extractCloudGameZip();
                }
            } else {
                extractCloudGameZip();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each static access method only forwards to a private method of the given manager, so that
     * other classes can reach it.
     */
    public static void accessStartCloudGameResult(CloudGameManager manager,
                                                  ServerProtocol.GetGameInfoResponse gameInfoResponse, String gameId,
                                                  String roomId, IZegoCommonCallback callback, int errorCode,
                                                  ServerProtocol.StartCloudGameResponse.StartCloudGameData gameData) {
        manager.onStartCloudGameResult(gameInfoResponse, gameId, roomId, callback, errorCode, gameData);
    }

    public static void accessWebViewClose(CloudGameManager manager, int code, String msg) {
        manager.onWebViewClose(code, msg);
    }

    /**
     * Continues a start after the init reply. On success it records wlCloud stream options, then
     * asks the server to start the game with the init response and continues in
     * onStartCloudGameResult. On failure it undoes the init through destroyCloudGame, returns to
     * state 0 and passes the error code to the caller.
     */
    private void onInitCloudGameResult(String roomId, ServerProtocol.GetGameInfoResponse gameInfoResponse,
                                       HashMap extraParams, String gameId, String runningParameters,
                                       IZegoCommonCallback callback, int errorCode,
                                       H5Protocol.InitCloudGameResponse initResponse) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[initCloudGame] roomID:" + roomId + ", errorCode: " + errorCode
                + ", initCloudGameResponse:" + initResponse);
        if (errorCode == 0) {
            if (gameInfoResponse.gameInfo.cloudType == ServerProtocol.CloudType.wlCloud.value()) {
                wlRequest = new ServerProtocol.StartPublishCloudGameStreamRequest.WLRequest();
                // Only keys present in extraParams override the request's defaults; resolution
                // must be a String and bitrate and fps Integers, or the casts throw.
                if (extraParams != null) {
                    String resolution = (String) extraParams.get("resolution");
                    Integer bitrate = (Integer) extraParams.get("bitrate");
                    Integer fps = (Integer) extraParams.get("fps");
                    if (resolution != null) {
                        wlRequest.resolution = resolution;
                    }
                    if (bitrate != null) {
                        wlRequest.bitrate = bitrate;
                    }
                    if (fps != null) {
                        wlRequest.fps = fps;
                    }
                }
            }
            // The lambda keeps gameInfoResponse so the next step can read its cloudType again.
            ProtocolHandler.startCloudGame(gameId, roomId, runningParameters, gameInfoResponse.gameInfo.cloudType,
                    extraParams, initResponse, (startError, startData) -> onStartCloudGameResult(gameInfoResponse, gameId, roomId, callback, startError, startData));
        } else {
            // Undoes the page or SDK setup before reporting; the router receives the destroy
            // result.
            destroyCloudGame(new ZegoEngineResultRouter(this, 1));
            state = 0;
            if (callback != null) {
                callback.onResult(errorCode, "");
            }
        }
    }

    /**
     * These static methods are result sinks for calls nobody waits on: the log methods record the
     * page's answer to an evaluated script, and discardResult and ignoreResult drop a result.
     */
    public static void logDestroyCloudSDKResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[destroyCloudSDK] sendMessageToCloudGame result:" + result);
    }

    public static void logGetGameVolumeResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[getGameVolume] sendMessageToCloudGame result:" + result);
    }

    public static void discardResult(int code, String msg) {
    }

    public static void logSendKeyboardEventResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[sendKeyboardEvent] sendMessageToCloudGame result:" + result);
    }

    public static void ignoreResult(int code, String msg) {
    }

    public static void logStartCloudGameResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[startCloudGame] sendMessageToCloudGame result:" + result);
    }

    /**
     * SdkInitCallback and SessionObserver reach the manager's fields through these static getters
     * and setTcrSession.
     */
    public static SparseArray getCallbacks(CloudGameManager manager) {
        return manager.pendingCallbacks;
    }

    public static SparseArray getRunnables(CloudGameManager manager) {
        return manager.pendingRunnables;
    }

    /**
     * Runs on the main thread after the SDK session exists. It does nothing when the container has
     * been garbage-collected. The view fills the container.
     */
    public static void createRenderView(CloudGameManager manager) {
        ViewGroup container = manager.containerRef == null ? null : manager.containerRef.get();
        if (container != null) {
            TcrRenderView view = TcrSdk.getInstance().createTcrRenderView(container.getContext(), manager.tcrSession,
                    TcrRenderView.TcrRenderViewType.TEXTURE);
            manager.renderView = view;
            // The field is assigned before the null check, so a failed creation leaves renderView
            // null, which destroyCloudGame then skips.
            if (view == null) {
                LogUtil.logError("ZegoCloudGameEngineImpl", "mRenderView = null");
                return;
            }
            view.setObserver(new RenderViewObserver(manager));
            container.addView(manager.renderView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static void accessStopPublishWithError(CloudGameManager manager) {
        manager.stopPublishWithError();
    }

    public static void accessDestroyCloudSDKResult(CloudGameManager manager, IZegoCommonCallback callback,
                                                   int errorCode, String msg) {
        manager.onDestroyCloudSDKResult(callback, errorCode, msg);
    }

    public static void accessWebViewRestart(CloudGameManager manager, int code, String msg) {
        manager.onWebViewRestart(code, msg);
    }

    public static void accessGetGameInfoResult(CloudGameManager manager, String gameId, String roomId,
                                               HashMap extraParams, IZegoCommonCallback callback, int errorCode,
                                               ServerProtocol.GetGameInfoResponse response) {
        manager.onGetGameInfoResult(gameId, roomId, extraParams, callback, errorCode, response);
    }

    public static void accessNativeStartTimeoutEvent(CloudGameManager manager, int code, String error) {
        manager.onNativeStartTimeoutEvent(code, error);
    }

    public static void accessWebViewReset(CloudGameManager manager, int code, String msg) {
        manager.onWebViewReset(code, msg);
    }

    public static void accessDestroyCloudSDKTimeout(CloudGameManager manager, int seq) {
        manager.onDestroyCloudSDKTimeout(seq);
    }

    public static void accessStartCloudGameTimeout(CloudGameManager manager, int seq) {
        manager.onStartCloudGameTimeout(seq);
    }

    public static void accessNativeStopEvent(CloudGameManager manager, int code, String error) {
        manager.onNativeStopEvent(code, error);
    }

    public static void accessStartCloudGameWhenPageLoaded(CloudGameManager manager, String gameId, String roomId,
                                                          ServerProtocol.GetGameInfoResponse response,
                                                          HashMap extraParams, IZegoCommonCallback callback) {
        manager.startCloudGameWhenPageLoaded(gameId, roomId, response, extraParams, callback);
    }

    public static void accessStopCloudGameResult(CloudGameManager manager, IZegoCommonCallback callback,
                                                 int errorCode, ServerProtocol.StopCloudGameResponse response) {
        manager.onStopCloudGameResult(callback, errorCode, response);
    }

    public static void accessEvaluateJs(CloudGameManager manager, String command, JSResultCallback callback) {
        manager.evaluateJs(command, callback);
    }

    public static void accessGetGameVolumeTimeout(CloudGameManager manager, int seq) {
        manager.onGetGameVolumeTimeout(seq);
    }

    public static void accessStartCloudGameByCloudSDKResult(CloudGameManager manager, String gameId, String roomId,
                                                            IZegoCommonCallback callback, int errorCode,
                                                            String response) {
        manager.onStartCloudGameByCloudSDKResult(gameId, roomId, callback, errorCode, response);
    }

    public static void accessInitCloudGameTimeout(CloudGameManager manager, int seq) {
        manager.onInitCloudGameTimeout(seq);
    }

    public static IZegoCloudGameEngineHandler getEngineHandler(CloudGameManager manager) {
        return manager.engineHandler;
    }

    public static Runnable getRetryRunnable(CloudGameManager manager) {
        return manager.retryRunnable;
    }

    public static void logInitCloudGameResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[initCloudGame] sendMessageToCloudGame result:" + result);
    }

    public static Handler getMainHandler(CloudGameManager manager) {
        return manager.mainHandler;
    }

    public static void logSetGameVolumeResult(String result) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[setGameVolume] sendMessageToCloudGame result:" + result);
    }

    public static int getPendingSeq(CloudGameManager manager) {
        return manager.pendingSeq;
    }

    /**
     * Runs as retryRunnable when the session has not reconnected within 30 seconds: it reports
     * 8210010 to the engine handler, then stops the published stream with the stored game, room
     * and sessionKey.
     */
    private void stopPublishWithError() {
        if (this.engineHandler != null) {
            this.engineHandler.onCloudGameError(8210010, "");
        }
        stopPublishStream(this.gameId, this.roomId, this.sessionKey,
                new ZegoEngineResultRouter(this, 0));
    }

    public static TcrSession getTcrSession(CloudGameManager manager) {
        return manager.tcrSession;
    }

    public static File getPluginDir(CloudGameManager manager) {
        return manager.pluginDir;
    }

    /**
     * Both native start-timeout and stop events stop the game through the normal stopCloudGame
     * path and drop its result.
     */
    private void onNativeStartTimeoutEvent(int code, String error) {
        stopCloudGame(gameId, roomId, (stopError, stopData) -> discardResult(stopError, stopData));
    }

    /**
     * Rebuilds cacheDir from scratch: the whole directory is deleted first so no stale page files
     * remain, the asset is copied in 1024-byte chunks, and the copy is unpacked beside itself. Any
     * error ends the work silently.
     */
    public final void extractCloudGameZip() {
        String zipPath = cacheDir + File.separator + "cloudGame.zip";
        CommonUtils.deleteDirectory(cacheDir);
        new File(cacheDir).mkdirs();
        try {
            Context app = CommonUtils.getCurrentApplication();
            InputStream in = app.getAssets().open("cloudGame.zip");
            OutputStream out = new FileOutputStream(zipPath);
            byte[] buffer = new byte[1024];
            int read = in.read(buffer);
            // read returns -1 at the end of the stream, which ends the loop.
            while (read > 0) {
                out.write(buffer, 0, read);
                read = in.read(buffer);
            }
            out.flush();
            in.close();
            out.close();
            CommonUtils.extractZip(new File(zipPath), cacheDir);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the web view with a fresh one loading the local page. The old view is detached,
     * paused and destroyed first; its former parent, or else the container, receives the new view.
     * With neither available nothing is created and webView stays null, so later scripts are only
     * logged as failed.
     */
    public final void resetWebView() {
        ViewGroup parent = null;
        if (webView != null) {
            parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.onPause();
            webView.destroy();
            webView = null;
        }
        // Falls back to the container when there was no old view or it had no parent.
        if (parent == null && this.containerRef != null) {
            parent = this.containerRef.get();
        }
        if (parent != null) {
            try {
                webView = new ZegoWebView(parent.getContext());
            } catch (AndroidRuntimeException e) {
                LogUtil.logError("ZegoCloudGameEngineImpl", "resetWebView - new ZegoWebView Exception:" + e.getMessage());
                if (engineHandler != null) {
                    engineHandler.onCloudGameError(7000024, "WebView is not installed.");
                }
                GameReporter.report("cloudGameError",
                        new Object[]{"event", "cloudGameError", "msg", "", "error", Integer.valueOf(7000024)});
                return;
            }
            // Marks the page loaded; startCloudGameWhenPageLoaded may later replace this listener
            // with one that also starts the game.
            webView.setLoadProgressCallback(new WebChromeClient() {
                @Override
                public final void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        CloudGameManager.this.pageLoaded = true;
                    }
                }
            });
            parent.addView(webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webView.addJavascriptInterface(this.jsBridge, "zegocloudgame");
            // Cleared after the bridge is added and before loadUrl, so only the progress of this
            // new load can set it again.
            pageLoaded = false;
            webView.loadUrl("file://" + cacheDir + File.separator + "cloudGame.html?zego_platform=Android");
        }
    }

    /**
     * Ignored while idle. The page path sends the key code as a message without a callback; the
     * native path sends a key down at once followed by a key up, so one call is one full key
     * press.
     */
    public final void sendKeyboardEvent(int keyCode) {
        if (this.state != 0) {
            if (this.cloudType == ServerProtocol.CloudType.wlCloud.value() || !this.webMode) {
                H5Protocol.SendKeyboardEventRequest request = new H5Protocol.SendKeyboardEventRequest(keyCode);
                request.seq = seqCounter++ + "";
                postJsResult(request.toString(), CloudGameManager::logSendKeyboardEventResult);
            } else if (this.cloudType == ServerProtocol.CloudType.tencentCloud.value()) {
                this.tcrSession.getKeyboard().onKeyboard(keyCode, true);
                this.tcrSession.getKeyboard().onKeyboard(keyCode, false);
            }
        }
    }

    /** A timeout task for the request with this seq (the seq is read now, not when it runs). */
    private static Runnable timeoutTask(java.util.function.IntConsumer task, int seq) {
        return () -> task.accept(seq);
    }

    /**
     * Each timeout handler runs 30 seconds after its request; if a reply already removed the
     * callback it does nothing, otherwise it drops both entries and reports 7000007 with a null
     * result, or 0 for the volume query.
     */
    private void onStartCloudGameTimeout(int pendingSeq) {
        LogUtil.logWarn("ZegoCloudGameEngineImpl", "[startCloudGame][timeout] seq:" + pendingSeq);
        IZegoCommonCallback callback = this.pendingCallbacks.get(pendingSeq);
        if (callback != null) {
            this.pendingRunnables.remove(pendingSeq);
            this.pendingCallbacks.remove(pendingSeq);
            callback.onResult(7000007, null);
        }
    }

    /**
     * Accepts 0 to 100 and returns 7000003 for anything else without sending. wlCloud scales to a
     * fraction, so 45 becomes 0.45; tencentCloud divides by 10, so 45 becomes 4.5F, and keeps 45
     * for getGameVolume even when no session exists yet. Other types return 0 with no effect.
     */
    public final int setGameVolume(int volume2) {
        if (volume2 < 0 || volume2 > 100) {
            return 7000003;
        }
        if (this.cloudType == ServerProtocol.CloudType.wlCloud.value()) {
            H5Protocol.SetPlayVolumeRequest request = new H5Protocol.SetPlayVolumeRequest(((double) volume2) / 100.0d);
            request.seq = seqCounter + "";
            seqCounter++;
            postJsResult(request.toString(), CloudGameManager::logSetGameVolumeResult);
        } else if (this.cloudType == ServerProtocol.CloudType.tencentCloud.value()) {
            if (this.tcrSession != null) {
                this.tcrSession.setRemoteAudioPlayProfile(volume2 / 10.0F);
            }
            this.volume = volume2;
        }
        return 0;
    }

    /**
     * Runs prepareCloudGame now if the page is loaded; otherwise it replaces the web view's
     * progress listener with one that does so at 100. The pageLoaded check inside makes the start
     * happen once even if 100 is reported again. webView must already exist.
     */
    private void startCloudGameWhenPageLoaded(final String gameId, final String roomId,
                                              final ServerProtocol.GetGameInfoResponse response,
                                              final HashMap extraParams, final IZegoCommonCallback callback) {
        if (pageLoaded) {
            prepareCloudGame(gameId, roomId, response, extraParams, callback);
        } else {
            this.webView.setLoadProgressCallback(new WebChromeClient() {
                @Override
                public final void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        if (!CloudGameManager.this.pageLoaded) {
                            CloudGameManager.this.pageLoaded = true;
                            prepareCloudGame(gameId, roomId, response, extraParams, callback);
                        }
                    }
                }
            });
        }
    }

    /**
     * When idle, reports success without a server call; otherwise the server reply's error code
     * goes to the callback.
     */
    public final void stopPublishStream(String gameId, String roomId, String tag,
                                        IZegoCommonCallback<String> callback) {
        if (this.state == 0) {
            if (callback != null) {
                callback.onResult(0, "");
            }
            return;
        }
        ProtocolHandler.stopPublishCloudGameStream(gameId, roomId, tag,
                (publishError, publishData) -> onStopPublishResult(callback, publishError, publishData));
    }

    /**
     * wlCloud asks the page and answers through JsBridge or the 30-second timeout; tencentCloud
     * answers at once from the cached volume. For any other type, or a null callback on
     * tencentCloud, nothing is called.
     */
    public final void getGameVolume(final IZegoCommonCallback<Integer> callback) {
        if (this.cloudType == ServerProtocol.CloudType.wlCloud.value()) {
            H5Protocol.GetPlayVolumeRequest request = new H5Protocol.GetPlayVolumeRequest();
            final int pendingSeq = seqCounter;
            seqCounter++;
            pendingCallbacks.put(pendingSeq, callback);
            final Runnable r = timeoutTask(this::onGetGameVolumeTimeout, pendingSeq);
            pendingRunnables.put(pendingSeq, r);
            mainHandler.postDelayed(r, 30000);
            request.seq = pendingSeq + "";
            postJsResult(request.toString(), CloudGameManager::logGetGameVolumeResult);
        } else if (this.cloudType == ServerProtocol.CloudType.tencentCloud.value() && callback != null) {
            callback.onResult(0, volume);
        }
    }

    private void onGetGameVolumeTimeout(int pendingSeq) {
        LogUtil.logWarn("ZegoCloudGameEngineImpl", "[getGameVolume][timeout] seq:" + pendingSeq);
        IZegoCommonCallback callback = this.pendingCallbacks.get(pendingSeq);
        if (callback != null) {
            this.pendingRunnables.remove(pendingSeq);
            this.pendingCallbacks.remove(pendingSeq);
            callback.onResult(7000007, 0);
        }
    }

    /**
     * Page reset, close and restart events all rebuild the web view with a freshly loaded page.
     */
    private void onWebViewReset(int seqId, String msg) {
        resetWebView();
    }

    private void onInitCloudGameTimeout(int pendingSeq) {
        LogUtil.logWarn("ZegoCloudGameEngineImpl", "[initCloudGame][timeout] seq:" + pendingSeq);
        IZegoCommonCallback callback = this.pendingCallbacks.get(pendingSeq);
        if (callback != null) {
            this.pendingRunnables.remove(pendingSeq);
            this.pendingCallbacks.remove(pendingSeq);
            callback.onResult(7000007, null);
        }
    }

    private void onWebViewClose(int seqId, String msg) {
        resetWebView();
    }

    private void onNativeStopEvent(int code, String error) {
        stopCloudGame(gameId, roomId, (stopError, stopData) -> ignoreResult(stopError, stopData));
    }

    /**
     * WebView scripts must run on the main thread, so every page message goes through mainHandler
     * whatever thread the caller is on.
     */
    public final void postJsResult(final String command, final JSResultCallback callback) {
        mainHandler.post(() -> evaluateJs(command, callback));
    }

    public static SessionObserver getSessionObserver(CloudGameManager manager) {
        return manager.sessionObserver;
    }

    /**
     * Called on the main thread after the session connects. Builds a touch listener that forwards
     * touches and short clicks to the session, sets its zoom and mouse options, and attaches it to
     * the render view; the listener is kept so destroyCloudGame can release it.
     */
    public static void bindTouchListener(CloudGameManager manager, TcrSession session, TcrRenderView view) {
        manager.touchListener = new PcTouchListener(session);
        manager.touchListener.getZoomHandler().setZoomRatio(1.0F, 5.0F);
        manager.touchListener.setShortClickListener(new PcClickListener(session));
        manager.touchListener.setMouseConfig(false, 1.0F, false);
        view.setOnTouchListener(manager.touchListener);
    }

    public static void setTcrSession(CloudGameManager manager, TcrSession session) {
        manager.tcrSession = session;
    }

    /**
     * When idle, reports success at once. With both ids, the state passes through 3 while the
     * server stop is requested, then volume and state go back to 30 and 0 before the reply
     * arrives; the reply later destroys the cloud game and resets the web view. Empty ids report
     * 7000006 and still set state 0.
     */
    public final void stopCloudGame(String gameId, String roomId, IZegoCommonCallback<String> callback) {
        if (this.state == 0) {
            if (callback != null) {
                callback.onResult(0, "");
            }
            return;
        }
        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(roomId)) {
            this.state = 3;
            ProtocolHandler.stopCloudGame(gameId, roomId,
                    (stopError, stopData) -> onStopCloudGameResult(callback, stopError, stopData));
            this.volume = 30;
            this.state = 0;
            return;
        }
        if (callback != null) {
            callback.onResult(7000006, "");
        }
        this.state = 0;
    }

    /**
     * Whatever the server answered, its error is only logged; destroyCloudGame follows, and the
     * caller later receives 0 from onDestroyCloudSDKResult.
     */
    private void onStopCloudGameResult(IZegoCommonCallback callback, int errorCode,
                                       ServerProtocol.StopCloudGameResponse response) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[stopCloudGame] errorCode: " + errorCode);
        destroyCloudGame((destroyError, destroyData) -> onDestroyCloudSDKResult(callback, destroyError, destroyData));
    }

    /**
     * Ends a stopCloudGame: the destroy error is logged only, the web view is rebuilt with a fresh
     * page for the next game, and the caller always receives 0.
     */
    private void onDestroyCloudSDKResult(IZegoCommonCallback callback, int errorCode, String msg) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[destroyCloudSDK] errorCode: " + errorCode);
        resetWebView();
        state = 0;
        if (callback != null) {
            callback.onResult(0, "");
        }
    }

    /**
     * Entry point of a start. It refuses with 7000015 if not idle, 7000010 if the container is
     * missing, and 7000006 for an empty game or room id; only when all checks pass is state set to
     * 1 and the server asked for the game info.
     */
    public final void getGameInfo(String gameId, String roomId, HashMap<String, Object> extraParams,
                                  IZegoCommonCallback<String> callback) {
        if (this.state != 0) {
            if (callback != null) {
                callback.onResult(7000015, "");
            }
            return;
        }
        if (this.containerRef == null || this.containerRef.get() == null) {
            if (callback != null) {
                callback.onResult(7000010, "");
            }
        } else if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(roomId)) {
            state = 1;
            ProtocolHandler.getGameInfo(gameId,
                    (infoError, infoData) -> onGetGameInfoResult(gameId, roomId, extraParams, callback, infoError, infoData));
        } else if (callback != null) {
            callback.onResult(7000006, "");
        }
    }

    /**
     * wlCloud must wait for the page, so that case is posted to the main thread, where the web
     * view is touched; tencentCloud needs no page and prepares at once. For any other type neither
     * branch runs, so state stays 1 and the callback is not called. A failed lookup returns to
     * state 0 and forwards the error.
     */
    private void onGetGameInfoResult(String gameId, String roomId, HashMap extraParams, IZegoCommonCallback callback,
                                     int errorCode, ServerProtocol.GetGameInfoResponse response) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[getGameInfo] errorCode: " + errorCode);
        if (errorCode == 0) {
            // cloudType is assigned inside the condition, so it is kept even when it matches
            // neither branch.
            if ((cloudType = response.gameInfo.cloudType) == ServerProtocol.CloudType.wlCloud.value()) {
                if (!pageLoaded) {
                    mainHandler.post(() -> startCloudGameWhenPageLoaded(gameId, roomId, response, extraParams, callback));
                } else {
                    prepareCloudGame(gameId, roomId, response, extraParams, callback);
                }
            } else if (cloudType == ServerProtocol.CloudType.tencentCloud.value()) {
                prepareCloudGame(gameId, roomId, response, extraParams, callback);
            }
        } else {
            state = 0;
            if (callback != null) {
                callback.onResult(errorCode, "");
            }
        }
    }

    /**
     * Stores the tag as sessionKey for the error paths that stop the stream; wlRequest is whatever
     * the last wlCloud init built.
     */
    public final void startPublishStream(String gameId, String roomId, String tag,
                                         IZegoCommonCallback<String> callback) {
        this.sessionKey = tag;
        ProtocolHandler.startPublishCloudGameStream(gameId, roomId, tag, this.wlRequest,
                (publishError, publishData) -> onStartPublishResult(callback, publishError, publishData));
    }

    public static void onStartPublishResult(IZegoCommonCallback callback, int errorCode,
                                            ServerProtocol.StartPublishCloudGameStreamResponse response) {
        if (callback != null) {
            callback.onResult(errorCode, "");
        }
    }

    public static void onStopPublishResult(IZegoCommonCallback callback, int errorCode,
                                           ServerProtocol.StopPublishCloudGameStreamResponse response) {
        if (callback != null) {
            callback.onResult(errorCode, "");
        }
    }

    /**
     * Ignored while idle; the server result is only reported together with the parameters and is
     * never returned.
     */
    public final void controlCloudGame(String gameId, String roomId, String paramType, String paramValue) {
        if (this.state == 0) {
            return;
        }
        ProtocolHandler.controlCloudGame(gameId, roomId, paramType, paramValue,
                (controlError, controlData) -> onControlCloudGameResult(gameId, roomId, paramType, paramValue, controlError, controlData));
    }

    /**
     * Reads the optional runningParameters string from extraParams and starts the init; the start
     * continues in onInitCloudGameResult.
     */
    public final void prepareCloudGame(String gameId, String roomId, ServerProtocol.GetGameInfoResponse response,
                                       HashMap<String, Object> extraParams, IZegoCommonCallback<String> callback) {
        String runningParameters = extraParams == null ? null : (String) extraParams.get("runningParameters");
        initCloudGame(response.gameInfo.cloudType, (errorCode, initResponse) ->
                onInitCloudGameResult(roomId, response, extraParams, gameId, runningParameters, callback, errorCode,
                        initResponse));
    }

    /**
     * A server start success passes the server data to startCloudGame; a failure rolls back the
     * same way as a failed init.
     */
    private void onStartCloudGameResult(ServerProtocol.GetGameInfoResponse gameInfoResponse, String gameId,
                                        String roomID, IZegoCommonCallback<String> callback, int errorCode,
                                        ServerProtocol.StartCloudGameResponse.StartCloudGameData gameData) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[startCloudGame] errorCode: " + errorCode);
        if (errorCode == 0) {
            startCloudGame(gameInfoResponse.gameInfo.cloudType, gameData,
                    (startError, startData) -> onStartCloudGameByCloudSDKResult(gameId, roomID, callback, startError, startData));
            return;
        }
        destroyCloudGame(new ZegoEngineResultRouter(this, 4));
        state = 0;
        if (callback != null) {
            callback.onResult(errorCode, "");
        }
    }

    /**
     * Last step of a start. Success sets state 2, keeps the ids for the error paths and replaces
     * any previous heartbeat timer. Failure stops the game on the server and destroys the setup.
     * Either way the caller receives this error code.
     */
    private void onStartCloudGameByCloudSDKResult(final String gameId, final String roomId,
                                                  IZegoCommonCallback<String> callback, int errorCode,
                                                  String response) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[startCloudGameByCloudSDK] errorCode: " + errorCode);
        if (errorCode == 0) {
            state = 2;
            this.gameId = gameId;
            this.roomId = roomId;
            if (this.heartbeatTimer != null) {
                this.heartbeatTimer.cancel();
            }
            this.heartbeatTimer = new Timer();
            // The engine interval is in seconds and Timer takes milliseconds: 60 gives 60000 ms,
            // and 0 or a negative value falls back to 300000 ms.
            long timerTaskInterval = ZegoMiniGameEngineImpl.getInstance().heartbeatInterval * 1000;
            if (timerTaskInterval <= 0) {
                timerTaskInterval = 300000;
            }
            // The first heartbeat goes out at once (delay 0). The task runs on the timer's own
            // thread and cancels the timer once it sees state 0, so a stop needs no separate timer
            // cleanup.
            this.heartbeatTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    LogUtil.logInfo("ZegoCloudGameEngineImpl", "[TimerTask][sendHeartbeat]:" + state);
                    if (state != 0) {
                        ProtocolHandler.heartbeat(gameId, roomId);
                        return;
                    }
                    if (heartbeatTimer != null) {
                        heartbeatTimer.cancel();
                        heartbeatTimer = null;
                    }
                }
            }, 0, timerTaskInterval);
        } else {
            stopCloudGameInternal(gameId, roomId);
        }
        if (callback != null) {
            callback.onResult(errorCode, "");
        }
    }

    /**
     * Registers the callback and a 30-second timeout under a fresh seq before branching, so both
     * paths complete the same way. The page path sends the seq with the init message; the native
     * path stores it in pendingSeq, because SDK callbacks come back without one, and starts the
     * SDK with the plugin directory when it exists, else null.
     */
    public final void initCloudGame(int cloudType2, IZegoCommonCallback<H5Protocol.InitCloudGameResponse> callback) {
        int pendingSeq = seqCounter;
        seqCounter++;
        this.pendingCallbacks.put(pendingSeq, callback);
        Runnable r = timeoutTask(this::onInitCloudGameTimeout, pendingSeq);
        this.pendingRunnables.put(pendingSeq, r);
        this.mainHandler.postDelayed(r, 30000);
        if (cloudType2 == ServerProtocol.CloudType.wlCloud.value() || !this.webMode) {
            H5Protocol.InitCloudGame request = new H5Protocol.InitCloudGame(GameState.startTime, cloudType2);
            request.seq = pendingSeq + "";
            postJsResult(request.toString(), CloudGameManager::logInitCloudGameResult);
        } else if (cloudType2 == ServerProtocol.CloudType.tencentCloud.value()) {
            Application app = CommonUtils.getCurrentApplication();
            this.pendingSeq = pendingSeq;
            // Passing true allows one plugin download and retry if this init fails.
            initCloudSDK(app, this.pluginDir.exists() ? this.pluginDir.getAbsolutePath() : null, true);
        }
    }

    /**
     * SdkInitCallback continues on success or failure; cleanCache becomes its flag that permits a
     * plugin download on failure.
     */
    public final void initCloudSDK(Application application, String pluginDir2, boolean cleanCache) {
        TcrSdk.getInstance().init(application, pluginDir2,
                new SdkInitCallback(this, cleanCache, application));
    }

    /**
     * Rollback after a failed start on the page or SDK side: it asks the server to stop with the
     * result only logged, tears down the page or SDK side, and returns to state 0 without waiting
     * for either.
     */
    public final void stopCloudGameInternal(String gameId, String roomId) {
        ProtocolHandler.stopCloudGame(gameId, roomId,
                (stopError, stopData) -> onRollbackStopCloudGameResult(stopError, stopData));
        destroyCloudGame(new ZegoEngineResultRouter(this, 2));
        state = 0;
    }

    public static void onRollbackStopCloudGameResult(int errorCode, ServerProtocol.StopCloudGameResponse response) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[stopCloudGame] rollback, stopCloudGame errorCode: " + errorCode);
    }

    private void onWebViewRestart(int seqId, String msg) {
        resetWebView();
    }

    /**
     * The page path replies asynchronously through its seq. The native path releases the session,
     * view and touch listener, clears the container, and replies at once. When the native path is
     * taken and no session exists, the callback is never called.
     */
    public final void destroyCloudGame(IZegoCommonCallback<String> callback) {
        // The page path uses the same seq and timeout scheme as initCloudGame.
        if (this.cloudType == ServerProtocol.CloudType.wlCloud.value() || !this.webMode) {
            int pendingSeq = seqCounter;
            seqCounter++;
            pendingCallbacks.put(pendingSeq, callback);
            Runnable r = timeoutTask(this::onDestroyCloudSDKTimeout, pendingSeq);
            pendingRunnables.put(pendingSeq, r);
            mainHandler.postDelayed(r, 30000);
            H5Protocol.UnInitCloudGame request = new H5Protocol.UnInitCloudGame();
            request.seq = pendingSeq + "";
            postJsResult(request.toString(), CloudGameManager::logDestroyCloudSDKResult);
        } else if (this.tcrSession != null) {
            this.tcrSession.release();
            this.tcrSession = null;
            if (this.renderView != null) {
                this.renderView.release();
                this.renderView = null;
            }
            if (this.touchListener != null) {
                this.touchListener.release();
                this.touchListener = null;
            }
            ViewGroup container = null;
            if (this.containerRef != null) {
                container = this.containerRef.get();
            }
            if (container != null) {
                // Removes every child view of the container, not only the render view.
                container.removeAllViews();
            }
            callback.onResult(0, "");
        }
    }

    private void onDestroyCloudSDKTimeout(int pendingSeq) {
        LogUtil.logWarn("ZegoCloudGameEngineImpl", "[destroyCloudSDK][timeout] seq:" + pendingSeq);
        IZegoCommonCallback callback = this.pendingCallbacks.get(pendingSeq);
        if (callback != null) {
            this.pendingRunnables.remove(pendingSeq);
            this.pendingCallbacks.remove(pendingSeq);
            callback.onResult(7000007, null);
        }
    }

    /**
     * Picks fields by cloud type: tencentCloud passes txData.serverSession as hostUrl, and wlCloud
     * passes wlData.serverSession as hostUrl and wlData.sdkMsg as serverSession. The page path
     * sends both with a seq and waits for a reply, so tencentCloud there sends an empty
     * serverSession; the native path starts the session and reports 0 at once.
     */
    public final void startCloudGame(int cloudType2, ServerProtocol.StartCloudGameResponse.StartCloudGameData gameServerData,
                                     IZegoCommonCallback<String> callback) {
        String serverSession = "";
        String hostUrl = "";
        if (cloudType2 == ServerProtocol.CloudType.tencentCloud.value()) {
            hostUrl = gameServerData.txData.serverSession;
        } else if (cloudType2 == ServerProtocol.CloudType.wlCloud.value()) {
            hostUrl = gameServerData.wlData.serverSession;
            serverSession = gameServerData.wlData.sdkMsg;
        }
        if (cloudType2 == ServerProtocol.CloudType.wlCloud.value() || !this.webMode) {
            H5Protocol.StartCloudGameRequest request = new H5Protocol.StartCloudGameRequest(hostUrl, serverSession);
            int pendingSeq = seqCounter;
            seqCounter++;
            pendingCallbacks.put(pendingSeq, callback);
            Runnable r = timeoutTask(this::onStartCloudGameTimeout, pendingSeq);
            pendingRunnables.put(pendingSeq, r);
            mainHandler.postDelayed(r, 30000);
            request.seq = pendingSeq + "";
            postJsResult(request.toString(), CloudGameManager::logStartCloudGameResult);
        } else if (cloudType2 == ServerProtocol.CloudType.tencentCloud.value()) {
            // Needs the session created by SdkInitCallback; the start result is only logged, not
            // checked.
            LogUtil.logInfo("ZegoCloudGameEngineImpl", "[startCloudGame] start result:" + this.tcrSession.start(hostUrl));
            callback.onResult(0, "");
        }
    }

    public static void onControlCloudGameResult(String gameId, String roomId, String paramType, String paramValue,
                                                int errorCode, ServerProtocol.ControlCloudGameResponse response) {
        GameReporter.report("controlCloudGame",
                new Object[]{"event", "controlCloudGame", "game_id", gameId, "room_id", roomId, "param_type",
                        paramType, "param_value", paramValue});
    }

    /**
     * Wraps the message in a sendMessageToCloudGame('...') call. Backslashes are doubled before
     * quotes are escaped, so a message containing it's becomes it\'s; the other order would double
     * the backslash just added for the quote. With no web view the message is dropped after an
     * error log.
     */
    private void evaluateJs(String command, JSResultCallback callback) {
        if (webView != null) {
            LogUtil.logInfo("ZegoCloudGameEngineImpl", "[sendMessageToCloudGame]:" + command);
            webView.evaluateJavascript("javascript:sendMessageToCloudGame('"
                            + command.replace("\\", "\\\\").replace("'", "\\'") + "')",
                    new JsValueCallbackAdapter(callback, 0));
            return;
        }
        LogUtil.logError("ZegoCloudGameEngineImpl", "[sendMessageToCloudGame] webView == null");
    }

    public static void deliverJsResult(JSResultCallback callback, String result) {
        callback.onResult(result);
    }

    /**
     * Handles page events that answer no request. An error event forwards its code and msg to the
     * handler, stops the published stream with the stored sessionKey and reports it; a first-frame
     * event is forwarded and reported. Other commands and malformed JSON are ignored, and an error
     * event without a data object throws inside the try and is dropped.
     */
    public final void handleH5Message(String message) {
        try {
            JSONObject msg = new JSONObject(message);
            String command = msg.optString("command");
            final JSONObject data = msg.optJSONObject("data");
            int index = -1;
            // Matches on the hash first and confirms with equals, so a different string with the
            // same hash still leaves index at -1.
            switch (command.hashCode()) {
                case -1895564594:
                    if (command.equals("zego_cloud_game_err")) {
                        index = 0;
                        break;
                    }
                    break;
                case 1211372423:
                    if (command.equals("zego_cloud_game_first_frame")) {
                        index = 1;
                        break;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    int code = data.optInt("code");
                    final String msgStr = data.optString("msg");
                    if (engineHandler != null) {
                        engineHandler.onCloudGameError(code, msgStr);
                    }
                    stopPublishStream(gameId, roomId, sessionKey, new ZegoEngineResultRouter(this, 3));
                    GameReporter.report("cloudGameError",
                            new Object[]{"event", "cloudGameError", "msg", msgStr, "error", Integer.valueOf(code)});
                    return;
                case 1:
                    if (engineHandler != null) {
                        engineHandler.onCloudGameFirstFrame();
                    }
                    GameReporter.report("cloudGameFirstFrame", new Object[]{"event", "cloudGameFirstFrame"});
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }
}
