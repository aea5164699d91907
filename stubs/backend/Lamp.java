// Stand-in for the magic lamp of the app's payment backend (/payer/lamp...): each host has a copper,
// a silver and a gold lamp (lamp types 0, 1, 2; payer.lamp.TYPE = diamonds to fill it,reward
// text,diamonds paid), filled in turn by the diamonds of the gifts the host receives (Gifts hands
// each send to add). A full lamp is lit: the host's live or party room (named by the host id) is told through
// BackendServer.RoomServer (live message 42, the draw's countdown of payer.lamp_seconds), and each
// of its contributors draws it once (GET lamp/lottery) and gets its diamonds in Payer's wallet; the
// draws are the drawer's lamp history and the host's lamp carousel. State is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Lamp {

    /** One lamp of a host: the diamonds given to it, by contributor, and who drew it once lit. */
    private static final class Item {
        final Map<Long, Long> contributions = new LinkedHashMap<>();
        final Set<Long> drawn = new HashSet<>();
        long progress;
        long litAt;
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Payer payer;
    private final Profiles profiles;
    private final java.util.function.Supplier<BackendServer.RoomServer> roomServer;
    private final java.util.function.Supplier<List<Map<String, Object>>> liveRooms;
    /** Per host, its lamps by type. */
    private final Map<Long, Item[]> lamps = new HashMap<>();
    /** Every draw: drawer, host, lamp type, time. */
    private final List<long[]> draws = new ArrayList<>();

    Lamp(BackendSettings settings, Accounts accounts, Payer payer, Profiles profiles,
            java.util.function.Supplier<BackendServer.RoomServer> roomServer,
            java.util.function.Supplier<List<Map<String, Object>>> liveRooms) {
        this.settings = settings;
        this.roomServer = roomServer;
        this.liveRooms = liveRooms;
        this.accounts = accounts;
        this.payer = payer;
        this.profiles = profiles;
    }

    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /payer/lamp": {
                long host = Long.parseLong(call.required("userId"));
                JsonObject result = new JsonObject();
                String[] names = {"copperLamp", "silverLamp", "goldLamp"};
                for (int type = 0; type < names.length; type++) {
                    result.add(names[type], item(host, type));
                }
                return result;
            }
            case "GET /payer/lamp/progress": {
                long host = Long.parseLong(call.required("userId"));
                int type = current(host);
                JsonObject result = new JsonObject();
                result.addProperty("lampType", type);
                synchronized (this) {
                    result.addProperty("progress", lamps(host)[type].progress);
                }
                result.addProperty("total", total(type));
                return result;
            }
            case "GET /payer/lamp/lottery":
                return draw(call, user, Long.parseLong(call.required("userId")), Integer.parseInt(call.required("index")));
            case "GET /payer/lamp/history":
                return history(call, user);
            case "GET /payer/lamp/carousel": {
                long host = Long.parseLong(call.required("userId"));
                JsonArray list = new JsonArray();
                for (long[] draw : draws()) {
                    if (draw[1] == host) {
                        Accounts.User drawer = accounts.byId(draw[0]);
                        JsonObject item = new JsonObject();
                        item.addProperty("avatar", profiles.basic(drawer).get("avatar").getAsString());
                        item.addProperty("text", drawer.nickname + ": " + reward(draw[2]).get("text").getAsString());
                        list.add(item);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("list", list);
                return result;
            }
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    /** A gift's diamonds fill the receiver's first lamp that is not lit yet (the rest stays with it). */
    void add(long host, long sender, long diamonds) {
        int type;
        long lotteryTime;
        long first;
        synchronized (this) {
            type = current(host);
            Item item = lamps(host)[type];
            if (item.litAt != 0) {
                return;
            }
            item.contributions.merge(sender, diamonds, Long::sum);
            item.progress = Math.min(total(type), item.progress + diamonds);
            if (item.progress < total(type)) {
                return;
            }
            item.litAt = System.currentTimeMillis();
            lotteryTime = item.litAt + Long.parseLong(settings.get("payer.lamp_seconds", "0")) * 1000;
            first = item.contributions.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        }
        BackendServer.RoomServer server = roomServer.get();
        Object liveId = null;
        for (Map<String, Object> room : liveRooms.get()) {
            if (String.valueOf(host).equals(String.valueOf(room.get("userId")))) {
                liveId = room.get("liveId");
            }
        }
        if (server == null || liveId == null) {
            return;
        }
        // the countdown to the draw, with the top contributor (MagicLampCountDownBean)
        JsonObject basic = profiles.basic(accounts.byId(first));
        JsonObject payload = new JsonObject();
        payload.addProperty("$class", "com.ixleto.live.resp.bean.MagicLampCountDownBean");
        payload.addProperty("lotteryTime", lotteryTime);
        payload.addProperty("index", String.valueOf(type));
        payload.addProperty("firstUserId", first);
        payload.addProperty("firstUserAvatar", basic.get("avatar").getAsString());
        payload.addProperty("firstUserNickname", basic.get("nickname").getAsString());
        String message = BackendServer.liveMessage(2, ((Number) liveId).longValue(), 42, "", payload, null);
        for (String user : server.roomUsers(String.valueOf(host))) {
            server.send(user, "liveMessage", message);
        }
    }

    private synchronized Item[] lamps(long host) {
        return lamps.computeIfAbsent(host, id -> new Item[] {new Item(), new Item(), new Item()});
    }

    /** The host's lamp being filled: the first one not lit, or the gold one when all are. */
    private synchronized int current(long host) {
        Item[] items = lamps(host);
        for (int type = 0; type < items.length; type++) {
            if (items[type].litAt == 0) {
                return type;
            }
        }
        return items.length - 1;
    }

    private synchronized List<long[]> draws() {
        return new ArrayList<>(draws);
    }

    private String[] terms(long type) {
        return settings.get("payer.lamp." + type).split(",");
    }

    private long total(long type) {
        return Long.parseLong(terms(type)[0].trim());
    }

    /** A lamp type's reward (PayerLampReward). */
    private JsonObject reward(long type) {
        JsonObject reward = new JsonObject();
        reward.addProperty("displayIcon", "");
        reward.addProperty("displayText", terms(type)[1].trim());
        reward.addProperty("text", terms(type)[1].trim());
        reward.addProperty("lampType", type);
        return reward;
    }

    /** One lamp as PayerLampItem: status 1 once lit. */
    private JsonObject item(long host, int type) {
        JsonObject json = new JsonObject();
        JsonArray contributions = new JsonArray();
        synchronized (this) {
            Item item = lamps(host)[type];
            item.contributions.keySet().forEach(id -> {
                JsonObject contribution = new JsonObject();
                contribution.add("userBasic", profiles.basic(accounts.byId(id)));
                contributions.add(contribution);
            });
            json.addProperty("lotteryTime", item.litAt == 0 ? null : String.valueOf(item.litAt));
            json.addProperty("progress", item.progress);
            json.addProperty("status", item.litAt == 0 ? 0 : 1);
        }
        json.add("contributions", contributions);
        JsonArray rewards = new JsonArray();
        rewards.add(reward(type));
        json.add("rewards", rewards);
        json.addProperty("total", total(type));
        return json;
    }

    /** A contributor draws a lit lamp of the host once and gets its diamonds. */
    private JsonObject draw(BackendServer.Call call, Accounts.User user, long host, int type) throws BackendServer.Refused {
        if (type < 0 || type > 2) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no lamp " + type);
        }
        synchronized (this) {
            Item item = lamps(host)[type];
            if (item.litAt == 0 || !item.contributions.containsKey(user.userId) || !item.drawn.add(user.userId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "nothing to draw");
            }
            draws.add(new long[] {user.userId, host, type, System.currentTimeMillis()});
        }
        payer.wallet(user.userId).add(Payer.DIAMONDS, Long.parseLong(terms(type)[2].trim()));
        payer.tellAccount(call, user.userId);
        JsonArray rewards = new JsonArray();
        rewards.add(reward(type));
        JsonObject result = new JsonObject();
        result.add("rewards", rewards);
        return result;
    }

    /** The user's draws, newest first, one page (ListResp, pageNumber from 0, as the history popup counts). */
    private JsonObject history(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        List<JsonObject> mine = new ArrayList<>();
        for (long[] draw : draws()) {
            if (draw[0] == user.userId) {
                JsonObject row = new JsonObject();
                row.add("anchorUser", profiles.basic(accounts.byId(draw[1])));
                row.addProperty("createTime", draw[3]);
                row.add("reward", reward(draw[2]));
                mine.add(0, row);
            }
        }
        return Live.page(call, mine);
    }
}
