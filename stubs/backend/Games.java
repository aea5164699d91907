// Stand-in for the party-game side of the app's REST backend: the game centre's list of game party
// rooms that are on (/home/game/page, by game type; rows as Party's party list has them; the game party
// end screen's next room and recommended rooms, /home/game/next and end-recommend), one party
// game of the list (/live/party-game/game), the start of a game party's game (/live/party-game/business/start: by
// the host or a player, once the room server has set the room's start time, i.e. enough players
// sit), the game events a game party's screen reports while the mini-game engine loads and plays
// (/live/party-game/business/zego-game/event, kept per room live id), and the play
// settings of each party game (party_game_play.* settings: the provider, the engine's mini-game id
// and the seats), which the room server reads when a host starts a game party. The party game list
// itself is Party's (/live/party-game/games).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Games {
    private final BackendSettings settings;
    /** The party rooms and the party game list (PartyGameResp items). */
    private final Party party;
    /** The rooms that are on, from the room server: each room's variables. */
    private final java.util.function.Supplier<List<Map<String, Object>>> liveRooms;
    /** Per live id, the game events reported ("event:value", in order). */
    private final Map<Long, List<String>> events = new HashMap<>();

    Games(BackendSettings settings, Party party, java.util.function.Supplier<List<Map<String, Object>>> liveRooms) {
        this.settings = settings;
        this.party = party;
        this.liveRooms = liveRooms;
    }

    /** Answers the party-game paths it serves, null for others. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /home/game/page":
            case "GET /home/game/next":
            case "GET /home/game/end-recommend": {
                // game party rooms (live type 5), of one game type when filterGameType is given; the
                // game party end screen's next room and its recommended rooms, less the caller's own
                if (user == null) {
                    throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
                }
                String gameType = call.param("filterGameType");
                boolean page = call.path.endsWith("/page");
                JsonObject rooms = party.partyPage(page ? call : Home.whole(call), user,
                        vars -> Integer.valueOf(5).equals(vars.get("type"))
                        && (gameType == null || gameType.equals(String.valueOf(vars.get("gameType"))))
                        && (page || Party.notOwn(user).test(vars)));
                return page ? rooms : call.path.endsWith("/next") ? Home.nextOf(rooms, call.param("currentUserId"))
                        : rooms.getAsJsonArray("list");
            }
            case "GET /live/party-game/game":
                return game(call.required("gameId"));
            case "POST /live/party-game/business/start":
                return start(call, user);
            case "POST /live/party-game/business/zego-game/event":
                return event(call, user);
            default:
                return null;
        }
    }

    /** PartyGameResp of the game id, as the list has it. */
    private JsonObject game(String gameId) throws BackendServer.Refused {
        for (JsonElement game : party.games()) {
            if (game.getAsJsonObject().get("id").getAsString().equals(gameId)) {
                return game.getAsJsonObject();
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no party game " + gameId);
    }

    /**
     * LiveStartGameResp {businessId (the room's live id)}: the host or a player of a game room starts
     * its game once the room has a start time; refused otherwise.
     */
    private JsonElement start(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        String liveId = call.required("businessId");
        for (Map<String, Object> room : liveRooms.get()) {
            if (!String.valueOf(room.get("liveId")).equals(liveId) || !room.containsKey("gameSite")) {
                continue;
            }
            boolean player = String.valueOf(room.get("userId")).equals(String.valueOf(user.userId));
            for (Map.Entry<String, Object> seat : room.entrySet()) {
                // a game seat holds its player's UserBasicVo JSON ("null" when empty)
                JsonElement held = seat.getKey().matches("gameSite\\d+")
                        ? com.google.gson.JsonParser.parseString(String.valueOf(seat.getValue())) : null;
                player |= held != null && held.isJsonObject() && held.getAsJsonObject().get("userId").getAsLong() == user.userId;
            }
            if (!player) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "only the host or a player starts the game");
            }
            if (room.get("gameStartTime") == null) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "not enough players");
            }
            return new JsonPrimitive(true);
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no game room " + liveId);
    }

    /** ZegoGameEventBean {businessId (live id), event (0 load, 1 game state, 2 player, 3 error, 4 result), value}. */
    private JsonElement event(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        long liveId;
        try {
            liveId = Long.parseLong(call.required("businessId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad businessId");
        }
        String entry = call.required("event") + ":" + call.required("value");
        synchronized (events) {
            events.computeIfAbsent(liveId, id -> new ArrayList<>()).add(entry);
        }
        return new JsonPrimitive(true);
    }

    /** The events reported for a live id, in order. */
    List<String> events(long liveId) {
        synchronized (events) {
            return new ArrayList<>(events.getOrDefault(liveId, List.of()));
        }
    }

    /**
     * party_game_play.ID = provider type,mini-game id,seats: the game's play settings as the room
     * server reads them (providerType, miniGameId, seats, logo, background); empty for no such game.
     */
    Map<String, Object> play(int gameType) {
        String value = settings.withPrefix("party_game_play.").get(String.valueOf(gameType));
        if (value == null) {
            return Map.of();
        }
        String[] parts = value.split(",", -1);
        Map<String, Object> play = new HashMap<>();
        play.put("providerType", Integer.parseInt(parts[0].trim()));
        play.put("miniGameId", parts[1].trim());
        play.put("seats", Integer.parseInt(parts[2].trim()));
        for (JsonElement game : party.games()) {
            JsonObject item = game.getAsJsonObject();
            if (item.get("id").getAsInt() == gameType) {
                play.put("logo", item.get("logo").getAsString());
                play.put("background", item.get("banner").getAsString());
            }
        }
        return play;
    }
}
