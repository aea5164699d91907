// Stand-in for the app's home service (the /home/ lists of the REST backend), the user search by
// number and the game centre's record of opened games: the hot users (most fans first), the
// newcomers (accounts younger than the home.newcomer_days setting, newest first), the followed
// users, the live, game and room lists (users who are in a room; the stand-in has no rooms here, so
// these are empty), the live and general regions (home.region.* settings), the games tab's
// recommendations (the game.* settings, with how many users opened each, as POST /game/list/active
// records) and the live-list notice flag. Every list leaves out the caller and the users the caller
// blocked or who blocked the caller; a row says whether the caller follows the user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Home {
    private final BackendSettings settings;
    private final Accounts accounts;
    /** Per game id, the users who opened it (POST /game/list/active). */
    private final Map<Long, java.util.Set<Long>> players = new java.util.HashMap<>();

    Home(BackendSettings settings, Accounts accounts) {
        this.settings = settings;
        this.accounts = accounts;
    }

    /** Answers the calls it serves; null for any other path. Refuses callers who are not signed in. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        if (!key.startsWith("GET /home/") && !key.equals("GET /user/info/other/number/all")
                && !key.equals("POST /game/list/active")) {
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
            case "GET /home/game/page":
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
     * type,width,height,address settings as the hot games, by id; no party games or players here.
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
            hots.add(game);
        });
        JsonObject result = new JsonObject();
        result.add("hots", hots);
        result.add("partyGame", new JsonArray());
        result.add("recommendList", new JsonArray());
        return result;
    }
}
