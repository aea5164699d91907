/*
 * Gives the app a single process-wide entry point for cloud game control, passing each call on to
 * one CloudGameManager and sending a GameReporter event for most operations. Asynchronous results
 * come back through callback objects built around this engine (GameLoginCallbackRouter,
 * PublishStreamCallback, EngineCallbackRouter). The static dispatch methods route those results
 * into the private result handlers. Each handler first delivers the result to the caller's
 * callback on the main thread through runCallbackOnUIThread, then reports it. destroyInstance
 * tears down the manager's WebView and heartbeat timer and drops the singleton, so the next
 * getInstance builds a new manager and main-thread Handler.
 */
package im.zego.minigameengine.cloudgame;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import callbacks.CallbackResultTask;
import app.game.callback.EngineCallbackRouter;
import app.game.callback.GameLoginCallbackRouter;
import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.CloudGameManager;
import im.zego.minigameengine.json.JsonHelper;
import im.zego.minigameengine.support.GameReporter;
import streamcallbacks.PublishStreamCallback;

import java.util.HashMap;

@Keep
public class ZegoCloudGameEngine {
    public static final String KEY_WL_RESOLUTION = "resolution";
    public static final String KEY_WL_FPS = "fps";
    public static final String KEY_WL_BIT_RATE = "bitrate";
    public static final String KEY_WL_CODEC_TYPE = "codecType";

    private CloudGameManager cloudGameEngineImpl;
    private Handler handler;

    /**
     * Created on the first getInstance call and cleared by destroyInstance; between those two
     * calls every caller shares the same manager.
     */
    private static ZegoCloudGameEngine instance;

    public static ZegoCloudGameEngine getInstance() {
        if (instance == null) {
            instance = new ZegoCloudGameEngine();
        }
        return instance;
    }

    /**
     * Teardown runs before the field is cleared so the old manager's WebView and timer are
     * released; a second call while instance is null does nothing.
     */
    public static void destroyInstance() {
        if(instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    private void destroy() {
        if (cloudGameEngineImpl != null) {
            if (cloudGameEngineImpl.webView != null) {
                // The WebView is paused, destroyed and then detached from its parent, so no view
                // that is still in a layout keeps pointing at the released WebView.
                cloudGameEngineImpl.webView.onPause();
                cloudGameEngineImpl.webView.destroy();
                ViewGroup parent = (ViewGroup) cloudGameEngineImpl.webView.getParent();
                if (parent != null) {
                    parent.removeView(cloudGameEngineImpl.webView);
                }
                // Clearing these fields lets a later destroy skip work already done.
                cloudGameEngineImpl.webView = null;
            }

            // Cancelling the heartbeat timer stops its scheduled work from running after teardown.
            if (cloudGameEngineImpl.heartbeatTimer != null) {
                cloudGameEngineImpl.heartbeatTimer.cancel();
                cloudGameEngineImpl.heartbeatTimer = null;
            }
        }
    }

    private ZegoCloudGameEngine() {
        // Bound to the main looper whatever thread builds the engine, so results that arrive on
        // worker threads can be posted to the UI thread.
        handler = new Handler(Looper.getMainLooper());
        cloudGameEngineImpl = new CloudGameManager();
    }

    public void setCloudGameContainer(ViewGroup viewGroup) {
        cloudGameEngineImpl.setCloudGameContainer(viewGroup);
    }

    public void setCloudGameEngineHandler(IZegoCloudGameEngineHandler cloudGameEngineHandler) {
        cloudGameEngineImpl.setCloudGameEngineHandler(cloudGameEngineHandler);
    }

    public void startCloudGame(String gameId, String roomId, HashMap<String, Object> startConfig,
                               IZegoCommonCallback<String> callback) {
        // The config is turned into JSON before the async call, so the reported game_config shows
        // the map as it was when the call was made, even if the caller changes it later.
        String gameConfig = JsonHelper.gson.toJson(startConfig);
        long startTime = System.currentTimeMillis();

        cloudGameEngineImpl.getGameInfo(
                gameId,
                roomId,
                startConfig,
                (errorCode, message) -> {
                    // The callback is run first and the event is reported afterwards. The elapsed
                    // time is clamped at zero: if the clock moved back and now minus start is -30,
                    // the report shows 0.
                    runCallbackOnUIThread(callback, errorCode, message);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    GameReporter.report("startCloudGame", EVENT, "startCloudGame", "game_id",
                            gameId, "room_id", roomId, "game_config", gameConfig, "elapsed_time",
                            elapsedTime>0 ? elapsedTime : 0, "error", errorCode);
                });
    }

    public void stopCloudGame(String gameId, String roomId, IZegoCommonCallback<String> callback) {
        long startTime = System.currentTimeMillis();
        // startTime goes into the router so the stop result handler can work out elapsed_time when
        // the async result arrives.
        cloudGameEngineImpl.controlCloudGame(gameId, roomId, new GameLoginCallbackRouter(this, callback, startTime, gameId, roomId));
    }

    public void startPublishCloudGameStream(String gameId, String roomId, String streamId,
                                            IZegoCommonCallback<String> callback) {
        cloudGameEngineImpl.sendToCloudGame(
                gameId, roomId, streamId,
                new PublishStreamCallback(this, callback, gameId, roomId, streamId, 0));
    }

    public void stopPublishCloudGameStream(String gameId, String roomId, String streamId,
                                           IZegoCommonCallback<String> callback) {
        cloudGameEngineImpl.stopHeartbeatAndStream(
                gameId, roomId, streamId,
                new PublishStreamCallback( this, callback, gameId, roomId, streamId, 1));
    }

    public void controlCloudGame(String gameId, String roomId, String paramType, String paramValue) {
        // The state change is reported whatever the manager does with it, because this call
        // returns no result to check.
        cloudGameEngineImpl.reportCloudGameState(gameId, roomId, paramType, paramValue);

        GameReporter.report("cloudGameControl", EVENT, "cloudGameControl", "game_id", gameId, "room_id",
                roomId, "param_type", paramType, "param_value", paramValue);
    }

    public void getPlayVolume(IZegoCommonCallback<Integer> callback) {
        // The router keeps this engine, so the volume result can come back through
        // dispatchGetPlayVolume.
        EngineCallbackRouter engineCallbackRouter = new EngineCallbackRouter(callback, 2, this);
        cloudGameEngineImpl.getGameVolume(engineCallbackRouter);
    }

    public int setPlayVolume(int value) {
        // Unlike the getter, this call is synchronous: the manager's error code is reported
        // together with the value as a string, and then returned.
        int errorCode = cloudGameEngineImpl.setGameVolume(value);
        GameReporter.report("setCloudGameVolume", EVENT, "setCloudGameVolume", "param_value",
                value + "", "error", errorCode);

        return errorCode;
    }

    public void sendKeyboardEvent(int keyCode) {
        cloudGameEngineImpl.sendKeyboardEvent(keyCode);
        GameReporter.report("cloudGameSendKeyEvent", EVENT, "cloudGameSendKeyEvent", "param_value", keyCode + "");
    }

    private void onStartPublishResult(IZegoCommonCallback callback, String gameId, String roomId, String streamId,
                                      int errorCode, String response) {
        runCallbackOnUIThread(callback, errorCode, response);
        GameReporter.report("startPublishCloudGameStream", ZegoCloudGameEngine.EVENT, "startPublishCloudGameStream", "game_id",
                gameId, "room_id", roomId, "stream_id", streamId, "error", errorCode);
    }

    private void onStopPublishResult(IZegoCommonCallback callback, String gameId, String roomId, String streamId,
                                     int errorCode, String response) {
        runCallbackOnUIThread(callback, errorCode, response);
        GameReporter.report("stopPublishCloudGameStream", ZegoCloudGameEngine.EVENT, "stopPublishCloudGameStream",
                "game_id", gameId, "room_id", roomId, "stream_id", streamId, "error", errorCode);
    }

    private void onStopCloudGameResult(IZegoCommonCallback callback, long startTime, String gameId, String roomId,
                                       int errorCode, String extendedData) {
        runCallbackOnUIThread(callback, errorCode, extendedData);
        long elapsedTime = System.currentTimeMillis() - startTime;
        GameReporter.report("stopCloudGame", ZegoCloudGameEngine.EVENT, "stopCloudGame", "game_id",
                gameId, "room_id", roomId, "elapsed_time", elapsedTime>0 ? elapsedTime : 0, "error", errorCode);
    }

    /**
     * The callback receives the volume first; the report then sends it as a string through
     * volume.toString().
     */
    private void onGetPlayVolumeResult(IZegoCommonCallback callback, int errorCode, Integer volume) {
        runCallbackOnUIThread(callback, errorCode, volume);
        GameReporter.report("getCloudGameVolume", ZegoCloudGameEngine.EVENT, "getCloudGameVolume", "param_value", volume.toString());
    }

    /**
     * Declared as Object but holds a String, so the (String) cast in GameReporter.report succeeds
     * when it is used as the first key. Each event therefore carries an "event" tag equal to its
     * task name.
     */
    private static Object EVENT = "event";

    // Entry points used by the callback helper classes
    public static void dispatchStartPublish(ZegoCloudGameEngine context, IZegoCommonCallback callback, String gameId,
                                            String roomId, String streamId, int errorCode, String response) {
        context.onStartPublishResult(callback, gameId, roomId, streamId, errorCode, response);
    }

    public static void dispatchStopPublish(ZegoCloudGameEngine context, IZegoCommonCallback callback, String gameId,
                                           String roomId, String streamId, int errorCode, String response) {
        context.onStopPublishResult(callback, gameId, roomId, streamId, errorCode, response);
    }

    public static void dispatchStopCloudGame(ZegoCloudGameEngine context, IZegoCommonCallback callback,
                                             long startTime, String gameId, String roomId, int errorCode,
                                             String extendedData) {
        context.onStopCloudGameResult(callback, startTime, gameId, roomId, errorCode, extendedData);
    }

    public static void dispatchGetPlayVolume(ZegoCloudGameEngine context, IZegoCommonCallback callback,
                                             int errorCode, Integer volume) {
        context.onGetPlayVolumeResult(callback, errorCode, volume);
    }

    /**
     * Unlike the other dispatchers, this one calls the callback on the current thread with no move
     * to the main thread.
     */
    public static void dispatchRunCallback(IZegoCommonCallback callback, int errorCode, Object extendedData) {
        runCallback(callback, errorCode, extendedData);
    }

    /**
     * A null callback is skipped. On the main thread the callback runs at once, before the caller
     * reports. On any other thread it is posted, so the caller's report normally runs first.
     */
    private void runCallbackOnUIThread(IZegoCommonCallback callback, int errorCode, Object extendedData) {
        if (callback != null) {
            // A thread with no looper gets null here, which never equals the main looper, so such
            // threads take the posting path.
            Looper cur = Looper.myLooper();
            if (cur == Looper.getMainLooper()) {
                runCallback(callback, errorCode, extendedData);
            } else {
                // The trailing 1 is passed to CallbackResultTask exactly as given.
                handler.post(new CallbackResultTask(callback, errorCode, extendedData, 1));
            }
        }
    }

    /**
     * Has no null check, so callers must pass a non-null callback; runCallbackOnUIThread checks,
     * dispatchRunCallback does not.
     */
    private static void runCallback(IZegoCommonCallback callback, int errorCode, Object extendedData) {
        callback.onResult(errorCode, extendedData);
    }
}
