// Stand-in for the Zego MiniGame engine SDK's game WebView (missing from the tree's partial copy).
// It is a real WebView; in addition, when it is pointed at a stand-in game page (a URL of the
// mini-game service stand-in, im.zego.connection.internal.MiniGameServiceStandIn.GAME_HOST) it plays
// the page's side of the H5 protocol itself, since the stand-in game has no content: it reports
// init, asks for its config, reports loading and loaded; it answers the engine's list/settings
// requests with empty results, and on the engine's leave request it closes itself
// (zego_game_destroy). From the engine's config answer it learns its room and user; when a game
// starts in that room (the service stand-in's start_game) it reports the game playing and, when its
// user is one of the players, that player playing; when it ends (finishGame) its result, the players'
// ranks {"list":[{"uid","rank"}...]}, and the game over. Other pages load as usual.
package im.zego.minigameengine.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import im.zego.connection.internal.MiniGameServiceStandIn;
import im.zego.minigameengine.protocol.H5Protocol;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ZegoWebView extends WebView {
    static final String BRIDGE = "zegominigame";
    static final String TO_GAME = "javascript:sendMessageToGame('";
    static final String FROM_GAME_ANSWER = "javascript:sendMessageFromGameCallback('";

    public boolean destroyed;
    private final Map<String, Object> bridges = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean standInGame;
    private int gameSeq;
    /** The room whose games this page plays (from the engine's config answer) and its user. */
    private String roomID;
    private String userID;
    private final java.util.function.Consumer<java.util.List<String>> onGameStarted =
            players -> mainHandler.post(() -> gameStarted(players));

    public ZegoWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setLoadProgressCallback(WebChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        bridges.put(name, object);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        leaveRoom();
        standInGame = url != null && url.startsWith(MiniGameServiceStandIn.GAME_HOST) && bridges.containsKey(BRIDGE);
        if (standInGame) {
            JSONObject init = new JSONObject();
            put(init, "version", "stand-in");
            fromGame("zego_game_common_init", init);
            fromGame("zego_game_common_get_config", new JSONObject());
            JSONObject loading = new JSONObject();
            put(loading, "type", "progress");
            put(loading, "value", "100");
            fromGame("zego_game_common_loading", loading);
            fromGame("zego_game_common_loaded", new JSONObject());
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (destroyed) {
            return;
        }
        super.evaluateJavascript(script, null);
        if (standInGame && script != null && script.startsWith(TO_GAME) && script.endsWith("')")) {
            String payload = script.substring(TO_GAME.length(), script.length() - 2)
                    .replace("\\'", "'").replace("\\\\", "\\");
            answerEngine(payload);
        }
        if (standInGame && script != null && script.startsWith(FROM_GAME_ANSWER) && script.endsWith("')")) {
            JSONObject config = parse(script.substring(FROM_GAME_ANSWER.length(), script.length() - 2)
                    .replace("\\'", "'").replace("\\\\", "\\")).optJSONObject("data");
            if (config != null && config.has("roomID") && config.has("userID")) {
                leaveRoom();
                roomID = config.optString("roomID");
                userID = config.optString("userID");
                MiniGameServiceStandIn.watchRoom(roomID, onGameStarted, onGameOver);
            }
        }
        if (resultCallback != null) {
            mainHandler.post(() -> resultCallback.onReceiveValue("null"));
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        leaveRoom();
        standInGame = false;
        super.destroy();
    }

    private void leaveRoom() {
        if (roomID != null) {
            MiniGameServiceStandIn.unwatchRoom(roomID, onGameStarted, onGameOver);
            roomID = null;
        }
    }

    private final java.util.function.Consumer<java.util.List<String>> onGameOver =
            ranking -> mainHandler.post(() -> gameOver(ranking));

    /** The room's game ended: its result (the players' ranks in finishing order), then the game over. */
    private void gameOver(java.util.List<String> ranking) {
        if (destroyed || !standInGame) {
            return;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < ranking.size(); i++) {
            JSONObject player = new JSONObject();
            put(player, "uid", ranking.get(i));
            put(player, "rank", i + 1);
            list.put(player);
        }
        JSONObject result = new JSONObject();
        put(result, "list", list);
        fromGame("zego_game_common_game_over_detail", result);
        JSONObject state = new JSONObject();
        put(state, "status", 4);
        put(state, "reasonCode", 0);
        fromGame("zego_game_common_game_state", state);
    }

    /** A game started in the page's room: the game is playing, and so is the page's user if a player. */
    private void gameStarted(java.util.List<String> players) {
        if (destroyed || !standInGame) {
            return;
        }
        JSONObject state = new JSONObject();
        put(state, "status", 2);
        put(state, "reasonCode", 0);
        fromGame("zego_game_common_game_state", state);
        if (players.contains(userID)) {
            JSONObject playing = new JSONObject();
            put(playing, "userID", userID);
            put(playing, "isPlaying", true);
            fromGame("zego_game_common_player_playing", playing);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The stand-in game's answer to a request of the engine. */
    private void answerEngine(String payload) {
        JSONObject request;
        try {
            request = new JSONObject(payload);
        } catch (JSONException e) {
            return;
        }
        String command = request.optString("command");
        String seq = request.optString("seq");
        JSONObject data = new JSONObject();
        switch (command) {
            case H5Protocol.CMD_LEAVE_GAME:
                fromGame("zego_game_destroy", new JSONObject());
                return;
            case H5Protocol.CMD_GET_GAME_SETTING:
                break;
            case H5Protocol.CMD_GET_GAME_COMPONENT:
                put(data, "webviews", new JSONArray());
                break;
            case H5Protocol.CMD_GET_GAME_FUNCTION_LIST:
                put(data, "functions", new JSONArray());
                break;
            case H5Protocol.CMD_SET_GAME_COMPONENT:
            case H5Protocol.CMD_RUN_GAME_FUNCTION:
                // the stand-in game has no components or functions
                put(data, "isSuccess", false);
                break;
            default:
                return;
        }
        JSONObject response = new JSONObject();
        put(response, "command", command);
        put(response, "seq", seq);
        put(response, "data", data);
        callBridge("onSendMessageToGameCallback", response.toString());
    }

    private void fromGame(String command, JSONObject data) {
        JSONObject message = new JSONObject();
        put(message, "command", command);
        put(message, "seq", String.valueOf(++gameSeq));
        put(message, "data", data);
        callBridge("onMessageFromGame", message.toString());
    }

    /** Calls the engine's @JavascriptInterface method, as the page's script would, on the main thread. */
    private void callBridge(String method, String message) {
        Object bridge = bridges.get(BRIDGE);
        if (bridge == null) {
            return;
        }
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            try {
                Method m = bridge.getClass().getMethod(method, String.class);
                m.setAccessible(true);
                m.invoke(bridge, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("game bridge has no " + method, e);
            }
        });
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
