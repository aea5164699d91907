/*
 * Turns TcrSession events into manager actions. STATE_INITED completes the pending native init
 * with the session's client session string. STATE_CONNECTED attaches touch input and cancels the
 * reconnect timeout, and STATE_RECONNECTING arms it. STATE_CLOSED maps a few close codes to engine
 * errors; the remaining events are only logged.
 */
package im.zego.minigameengine.cloudgameimpl;

import com.tencent.tcr.sdk.api.TcrSession;
import com.tencent.tcr.sdk.api.data.CursorState;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.protocol.H5Protocol;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.LogUtil;

public final class SessionObserver implements TcrSession.Observer {

    public final CloudGameManager manager;

    public SessionObserver(CloudGameManager manager) {
        this.manager = manager;
    }

    public static void accessBindTouchListener(SessionObserver observer) {
        observer.bindTouchListener();
    }

    public final void onEvent(TcrSession.Event event, Object obj) {
        switch (event) {
            case STATE_INITED:
                LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onEvent] STATE_INITED");
                // The pending init is found through pendingSeq since the event carries no seq; its
                // timeout is cancelled and the result is posted to the main thread with only
                // clientSession filled in.
                String clientSession = (String) obj;
                IZegoCommonCallback callback = (IZegoCommonCallback) CloudGameManager.getCallbacks(this.manager)
                        .get(CloudGameManager.getPendingSeq(this.manager));
                CloudGameManager.getCallbacks(this.manager).remove(CloudGameManager.getPendingSeq(this.manager));
                Runnable runnable = (Runnable) CloudGameManager.getRunnables(this.manager)
                        .get(CloudGameManager.getPendingSeq(this.manager));
                if (runnable != null) {
                    CloudGameManager.getRunnables(this.manager).remove(CloudGameManager.getPendingSeq(this.manager));
                    CloudGameManager.getMainHandler(this.manager).removeCallbacks(runnable);
                }
                H5Protocol.InitCloudGameResponse initCloudGameResponse = new H5Protocol.InitCloudGameResponse();
                initCloudGameResponse.clientSession = clientSession;
                if (callback != null) {
                    CloudGameManager.getMainHandler(this.manager).post(
                            () -> deliverInitResult(callback, initCloudGameResponse));
                    return;
                }
                return;
            case STATE_CONNECTED:
                LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onEvent] STATE_CONNECTED");
                // Touch binding needs the render view, which is also created on the main thread,
                // so it is posted there. Handler.removeCallbacks removes every pending post of
                // retryRunnable, so one connect cancels the timeouts of several reconnecting
                // events.
                CloudGameManager.getMainHandler(this.manager).post(() -> accessBindTouchListener(this));
                CloudGameManager.getMainHandler(this.manager).removeCallbacks(CloudGameManager.getRetryRunnable(this.manager));
                return;
            case STATE_RECONNECTING:
                LogUtil.logWarn("ZegoCloudGameEngineImpl", "[onEvent] STATE_RECONNECTING");
                // If no STATE_CONNECTED follows within 30 seconds, retryRunnable reports 8210010
                // and stops the stream.
                CloudGameManager.getMainHandler(this.manager).postDelayed(CloudGameManager.getRetryRunnable(this.manager), 30000);
                return;
            case STATE_CLOSED:
                Integer closeCode = (Integer) obj;
                LogUtil.logWarn("ZegoCloudGameEngineImpl", "[onEvent] STATE_CLOSED\uff1a" + closeCode);
                GameReporter.reportCloudGameStateClose(closeCode.intValue());
                int errorCode = 0;
                // Only these five close codes produce an error callback; for example 104006
                // becomes 8210010, the same code the reconnect timeout reports. Any other code, or
                // a missing handler, ends after the close is reported.
                switch (closeCode) {
                    case 100010:
                        errorCode = 8210023;
                        break;
                    case 102002:
                        errorCode = 8210000;
                        break;
                    case 104002:
                        errorCode = 8210022;
                        break;
                    case 104006:
                        errorCode = 8210010;
                        break;
                    case 104007:
                        errorCode = 8210012;
                        break;
                }
                if (errorCode != 0 && CloudGameManager.getEngineHandler(this.manager) != null) {
                    CloudGameManager.getEngineHandler(this.manager).onCloudGameError(errorCode, "");
                    return;
                }
                return;
            case SCREEN_CONFIG_CHANGE:
                LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onEvent] SCREEN_CONFIG_CHANGE");
                return;
            case VIDEO_STREAM_CONFIG_CHANGED:
                LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onEvent] VIDEO_STREAM_CONFIG_CHANGED");
                return;
            case CURSOR_STATE_CHANGE:
                CursorState cursorState = (CursorState) obj;
                LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onEvent] CURSOR_STATE_CHANGE: " + cursorState.toString());
                return;
            default:
                return;
        }
    }

    public static void deliverInitResult(IZegoCommonCallback callback, H5Protocol.InitCloudGameResponse response) {
        callback.onResult(0, response);
    }

    /**
     * Reads the session and render view from the manager when the posted task runs, not when the
     * event arrived.
     */
    private void bindTouchListener() {
        CloudGameManager.bindTouchListener(this.manager, this.manager.tcrSession, this.manager.renderView);
    }
}
