/*
 * Receives calls from the page's JavaScript, where it is registered as zegocloudgame, and moves
 * them to the main thread before handing them on. Page events go to
 * CloudGameManager.handleH5Message. Replies to requests are matched by their seq to the manager's
 * pendingCallbacks; the entry is removed, its timeout cancelled, and the callback completed with a
 * result built for the reply's command.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.webkit.JavascriptInterface;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.protocol.H5Protocol;
import im.zego.minigameengine.support.LogUtil;

import org.json.JSONObject;


public final class JsBridge {

    public final CloudGameManager manager;

    public JsBridge(CloudGameManager manager) {
        this.manager = manager;
    }

    public static void accessHandleNativeResponse(JsBridge bridge, String message) {
        bridge.handleNativeResponse(message);
    }

    public static void accessHandleH5Response(JsBridge bridge, String message) {
        bridge.handleH5Response(message);
    }

    /**
     * JavaScript interface methods are invoked off the main thread, so both entry points post
     * their work to mainHandler, where the pending maps and the web view are used.
     */
    @JavascriptInterface
    public void onMessageFromCloudGame(String message) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onMessageFromCloudGame]:" + message);
        this.manager.mainHandler.post(
                () -> handleNativeResponse(message));
    }

    @JavascriptInterface
    public void onSendMessageToCloudGameCallback(String message) {
        LogUtil.logInfo("ZegoCloudGameEngineImpl", "[onSendMessageToCloudGameCallback]:" + message);
        this.manager.mainHandler.post(() -> handleH5Response(message));
    }

    private void handleNativeResponse(String message) {
        this.manager.handleH5Message(message);
    }

    /**
     * The pending entry is taken and its timeout cancelled before the command is examined, so a
     * reply with an unknown command uses up the request without calling its callback. A seq that
     * is missing or not a number makes parseInt throw, the catch drops the reply, and the timeout
     * later reports 7000007.
     */
    private void handleH5Response(String message)
    {
        CloudGameManager gameManager = this.manager;

        try {
            JSONObject msg = new JSONObject(message);
            String command = msg.optString("command");
            String seq = msg.optString("seq");
            JSONObject data = msg.optJSONObject("data") == null ? new JSONObject() : msg.optJSONObject("data");
            int matchPos = Integer.parseInt(seq);
            // SparseArray.get returns null when no request waits under this seq, and each branch
            // below checks for that.
            IZegoCommonCallback callback =
                    gameManager.pendingCallbacks.get(matchPos);
            gameManager.pendingCallbacks.remove(matchPos);
            Runnable runnable = gameManager.pendingRunnables.get(matchPos);
            if (runnable != null) {
                gameManager.pendingRunnables.remove(matchPos);
                gameManager.mainHandler.removeCallbacks(runnable);
            }

            byte index = -1;
            switch(command.hashCode()) {
                case -714542059:
                    if (command.equals("zego_cloud_game_video_volume")) {
                        index = 3;
                    }
                    break;
                case -654494493:
                    if (command.equals("zego_cloud_game_destroy")) {
                        index = 1;
                    }
                    break;
                case -558465141:
                    if (command.equals("zego_cloud_game_start")) {
                        index = 2;
                    }
                    break;
                case 1367154887:
                    if (command.equals("zego_cloud_game_init")) {
                        index = 0;
                    }
            }

            switch(index) {
                case 0:
                    LogUtil.logInfo("ZegoCloudGameEngineImpl", "[handleNativeToH5Response][zego_cloud_game_init] ");
                    H5Protocol.InitCloudGameResponse initRsp1 = new H5Protocol.InitCloudGameResponse();
                    // Fields missing from data become empty strings. A reply with no data object
                    // is read as an empty one.
                    String clientSession = data.optString("clientSession");
                    String bizData = data.optString("bizData");
                    String node = data.optString("node");
                    initRsp1.clientSession = clientSession;
                    initRsp1.wlBizData = bizData;
                    initRsp1.node = node;
                    if (callback != null) {
                        callback.onResult(0, initRsp1);
                    }
                    break;
                case 1:
                    LogUtil.logInfo("ZegoCloudGameEngineImpl", "[handleNativeToH5Response][zego_cloud_game_destroy] ");
                    if (callback != null) {
                        callback.onResult(0, "");
                    }
                    break;
                case 2:
                    LogUtil.logInfo("ZegoCloudGameEngineImpl", "[handleNativeToH5Response][zego_cloud_game_start] ");
                    if (callback != null) {
                        callback.onResult(0, "");
                    }
                    break;
                case 3:
                    LogUtil.logInfo("ZegoCloudGameEngineImpl", "[handleNativeToH5Response][zego_cloud_game_video_volume] ");
                    // optDouble gives NaN for a missing value, which the int cast turns into 0;
                    // otherwise the fraction is scaled and truncated, so 0.5 becomes 50.
                    double value = data.optDouble("value");
                    if (callback != null) {
                        callback.onResult(0, (int)(value * 100.0D));
                    }
            }
        } catch (Exception e) {
        }

    }
}
