// Stand-in for the app's home service (the /home/ lists of the REST backend), the user search by
// number, the game centre's record of opened games and the lucky bags of /chat/lucky-bag: the hot
// users (most fans first), the newcomers (accounts younger than the home.newcomer_days setting,
// newest first), the followed users, the live list (the hosts of the video live rooms that are on,
// from the room server's liveRooms, most viewers first), the game and room lists (users who are in a
// room; the stand-in has no such rooms here, so these are empty), the live and general regions (home.region.*
// settings), the games tab's recommendations (the game.* settings, with how many users opened each,
// as POST /game/list/active records, and Party's party games) and the live-list notice flag. Every list leaves out the caller
// and the users the caller blocked or who blocked the caller; a row says whether the caller follows
// the user. The spectator end screen's recommended lives are the live list's first page, and its next
// live (and a room's next page: a live room's next live, a party room's next party room) the first
// host of the list other than the one just left;
// users asked for by id come as the lists show them (a live host with its stream) and the
// recommendation cards are the hot list's users after the last card shown.
// A lucky bag takes its diamonds from the sender's wallet (Payer) and is split into
// home.lucky_bag.shares equal shares (the last takes the rest) that other users open one each into
// their wallets until all are taken or home.lucky_bag.minutes pass; a share whose last digit is the
// sender's bomb number is a bomb. The bag list carries the bags sent, the shares opened and chat lines;
// the history lists a user's own bags and the shares the user took.
// The signed-in user's answers carry the main page's tabs (home.landing_page setting).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Home {
    /** A lucky bag that is all taken, or one that ran out of time (LuckyBagMessageFragment's codes). */
    static final int BAG_FINISHED = 981004001;
    static final int BAG_EXPIRED = 981004002;

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Payer payer;
    /** Per game id, the users who opened it (POST /game/list/active). */
    private final Map<Long, java.util.Set<Long>> players = new java.util.HashMap<>();

    Home(BackendSettings settings, Accounts accounts, Payer payer) {
        this.settings = settings;
        this.accounts = accounts;
        this.payer = payer;
    }

    /** A lucky bag: diamonds split into home.lucky_bag.shares shares, taken one by one. */
    static final class Bag {
        final long id;
        final long ownerId;
        final long coins;
        final int bombNum;
        final Long liveId;
        final long createTime;
        final List<JsonObject> receipts = new ArrayList<>();
        final List<Long> receivers = new ArrayList<>();

        Bag(long id, long ownerId, long coins, int bombNum, Long liveId, long createTime) {
            this.id = id;
            this.ownerId = ownerId;
            this.coins = coins;
            this.bombNum = bombNum;
            this.liveId = liveId;
            this.createTime = createTime;
        }
    }

    /** A line of the lucky-bag message list: 0 a bag sent, 1 a bag taken, 2 a chat line. */
    static final class BagMessage {
        final long messageId;
        final Long bagId;
        final long userId;
        final int type;
        final long createTime;
        final JsonObject content;

        BagMessage(long messageId, Long bagId, long userId, int type, long createTime, JsonObject content) {
            this.messageId = messageId;
            this.bagId = bagId;
            this.userId = userId;
            this.type = type;
            this.createTime = createTime;
            this.content = content;
        }
    }

    private final List<Bag> bags = new ArrayList<>();
    private final List<BagMessage> bagMessages = new ArrayList<>();
    private long nextBagId = 1;
    private long nextMessageId = 1;

    /** Answers the calls it serves; null for any other path. Refuses callers who are not signed in. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        if (!key.startsWith("GET /home/") && !key.equals("GET /user/info/other/number/all")
                && !key.equals("POST /home/display-user/users")
                && !key.equals("POST /game/list/active") && !call.path.startsWith("/chat/lucky-bag")) {
            return null;
        }
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        switch (key) {
            case "GET /home/hots/page":
                return page(call, user, hots(user));
            case "GET /home/newcomers/page":
                return page(call, user, newcomers(user));
            case "GET /home/follow/page":
                return page(call, user, followed(user));
            case "GET /home/lives/page":
                return livePage(call, user, LIVE_TYPES);
            case "GET /home/lives/recommend":
                // the spectator end screen's other live rooms: the live list's first page, as a plain list
                return livePage(new BackendServer.Call(call.method, call.path), user, LIVE_TYPES).getAsJsonArray("list");
            case "GET /home/lives/live":
                return nextOf(livePage(whole(call), user, LIVE_TYPES), call.param("currentUserId"));
            case "GET /home/lives/next": {
                // a room's next page, a room of the current room's (currentUserId's) kind: a game party
                // room's pager asks with pageNumber 2, a live's or a party's with 1; with no other room of
                // that kind on it is refused (the room asks again later)
                JsonElement next = nextOf(livePage(whole(call), user, "2".equals(call.param("pageNumber")) ? java.util.Set.of(5)
                        : PARTY_TYPES.contains(typeOf(call.param("currentUserId"))) ? PARTY_TYPES : LIVE_TYPES),
                        call.param("currentUserId"));
                if (next.isJsonNull()) {
                    throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no other live");
                }
                return next;
            }
            case "POST /home/display-user/users":
                return displayUsers(call, user);
            case "GET /home/recommends/recommend":
                return recommend(call, user);
            case "GET /home/room/followed":
            case "GET /home/room/joined":
                // users who are in a live, party or game room: there are no rooms here
                return page(call, user, new ArrayList<>());
            case "GET /home/room/info/number":
            case "GET /home/room/recently":
            case "GET /home/room/recommend":
            case "GET /home/follow/recommend":
                return new JsonArray();
            case "GET /home/lives/show-message": {
                JsonObject result = new JsonObject();
                result.addProperty("onlyWait", false);
                return result;
            }
            case "GET /home/resource/live-region":
            case "GET /home/resource/region":
                return regions();
            case "GET /home/game/v2/recommend":
                return gameRecommend();
            case "GET /user/info/other/number/all":
                return byNumber(call, user);
            case "POST /game/list/active":
                return gameActive(call, user);
            case "POST /chat/lucky-bag/send":
                sendBag(user, longParam(call, "coins"), (int) longParam(call, "bombNum"),
                        call.param("liveId") == null || longParam(call, "liveId") == 0 ? null : longParam(call, "liveId"));
                return com.google.gson.JsonNull.INSTANCE;
            case "POST /chat/lucky-bag/receive":
                return receiveBag(user, longParam(call, "luckyBagId"));
            case "GET /chat/lucky-bag/detail":
                return bagDetail(user, bag(longParam(call, "luckyBagId")));
            case "GET /chat/lucky-bag":
                return bagMessagePage(call, user);
            case "GET /chat/lucky-bag/list/send":
                return sentBags(call, user);
            case "GET /chat/lucky-bag/list/receive":
                return receivedShares(call, user);
            case "POST /chat/lucky-bag/send/message":
                return chatLine(user, call.required("content"));
            case "POST /chat/lucky-bag/observe":
                return com.google.gson.JsonNull.INSTANCE;
            case "GET /chat/lucky-bag/new":
            case "GET /chat/lucky-bag/new/receive": {
                JsonObject result = new JsonObject();
                result.addProperty("number", openBagsFor(user));
                return result;
            }
            default:
                return null;
        }
    }

    /** True when either user blocked the other. */
    private boolean blocked(Accounts.User a, Accounts.User b) {
        synchronized (accounts) {
            return a.blocked.contains(b.userId) || b.blocked.contains(a.userId);
        }
    }

    /** Every user the caller may see in a list, oldest account first. */
    private List<Accounts.User> others(Accounts.User user) {
        List<Accounts.User> list = new ArrayList<>();
        for (Accounts.User other : accounts.all()) {
            if (other != user && !blocked(user, other)) {
                list.add(other);
            }
        }
        return list;
    }

    private List<Accounts.User> hots(Accounts.User user) {
        List<Accounts.User> list = others(user);
        Map<Long, Integer> fans = new java.util.HashMap<>();
        for (Accounts.User other : list) {
            fans.put(other.userId, accounts.fansOf(other).size());
        }
        list.sort(Comparator.comparing((Accounts.User u) -> -fans.get(u.userId)));
        return list;
    }

    private List<Accounts.User> newcomers(Accounts.User user) {
        long since = System.currentTimeMillis()
                - Long.parseLong(settings.get("home.newcomer_days", "7")) * 24 * 60 * 60 * 1000L;
        List<Accounts.User> list = new ArrayList<>();
        for (Accounts.User other : others(user)) {
            if (other.createTime >= since) {
                list.add(0, other);
            }
        }
        return list;
    }

    private List<Accounts.User> followed(Accounts.User user) {
        List<Long> ids;
        synchronized (accounts) {
            ids = new ArrayList<>(user.following);
        }
        List<Accounts.User> list = accounts.usersOf(ids);
        list.removeIf(other -> blocked(user, other));
        return list;
    }

    /** GET info/other/number/all?userNumber=N: the users with that number (none or one here). */
    private JsonArray byNumber(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long number;
        try {
            number = Long.parseLong(call.required("userNumber"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad userNumber");
        }
        JsonArray list = new JsonArray();
        Accounts.User found = accounts.byUserNumber(number);
        if (found != null && !blocked(user, found)) {
            list.add(basic(user, found));
        }
        return list;
    }

    /** POST /game/list/active {gameId, roomId}: the user opened a game of the game.* settings. */
    private JsonElement gameActive(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long gameId;
        try {
            gameId = Long.parseLong(call.required("gameId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad gameId");
        }
        if (!settings.withPrefix("game.").containsKey(String.valueOf(gameId))) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such game");
        }
        synchronized (players) {
            players.computeIfAbsent(gameId, id -> new java.util.LinkedHashSet<>()).add(user.userId);
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** How many users opened the game. */
    int players(long gameId) {
        synchronized (players) {
            return players.getOrDefault(gameId, java.util.Set.of()).size();
        }
    }

    /**
     * The signed-in user's extras (UserResp.extension, UserSelfExtVo) as the sign-in and user-info
     * answers carry them: the main page's tabs (AppLandingPageVo) from the home.landing_page setting.
     */
    void fillExtension(JsonObject user) {
        String landingPage = settings.get("home.landing_page", null);
        if (landingPage != null) {
            JsonObject extension = new JsonObject();
            extension.add("landingPage", com.google.gson.JsonParser.parseString(landingPage));
            user.add("extension", extension);
        }
    }

    /** The user as UserBasicVo, as the caller sees it. */
    private JsonObject basic(Accounts.User viewer, Accounts.User user) {
        JsonObject basic = new JsonObject();
        basic.addProperty("userId", user.userId);
        basic.addProperty("userNumber", user.userNumber);
        basic.addProperty("nickname", user.nickname);
        basic.addProperty("createTime", user.createTime);
        basic.addProperty("online", accounts.signedIn(user) ? 1 : 0);
        basic.addProperty("followed", following(viewer, user) ? 1 : 0);
        return basic;
    }

    private boolean following(Accounts.User viewer, Accounts.User user) {
        synchronized (accounts) {
            return viewer.following.contains(user.userId);
        }
    }

    /** One page (ListResp) of users as DisplayUserBean; pageNumber counts from 0, 20 a page. */
    /** Video live types (1 live, 2 call live, 3 private live) the live list shows. */
    static final java.util.Set<Integer> LIVE_TYPES = java.util.Set.of(1, 2, 3);

    /** Live types of voice and video party rooms. */
    private static final java.util.Set<Integer> PARTY_TYPES = java.util.Set.of(4, 6);

    /** The live type of the room of that host that is on, or 0. */
    private int typeOf(String hostId) {
        for (Map<String, Object> vars : liveRooms.get()) {
            if (String.valueOf(vars.get("userId")).equals(hostId) && vars.get("type") instanceof Number) {
                return ((Number) vars.get("type")).intValue();
            }
        }
        return 0;
    }

    /** The rooms that are on (each room's variables and userCount); BackendServer hands on the room server's. */
    volatile java.util.function.Supplier<List<Map<String, Object>>> liveRooms = List::of;
    /** The party games (Party's PartyGameResp list), the games tab's game pictures. */
    volatile java.util.function.Supplier<JsonArray> partyGames = JsonArray::new;

    /**
     * GET /home/lives/page: the hosts of the video live rooms that are on (rooms of the given live
     * types), most viewers first, as DisplayUserBean rows with the host living, the room's type, id,
     * viewer count and stream.
     */
    private JsonObject livePage(BackendServer.Call call, Accounts.User viewer, java.util.Set<Integer> types)
            throws BackendServer.Refused {
        List<Map<String, Object>> on = new ArrayList<>(liveRooms.get());
        on.sort(Comparator.comparingInt(vars -> -((Number) vars.get("userCount")).intValue()));
        Map<Long, Map<String, Object>> rooms = new java.util.HashMap<>();
        List<Accounts.User> hosts = new ArrayList<>();
        for (Map<String, Object> vars : on) {
            Object type = vars.get("type");
            Object hostId = vars.get("userId");
            Accounts.User host = hostId instanceof Number ? accounts.byId(((Number) hostId).longValue()) : null;
            if (!(type instanceof Number) || !types.contains(((Number) type).intValue()) || host == null
                    || host == viewer || blocked(viewer, host)) {
                continue;
            }
            rooms.put(host.userId, vars);
            hosts.add(host);
        }
        JsonObject result = page(call, viewer, hosts);
        for (JsonElement element : result.getAsJsonArray("list")) {
            JsonObject row = element.getAsJsonObject();
            Map<String, Object> vars = rooms.get(row.getAsJsonObject("base").get("userId").getAsLong());
            row.getAsJsonObject("base").addProperty("living", 1);
            row.addProperty("liveType", ((Number) vars.get("type")).intValue());
            row.addProperty("roomId", String.valueOf(vars.get("roomId")));
            row.addProperty("stayUser", ((Number) vars.get("userCount")).longValue());
            if (vars.get("streamId") != null) {
                row.addProperty("playStreamId", String.valueOf(vars.get("streamId")));
            }
        }
        return result;
    }

    /** The call asking for all of a list at once (one page as large as it gets). */
    static BackendServer.Call whole(BackendServer.Call call) {
        BackendServer.Call all = new BackendServer.Call(call.method, call.path);
        all.query.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        return all;
    }

    /**
     * The room a screen offers next (the spectator end screen, the live room's next page, a party's
     * or game party's end screen): the first row of the list page whose user is not currentUserId;
     * null when there is none.
     */
    static JsonElement nextOf(JsonObject page, String currentUserId) {
        for (JsonElement row : page.getAsJsonArray("list")) {
            if (!row.getAsJsonObject().getAsJsonObject("base").get("userId").getAsString().equals(currentUserId)) {
                return row;
            }
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    /**
     * POST /home/display-user/users {userIds}: each user as DisplayUserBean, a host who is live as
     * the live list shows it (with its stream), any other user as the other lists do.
     */
    private JsonArray displayUsers(BackendServer.Call call, Accounts.User viewer) throws BackendServer.Refused {
        if (!call.body.has("userIds") || !call.body.get("userIds").isJsonArray()) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "missing userIds");
        }
        Map<Long, JsonElement> live = new java.util.HashMap<>();
        livePage(whole(call), viewer, LIVE_TYPES).getAsJsonArray("list").forEach(row ->
                live.put(row.getAsJsonObject().getAsJsonObject("base").get("userId").getAsLong(), row));
        JsonArray users = new JsonArray();
        for (JsonElement id : call.body.getAsJsonArray("userIds")) {
            Accounts.User user = accounts.byId(id.getAsLong());
            if (user != null && !blocked(viewer, user)) {
                users.add(live.containsKey(user.userId) ? live.get(user.userId)
                        : page(whole(call), viewer, List.of(user)).getAsJsonArray("list").get(0));
            }
        }
        return users;
    }

    /**
     * GET /home/recommends/recommend {currentUserId}: the recommendation cards, the hot list's users
     * after currentUserId (from the start without one), 20 at a time.
     */
    private JsonArray recommend(BackendServer.Call call, Accounts.User viewer) throws BackendServer.Refused {
        List<Accounts.User> hots = hots(viewer);
        int after = -1;
        for (int i = 0; i < hots.size(); i++) {
            after = String.valueOf(hots.get(i).userId).equals(call.param("currentUserId")) ? i : after;
        }
        return page(new BackendServer.Call(call.method, call.path), viewer, hots.subList(after + 1, hots.size()))
                .getAsJsonArray("list");
    }

    private JsonObject page(BackendServer.Call call, Accounts.User viewer, List<Accounts.User> users)
            throws BackendServer.Refused {
        int pageNumber;
        int pageSize;
        try {
            pageNumber = Math.max(0, Integer.parseInt(call.param("pageNumber") == null ? "0" : call.param("pageNumber")));
            pageSize = Math.max(1, Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad page");
        }
        int from = Math.min(users.size(), pageNumber * pageSize);
        int to = Math.min(users.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Accounts.User user : users.subList(from, to)) {
            JsonObject row = new JsonObject();
            row.addProperty("actualPrice", 0);
            row.add("base", basic(viewer, user));
            row.addProperty("stayUser", 0);
            row.addProperty("follow", following(viewer, user));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < users.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", users.size());
        result.addProperty("totalPage", (users.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** RegionDataResp from home.region.ID=name,icon,country codes (;-separated), by id; the first is the default. */
    private JsonObject regions() {
        JsonArray regions = new JsonArray();
        settings.withPrefix("home.region.").forEach((id, value) -> {
            String[] parts = value.split(",", -1);
            JsonObject region = new JsonObject();
            region.addProperty("content", parts[0].trim());
            region.addProperty("region", Integer.parseInt(id));
            region.addProperty("icon", parts[1].trim());
            JsonArray countries = new JsonArray();
            for (String country : parts[2].split(";")) {
                if (!country.trim().isEmpty()) {
                    countries.add(country.trim());
                }
            }
            region.add("showCountries", countries);
            regions.add(region);
        });
        JsonObject result = new JsonObject();
        if (regions.size() > 0) {
            result.add("default", regions.get(0).getAsJsonObject().get("region"));
        }
        result.add("regions", regions);
        return result;
    }

    /**
     * GET /home/game/v2/recommend (GameListResp): the games of the game.ID=group,name,provider
     * type,width,height,address settings (with the provider's game_ext.ID JSON) as the hot games, by
     * id, and the party games.
     */
    private JsonObject gameRecommend() {
        JsonArray hots = new JsonArray();
        settings.withPrefix("game.").forEach((id, value) -> {
            String[] parts = value.split(",", -1);
            JsonObject game = new JsonObject();
            game.addProperty("gameId", Long.parseLong(id));
            game.addProperty("name", parts[1].trim());
            game.addProperty("providerType", Long.parseLong(parts[2].trim()));
            game.addProperty("width", Long.parseLong(parts[3].trim()));
            game.addProperty("height", Long.parseLong(parts[4].trim()));
            game.addProperty("address", parts[5].trim());
            game.addProperty("addressType", 0);
            game.addProperty("gameValidCode", "");
            game.addProperty("icon", "");
            game.addProperty("iconRound", "");
            game.addProperty("slogan", "");
            game.addProperty("order", Long.parseLong(id));
            game.addProperty("onlineNumber", players(Long.parseLong(id)));
            game.addProperty("ext", settings.get("game_ext." + id, null));
            hots.add(game);
        });
        JsonObject result = new JsonObject();
        result.add("hots", hots);
        result.add("partyGame", partyGames.get());
        result.add("recommendList", new JsonArray());
        return result;
    }

    // ---- lucky bags (/chat/lucky-bag) ----

    private static long longParam(BackendServer.Call call, String name) throws BackendServer.Refused {
        try {
            return Long.parseLong(call.required(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }

    private int shares() {
        return Integer.parseInt(settings.get("home.lucky_bag.shares", "5"));
    }

    private long lifetimeMs() {
        return Long.parseLong(settings.get("home.lucky_bag.minutes", "10")) * 60 * 1000L;
    }

    /** 0 open, 1 all taken, 2 ran out of time. */
    private int status(Bag bag) {
        if (bag.receivers.size() >= shares()) {
            return 1;
        }
        return System.currentTimeMillis() - bag.createTime > lifetimeMs() ? 2 : 0;
    }

    private Bag bag(long id) throws BackendServer.Refused {
        synchronized (bags) {
            for (Bag bag : bags) {
                if (bag.id == id) {
                    return bag;
                }
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such lucky bag");
    }

    /**
     * Sends a lucky bag: the diamonds leave the sender's wallet (refused with the app's
     * insufficient-balance code) and the bag shows in the message list.
     */
    long sendBag(Accounts.User user, long coins, int bombNum, Long liveId) throws BackendServer.Refused {
        if (coins < shares() || bombNum < 0 || bombNum > 9) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad lucky bag");
        }
        payer.wallet(user.userId).take(Payer.DIAMONDS, coins);
        synchronized (bags) {
            Bag bag = new Bag(nextBagId++, user.userId, coins, bombNum, liveId, System.currentTimeMillis());
            bags.add(bag);
            bagMessages.add(new BagMessage(nextMessageId++, bag.id, user.userId, 0, bag.createTime, null));
            return bag.id;
        }
    }

    /**
     * Takes the next share of a bag: shares are equal and the last takes the rest; a share whose
     * last digit is the bag's bomb number is a bomb (bombStatus 1).
     */
    JsonObject receiveBag(Accounts.User user, long bagId) throws BackendServer.Refused {
        Bag bag = bag(bagId);
        long share;
        synchronized (bags) {
            if (bag.ownerId == user.userId) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "your own lucky bag");
            }
            if (bag.receivers.contains(user.userId)) {
                throw new BackendServer.Refused(BAG_FINISHED, "already opened");
            }
            int status = status(bag);
            if (status != 0) {
                throw new BackendServer.Refused(status == 1 ? BAG_FINISHED : BAG_EXPIRED,
                        status == 1 ? "all taken" : "expired");
            }
            int taken = bag.receivers.size();
            share = taken == shares() - 1 ? bag.coins - (bag.coins / shares()) * taken : bag.coins / shares();
            long now = System.currentTimeMillis();
            JsonObject receipt = new JsonObject();
            receipt.addProperty("userId", user.userId);
            receipt.addProperty("coins", share);
            receipt.addProperty("bombStatus", share % 10 == bag.bombNum ? 1 : 0);
            receipt.addProperty("createTime", now);
            bag.receipts.add(receipt);
            bag.receivers.add(user.userId);
            Accounts.User owner = accounts.byId(bag.ownerId);
            JsonObject prompt = new JsonObject();
            prompt.addProperty("ownerUserId", owner.userId);
            prompt.addProperty("ownerNickname", owner.nickname);
            prompt.addProperty("receiveUserId", user.userId);
            prompt.addProperty("receiveNickname", user.nickname);
            prompt.addProperty("bombStatus", receipt.get("bombStatus").getAsInt());
            prompt.addProperty("coins", share);
            prompt.addProperty("receiveCompleted", status(bag) == 1);
            prompt.addProperty("receiveTime", now);
            bagMessages.add(new BagMessage(nextMessageId++, bag.id, user.userId, 1, now, prompt));
        }
        payer.wallet(user.userId).add(Payer.DIAMONDS, share);
        return bagDetail(user, bag);
    }

    /** LuckyBagDetailResp: the bag, its owner and its receipts as the caller sees them. */
    private JsonObject bagDetail(Accounts.User viewer, Bag bag) {
        JsonObject result = new JsonObject();
        synchronized (bags) {
            result.addProperty("luckyBagId", bag.id);
            result.addProperty("amount", shares());
            result.addProperty("receiveCount", bag.receivers.size());
            result.add("userBasic", basic(viewer, accounts.byId(bag.ownerId)));
            JsonArray receives = new JsonArray();
            for (JsonObject receipt : bag.receipts) {
                JsonObject row = new JsonObject();
                row.add("userBasic", basic(viewer, accounts.byId(receipt.get("userId").getAsLong())));
                row.add("coins", receipt.get("coins"));
                row.add("luckyStatus", com.google.gson.JsonNull.INSTANCE);
                row.add("bombStatus", receipt.get("bombStatus"));
                row.add("createTime", receipt.get("createTime"));
                receives.add(row);
            }
            result.add("receives", receives);
            result.addProperty("status", status(bag));
            result.addProperty("received", bag.receivers.contains(viewer.userId));
            result.addProperty("createTime", bag.createTime);
        }
        return result;
    }

    private JsonElement chatLine(Accounts.User user, String content) {
        JsonObject chat = new JsonObject();
        chat.add("userBasic", basic(user, user));
        chat.addProperty("content", content);
        chat.add("translationContent", com.google.gson.JsonNull.INSTANCE);
        synchronized (bags) {
            bagMessages.add(new BagMessage(nextMessageId++, null, user.userId, 2, System.currentTimeMillis(), chat));
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** How many open bags the user could still take. */
    private int openBagsFor(Accounts.User user) {
        int count = 0;
        synchronized (bags) {
            for (Bag bag : bags) {
                if (bag.ownerId != user.userId && status(bag) == 0 && !bag.receivers.contains(user.userId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * GET /chat/lucky-bag: the message list newest first, 20 a page; onlyUncompleted keeps the bags
     * the caller can still take, onlyMessage the chat lines; liveId keeps that room's bags.
     */
    private JsonObject bagMessagePage(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        boolean onlyUncompleted = "true".equals(call.param("onlyUncompleted"));
        boolean onlyMessage = "true".equals(call.param("onlyMessage"));
        // the lists outside a room send liveId 0
        Long liveId = call.param("liveId") == null || longParam(call, "liveId") == 0 ? null : longParam(call, "liveId");
        int pageNumber = call.param("pageNumber") == null ? 0 : (int) longParam(call, "pageNumber");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (bags) {
            for (int i = bagMessages.size() - 1; i >= 0; i--) {
                BagMessage message = bagMessages.get(i);
                Bag bag = message.bagId == null ? null : bag(message.bagId);
                if (onlyMessage ? message.type != 2 : bag != null && !java.util.Objects.equals(bag.liveId, liveId)) {
                    continue;
                }
                if (onlyUncompleted && (message.type != 0 || bag.ownerId == user.userId || status(bag) != 0
                        || bag.receivers.contains(user.userId))) {
                    continue;
                }
                JsonObject content = message.content;
                if (message.type == 0) {
                    content = new JsonObject();
                    content.add("userBasic", basic(user, accounts.byId(bag.ownerId)));
                    content.addProperty("coins", bag.coins);
                    content.addProperty("receiveStatus", bag.receivers.contains(user.userId) ? 1 : 0);
                    content.addProperty("bombNum", bag.bombNum);
                    content.addProperty("status", status(bag));
                }
                JsonObject row = new JsonObject();
                row.addProperty("messageId", message.messageId);
                row.addProperty("luckyBagId", message.bagId);
                row.addProperty("userId", message.userId);
                row.addProperty("messageType", message.type);
                row.addProperty("content", content.toString());
                row.addProperty("createTime", message.createTime);
                rows.add(row);
            }
        }
        return listPage(rows, pageNumber, 20);
    }

    /** GET /chat/lucky-bag/list/send: the caller's bags (LuckyBagSendResp), newest first. */
    private JsonObject sentBags(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (bags) {
            for (int i = bags.size() - 1; i >= 0; i--) {
                Bag bag = bags.get(i);
                if (bag.ownerId != user.userId) {
                    continue;
                }
                int bombs = 0;
                for (JsonObject receipt : bag.receipts) {
                    bombs += receipt.get("bombStatus").getAsInt();
                }
                JsonObject row = new JsonObject();
                row.addProperty("luckyBagId", bag.id);
                row.addProperty("coins", bag.coins);
                row.addProperty("receiveCount", bag.receivers.size());
                row.addProperty("bombCount", bombs);
                row.addProperty("status", status(bag));
                row.addProperty("createTime", bag.createTime);
                row.addProperty("amount", shares());
                rows.add(row);
            }
        }
        return listPage(rows, call.param("pageNumber") == null ? 0 : (int) longParam(call, "pageNumber"), 20);
    }

    /** GET /chat/lucky-bag/list/receive: the shares the caller took (LuckyBagReceiveResp), newest first. */
    private JsonObject receivedShares(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (bags) {
            for (int i = bags.size() - 1; i >= 0; i--) {
                Bag bag = bags.get(i);
                for (JsonObject receipt : bag.receipts) {
                    if (receipt.get("userId").getAsLong() == user.userId) {
                        JsonObject row = new JsonObject();
                        row.add("ownerUserBasic", basic(user, accounts.byId(bag.ownerId)));
                        row.add("coins", receipt.get("coins"));
                        row.add("luckyStatus", com.google.gson.JsonNull.INSTANCE);
                        row.add("bombStatus", receipt.get("bombStatus"));
                        row.add("createTime", receipt.get("createTime"));
                        row.addProperty("amount", shares());
                        rows.add(row);
                    }
                }
            }
        }
        return listPage(rows, call.param("pageNumber") == null ? 0 : (int) longParam(call, "pageNumber"), 20);
    }

    /** A ListResp page of the rows. */
    static JsonObject listPage(List<JsonObject> rows, int pageNumber, int pageSize) {
        int from = Math.min(rows.size(), pageNumber * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonArray list = new JsonArray();
        rows.subList(from, to).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < rows.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", rows.size());
        result.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return result;
    }
}
