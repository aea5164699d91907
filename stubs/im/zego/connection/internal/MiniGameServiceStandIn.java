// Stand-in for Zego's mini-game service (the server the MiniGame engine talks to through the net
// agent), which can't be had. It answers the engine's requests in the engine's own wire format
// (ServerProtocol), computed from each request: a login gives a fresh login code and expiry; every
// game ID resolves to an H5 game whose page is the stand-in game (see ZegoWebView), playable in
// every mode; start and heartbeat are accepted. A started game (start_game with its players) is
// told to the stand-in game pages that show that room's game (watchRoom), and so is its end
// (finishGame: the players in the order they finished, as the game's play decides them). Cloud games
// (Tencent TCR) are not served.
package im.zego.connection.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class MiniGameServiceStandIn {
    /** The URL scheme and host of the stand-in game pages; ZegoWebView plays them. */
    public static final String GAME_HOST = "https://minigame.stand-in.invalid/";
    static final int CODE_TOKEN_INVALID = 7000017;
    static final int CODE_BAD_REQUEST = 7000006;
    static final int CODE_NOT_SERVED = 7000019;
    static final long LOGIN_VALIDITY_SECONDS = 24 * 60 * 60;

    /** user ID → current login code. */
    private static final Map<String, String> LOGINS = new ConcurrentHashMap<>();
    /** room ID → the stand-in game pages showing that room's game, told the players of a game started there. */
    private static final Map<String, Set<Consumer<List<String>>>> ROOM_PAGES = new ConcurrentHashMap<>();
    /** room ID → the same pages, told the players' finishing order when the room's game ends. */
    private static final Map<String, Set<Consumer<List<String>>>> ROOM_ENDS = new ConcurrentHashMap<>();

    private MiniGameServiceStandIn() {
    }

    /** Answers one request: a JSON body in ServerProtocol's response shape. */
    public static String answer(String api, String body, String userID) {
        try {
            JSONObject request = body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
            String token = request.optString("mg_token");
            if (token.isEmpty()) {
                return error(CODE_TOKEN_INVALID, "token is empty");
            }
            long now = System.currentTimeMillis() / 1000;
            switch (api) {
                case "/v1/sdk/login": {
                    String code = UUID.randomUUID().toString();
                    LOGINS.put(userID == null ? "" : userID, code);
                    JSONObject data = new JSONObject();
                    data.put("code", code);
                    // the engine reads the expiry in milliseconds and the login time in seconds
                    data.put("expire_date", (now + LOGIN_VALIDITY_SECONDS) * 1000L);
                    data.put("heartbeat_interval", 30);
                    data.put("region_limit", 0);
                    data.put("login_time", now);
                    return ok(data);
                }
                case "/v1/sdk/mg_list": {
                    JSONObject data = new JSONObject();
                    data.put("list", new JSONArray());
                    data.put("total", 0);
                    return ok(data);
                }
                case "/v1/sdk/mg_info": {
                    String gameID = request.optString("mini_game_id");
                    if (gameID.isEmpty()) {
                        return error(CODE_BAD_REQUEST, "mini_game_id is empty");
                    }
                    return ok(gameInfo(gameID));
                }
                case "/v1/sdk/heartbeat":
                case "/v1/sdk/start_game": {
                    if (!LOGINS.containsKey(userID == null ? "" : userID)) {
                        return error(CODE_TOKEN_INVALID, "not logged in");
                    }
                    if (api.equals("/v1/sdk/start_game")) {
                        JSONArray users = request.optJSONArray("user_list");
                        if (users == null || users.length() == 0) {
                            return error(CODE_BAD_REQUEST, "user_list is empty");
                        }
                        List<String> players = new ArrayList<>();
                        for (int i = 0; i < users.length(); i++) {
                            players.add(users.getJSONObject(i).optString("userID"));
                        }
                        ROOM_PAGES.getOrDefault(request.optString("room_id"), Set.of()).forEach(page -> page.accept(players));
                    }
                    return ok(null);
                }
                default:
                    return error(CODE_NOT_SERVED, api + " is not served by the stand-in");
            }
        } catch (JSONException e) {
            return "{\"code\":" + CODE_BAD_REQUEST + ",\"message\":\"bad request\"}";
        }
    }

    /** A stand-in game page shows the game of a room: it is told the players of each game started there, and its end. */
    public static void watchRoom(String roomID, Consumer<List<String>> page, Consumer<List<String>> end) {
        ROOM_PAGES.computeIfAbsent(roomID, id -> ConcurrentHashMap.newKeySet()).add(page);
        ROOM_ENDS.computeIfAbsent(roomID, id -> ConcurrentHashMap.newKeySet()).add(end);
    }

    /** The page no longer shows the room's game. */
    public static void unwatchRoom(String roomID, Consumer<List<String>> page, Consumer<List<String>> end) {
        ROOM_PAGES.getOrDefault(roomID, Set.of()).remove(page);
        ROOM_ENDS.getOrDefault(roomID, Set.of()).remove(end);
    }

    /** The room's game ends with its players (user IDs) in their finishing order; the pages showing it are told. */
    public static void finishGame(String roomID, List<String> ranking) {
        ROOM_ENDS.getOrDefault(roomID, Set.of()).forEach(page -> page.accept(ranking));
    }

    /** An H5 game whose page is the stand-in game page for this ID. */
    static JSONObject gameInfo(String gameID) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("mini_game_id", gameID);
        info.put("mg_name", gameID);
        info.put("desc", "");
        info.put("thumbnail", "");
        info.put("game_mode", new JSONArray().put(1).put(2).put(3).put(5));
        info.put("design_width", 750);
        info.put("design_height", 1334);
        info.put("safe_height", 1334);
        info.put("fps", 30);
        info.put("game_orientation", 1);
        info.put("mg_url", GAME_HOST + gameID + "/index.html");
        info.put("spin", new JSONArray());
        info.put("player", new JSONArray().put(2));
        info.put("venue_level", new JSONArray().put(1));
        info.put("CloudType", 0);
        info.put("zip_url", "");
        info.put("game_version", "");
        return info;
    }

    private static String ok(JSONObject data) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("code", 0);
        response.put("message", "succeed");
        response.put("unique_id", UUID.randomUUID().toString());
        if (data != null) {
            response.put("data", data);
        }
        return response.toString();
    }

    private static String error(int code, String message) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("code", code);
        response.put("message", message);
        return response.toString();
    }
}
