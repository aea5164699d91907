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
// Also: the host's game price (/live/party-game/price: one of the game's prices, told to the room as
// gameAsset and gamePrice), an H5 game's code (/business/ext) and its events (/business/game/event,
// kept as the engine's are), the settlement of a game (/settlement-result: once a player reported the
// game's result, event 4 with the players' ranks {"list":[{"uid","rank"}...]}, the first takes the
// price of each player), game coins bought with diamonds one for one (/coin/price: the
// game_coin.prices settings, /coin/exchange), a user still on a game seat of a game that is on
// (/gaming, and the account's live state that /user/info carries: partyGaming, partySite; the
// game_coin.gaming_notice setting asks the user back), leaving it (DELETE /end-state: the game seat,
// /site/end-state: the seat), and the ranks of the coins won: the game ranks of today and this month
// (/user/rank/game/*, all party games; /user/rank/party/game/*, one game; /game/list/rank, today's
// winners) and a user's score per party game with its levels (/user/score/party-game/list,
// party_game_levels.ID = the score of each level).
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
    static final java.util.Set<String> PATHS = java.util.Set.of("GET /user/rank/game/day", "GET /user/rank/game/month",
            "GET /user/rank/party/game/day", "GET /user/rank/party/game/month", "GET /user/score/party-game/list",
            "GET /game/list/rank");
    private final BackendSettings settings;
    /** The party rooms and the party game list (PartyGameResp items). */
    private final Party party;
    /** The rooms that are on, from the room server: each room's variables. */
    private final java.util.function.Supplier<List<Map<String, Object>>> liveRooms;
    /** Per live id, the game events reported ("event:value", in order). */
    private final Map<Long, List<String>> events = new HashMap<>();

    private final Accounts accounts;
    private final Payer payer;
    private final Profiles profiles;
    private final java.util.function.Supplier<Gifts> gifts;
    private final java.util.function.Supplier<BackendServer.RoomServer> roomServer;
    /** Per live id, the last game's settlement (PartyGameSettlementResp items). */
    private final Map<Long, JsonArray> settlements = new HashMap<>();
    /** The coins won: {user id, game type, coins, time}, in order. */
    private final List<long[]> wins = new ArrayList<>();
    /** The live ids whose game was started and is not settled yet. */
    private final java.util.Set<Long> started = new java.util.HashSet<>();
    /** Per user, the code an H5 game signs the user in with. */
    private final Map<Long, String> codes = new HashMap<>();

    Games(BackendSettings settings, Party party, java.util.function.Supplier<List<Map<String, Object>>> liveRooms,
            Accounts accounts, Payer payer, Profiles profiles, java.util.function.Supplier<Gifts> gifts,
            java.util.function.Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.party = party;
        this.liveRooms = liveRooms;
        this.accounts = accounts;
        this.payer = payer;
        this.profiles = profiles;
        this.gifts = gifts;
        this.roomServer = roomServer;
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
            case "POST /live/party-game/business/game/event":
                return event(call, user);
            default:
                break;
        }
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        switch (call.method + " " + call.path) {
            case "POST /live/party-game/price":
                return price(call, user);
            case "GET /live/party-game/business/ext": {
                JsonObject code = new JsonObject();
                synchronized (codes) {
                    code.addProperty("validCode", codes.computeIfAbsent(user.userId, id -> java.util.UUID.randomUUID().toString()));
                }
                code.addProperty("ext", settings.get("game_ext." + call.required("gameId"), null));
                return code;
            }
            case "GET /live/party-game/settlement-result":
                synchronized (settlements) {
                    return settlements.getOrDefault(Long.parseLong(call.required("liveId")), new JsonArray());
                }
            case "GET /live/party-game/coin/price": {
                JsonObject account = new JsonObject();
                account.addProperty("gameCoin", payer.wallet(user.userId).get(Payer.GAME_COINS));
                account.addProperty("frozenGameCoin", 0);
                JsonObject result = new JsonObject();
                result.add("gameCoinAccountVo", account);
                result.add("prices", coinPrices());
                return result;
            }
            case "POST /live/party-game/coin/exchange": {
                long coins = Long.parseLong(call.required("coin"));
                if (!coinPrices().contains(new JsonPrimitive(coins))) {
                    throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such game coin amount");
                }
                payer.wallet(user.userId).take(Payer.DIAMONDS, coins);
                payer.wallet(user.userId).add(Payer.GAME_COINS, coins);
                payer.tellAccount(call, user.userId);
                return new JsonPrimitive(true);
            }
            case "GET /live/party-game/gaming":
                return gaming(user);
            case "DELETE /live/party-game/end-state":
            case "DELETE /live/party-game/site/end-state":
                leave(user, call.path.contains("/site/") ? "siteUser" : "gameSite");
                return new JsonPrimitive(true);
            case "GET /user/rank/game/day":
                return gifts.get().rank(user, -1, scores(null, Gifts.startOfDay(0)));
            case "GET /user/rank/game/month":
                return gifts.get().rank(user, -1, scores(null, Gifts.startOfMonth()));
            case "GET /user/rank/party/game/day":
                return gifts.get().rank(user, -1, scores(Long.parseLong(call.required("partyGameType")), Gifts.startOfDay(0)));
            case "GET /user/rank/party/game/month":
                return gifts.get().rank(user, -1, scores(Long.parseLong(call.required("partyGameType")), Gifts.startOfMonth()));
            case "GET /game/list/rank": {
                // GameRankResp: today's winners, most coins first
                JsonArray list = new JsonArray();
                scores(null, Gifts.startOfDay(0)).forEach((id, coins) -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("amount", coins);
                    row.add("userBasic", profiles.basic(accounts.byId(id)));
                    list.add(row);
                });
                return list;
            }
            case "GET /user/score/party-game/list":
                return scoreList(user);
            default:
                return null;
        }
    }

    private JsonArray coinPrices() {
        JsonArray prices = new JsonArray();
        for (String price : settings.get("game_coin.prices", "").split(",")) {
            if (!price.trim().isEmpty()) prices.add(Long.parseLong(price.trim()));
        }
        return prices;
    }

    /** The host sets one of the game's prices (asset type 9: free, price 0); the room learns it. */
    private JsonElement price(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), Long.parseLong(call.required("liveId")));
        if (room == null || !String.valueOf(room.get("userId")).equals(String.valueOf(user.userId))) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this game room");
        }
        int asset = Integer.parseInt(call.required("assetType"));
        long price = Long.parseLong(call.required("price"));
        boolean offered = asset == 9 && price == 0;
        for (JsonElement offer : game(String.valueOf(room.get("gameType"))).getAsJsonArray("prices")) {
            offered |= offer.getAsJsonObject().get("assetType").getAsInt() == asset
                    && offer.getAsJsonObject().getAsJsonArray("prices").contains(new JsonPrimitive(price));
        }
        if (!offered) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such game price");
        }
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) {
            server.setRoomVariable(String.valueOf(room.get("userId")), "gameAsset", asset);
            server.setRoomVariable(String.valueOf(room.get("userId")), "gamePrice", price);
        }
        return new JsonPrimitive(true);
    }

    /** The coins won since from, of one game type or all, most first. */
    private Map<Long, Long> scores(Long gameType, long from) {
        Map<Long, Long> scores = new HashMap<>();
        synchronized (wins) {
            for (long[] win : wins) {
                if ((gameType == null || win[1] == gameType) && win[3] >= from) scores.merge(win[0], win[2], Long::sum);
            }
        }
        Map<Long, Long> sorted = new java.util.LinkedHashMap<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** UserScorePartyGameResp per party game: the user's coins won in it and the game's levels. */
    private JsonArray scoreList(Accounts.User user) {
        JsonArray list = new JsonArray();
        for (JsonElement item : party.games()) {
            JsonObject game = item.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("backColor", "");
            row.addProperty("gameName", game.get("name").getAsString());
            row.addProperty("gameType", game.get("id").getAsInt());
            row.add("medals", new JsonObject());
            row.addProperty("rankIcon", "");
            JsonArray rules = new JsonArray();
            JsonObject levels = new JsonObject();
            String[] scores = settings.get("party_game_levels." + game.get("id").getAsString(), "").split(",");
            for (int level = 1; level <= scores.length && !scores[0].isEmpty(); level++) {
                JsonObject rule = new JsonObject();
                rule.addProperty("level", level);
                rule.addProperty("score", Long.parseLong(scores[level - 1].trim()));
                rules.add(rule);
                levels.addProperty(String.valueOf(level), Long.parseLong(scores[level - 1].trim()));
            }
            row.add("rules", rules);
            row.add("scoreLevels", levels);
            row.addProperty("score", scores(game.get("id").getAsLong(), 0).getOrDefault(user.userId, 0L));
            list.add(row);
        }
        return list;
    }

    /** The game room and seat where the user plays a game that is on, or null. */
    private Map.Entry<Map<String, Object>, Integer> playing(long userId) {
        for (Map<String, Object> room : liveRooms.get()) {
            for (Map.Entry<String, Object> seat : room.entrySet()) {
                JsonElement held = seat.getKey().matches("gameSite\\d+")
                        ? com.google.gson.JsonParser.parseString(String.valueOf(seat.getValue())) : null;
                boolean on;
                synchronized (started) {
                    on = started.contains(number(room.get("liveId")));
                }
                if (held != null && held.isJsonObject() && held.getAsJsonObject().get("userId").getAsLong() == userId && on) {
                    return Map.entry(room, Integer.parseInt(seat.getKey().substring("gameSite".length())));
                }
            }
        }
        return null;
    }

    /** PartyGamingResp: the room of the game the user still plays (none: no anchor). */
    private JsonObject gaming(Accounts.User user) throws BackendServer.Refused {
        Map.Entry<Map<String, Object>, Integer> playing = playing(user.userId);
        JsonObject result = new JsonObject();
        if (playing != null) {
            Map<String, Object> room = playing.getKey();
            String name = game(String.valueOf(room.get("gameType"))).get("name").getAsString();
            result.addProperty("anchorId", ((Number) room.get("userId")).longValue());
            result.addProperty("gameName", name);
            result.addProperty("roomId", String.valueOf(room.get("roomId")));
            result.addProperty("content", String.format(settings.get("game_coin.gaming_notice", "%s"), name));
        }
        return result;
    }

    /** The account's live state of /user/info: partyGaming 1 while on a game seat of a game that is on; partySite its seat. */
    void fillLive(long userId, JsonObject user) {
        Map.Entry<Map<String, Object>, Integer> playing = playing(userId);
        Integer seat = null;
        for (Map<String, Object> room : liveRooms.get()) {
            seat = seat != null ? seat : PartySeats.seatOf(room, userId);
        }
        // beside the live state (LiveRoom's living) of the same UserLiveDto
        JsonObject live = user.has("live") ? user.getAsJsonObject("live") : new JsonObject();
        live.addProperty("partyGaming", playing == null ? 0 : 1);
        live.addProperty("partySite", seat == null ? -1 : seat);
        user.add("live", live);
    }

    /** The user leaves its game seats (gameSite) or seats (siteUser) in the rooms that are on. */
    private void leave(Accounts.User user, String seats) {
        BackendServer.RoomServer server = roomServer.get();
        for (Map<String, Object> room : liveRooms.get()) {
            for (Map.Entry<String, Object> seat : room.entrySet()) {
                JsonElement held = seat.getKey().matches(seats + "\\d+") && !String.valueOf(seat.getValue()).isEmpty()
                        ? com.google.gson.JsonParser.parseString(String.valueOf(seat.getValue())) : null;
                if (server != null && held != null && held.isJsonObject() && held.getAsJsonObject().get("userId").getAsLong() == user.userId) {
                    server.setRoomVariable(String.valueOf(room.get("userId")), seat.getKey(), seats.equals("gameSite") ? "null" : "");
                }
            }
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
            synchronized (started) {
                started.add(Long.parseLong(liveId));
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
        record(liveId, call.required("event"), call.required("value"));
        return new JsonPrimitive(true);
    }

    /** Keeps a game event of a live; a result (event 4) settles its game. */
    void record(long liveId, String event, String value) throws BackendServer.Refused {
        synchronized (events) {
            events.computeIfAbsent(liveId, id -> new ArrayList<>()).add(event + ":" + value);
        }
        if ("4".equals(event)) {
            settle(liveId, value);
        }
    }

    /**
     * A game's result {"list":[{"uid","rank"}...]}: the players by rank; the first takes the game's price
     * from each player (asset 9, free: nothing changes hands) and the coins count for the ranks.
     */
    private void settle(long liveId, String value) throws BackendServer.Refused {
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), liveId);
        JsonElement result = com.google.gson.JsonParser.parseString(value);
        if (room == null || !result.isJsonObject() || !result.getAsJsonObject().has("list")) {
            return;
        }
        synchronized (started) {
            if (!started.contains(liveId)) {
                return; // no game on, or settled already (each player's page reports the result)
            }
        }
        List<JsonObject> players = new ArrayList<>();
        result.getAsJsonObject().getAsJsonArray("list").forEach(p -> players.add(p.getAsJsonObject()));
        players.sort(java.util.Comparator.comparingInt(p -> p.get("rank").getAsInt()));
        int asset = (int) number(room.get("gameAsset"));
        long price = asset == 9 ? 0 : number(room.get("gamePrice"));
        int gameType = (int) number(room.get("gameType"));
        JsonArray settlement = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject player : players) {
            long id = player.get("uid").getAsLong();
            boolean winner = player == players.get(0);
            long coins = winner ? price * (players.size() - 1) : -price;
            if (price > 0) {
                payer.wallet(id).add(asset, coins);
            }
            synchronized (wins) {
                if (winner) wins.add(new long[]{id, gameType, coins, now});
            }
            JsonObject row = new JsonObject();
            row.addProperty("assetIcon", "");
            row.addProperty("assetType", asset);
            row.add("base", profiles.basic(accounts.byId(id)));
            row.addProperty("coin", coins);
            row.addProperty("rank", player.get("rank").getAsLong());
            row.addProperty("winner", winner);
            row.addProperty("gameType", gameType);
            row.addProperty("gameLevel", 0);
            settlement.add(row);
        }
        synchronized (settlements) {
            settlements.put(liveId, settlement);
        }
        synchronized (started) {
            started.remove(liveId);
        }
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(String.valueOf(value));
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
