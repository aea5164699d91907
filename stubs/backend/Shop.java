// Stand-in for the backpack, VIP and earnings parts of the app's user service (/user/backpack/...,
// /user/number/list, /user/vip/..., /user/coin/beans): the decorations a user bought in the shop
// (Payer's owned items that have not expired, grouped by decoration type), which of them the user
// wears (one per type, PUT use-decoration), and the consumables and vanity numbers, of which nobody
// has any here; the VIP levels of the shop.vip.* settings, bought (or renewed) with diamonds for
// oneself or another user, and the level a user wears; the user's beans (Payer's wallet). Calls
// that only change something answer true (the app takes a missing result for a failure). State is
// kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Shop {
    private final BackendSettings settings;
    private final Payer payer;
    /** Per user, the backpack id worn for each decoration type. */
    private final Map<Long, Map<Long, Long>> worn = new HashMap<>();
    /** Per user, until when each VIP level they bought runs. */
    private final Map<Long, Map<Long, Long>> vipUntil = new HashMap<>();
    /** Per user, the VIP level they wear. */
    private final Map<Long, Long> vipWorn = new HashMap<>();

    Shop(BackendSettings settings, Payer payer) {
        this.settings = settings;
        this.payer = payer;
    }

    /** Answers the backpack calls of the signed-in user; null for paths served elsewhere. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        switch (key) {
            case "GET /user/backpack/decorations/v2":
                return decorations(signedIn(user));
            case "GET /user/backpack/decoration/type":
                return decorationsOfType(signedIn(user), Long.parseLong(call.required("decorationType")));
            case "PUT /user/backpack/use-decoration":
                return use(call, signedIn(user));
            case "GET /user/backpack/backpack/new/all": {
                signedIn(user);
                JsonObject result = new JsonObject();
                result.addProperty("consumableNew", false);
                result.add("decorationNews", new JsonObject());
                return result;
            }
            case "GET /user/backpack/consumable/list":
            case "GET /user/number/list":
                // no consumables or vanity numbers are handed out here
                signedIn(user);
                return new JsonArray();
            case "GET /user/backpack/consumable/list/by/type": {
                signedIn(user);
                JsonObject result = new JsonObject();
                for (String type : call.required("consumableTypes").split(",")) {
                    result.add(type.trim(), new JsonArray());
                }
                return result;
            }
            case "GET /user/coin/beans": {
                // the earnings page: the user's beans, and whether they cover a withdrawal
                JsonObject result = new JsonObject();
                result.addProperty("gainCoin", payer.wallet(signedIn(user).userId).get(Payer.BEANS));
                result.addProperty("sendGainCoin", 0);
                result.addProperty("allowWithdraw", payer.canWithdraw(user));
                return result;
            }
            case "GET /user/vip/center":
                return vipCenter(signedIn(user));
            case "POST /user/vip/buy":
                return vipBuy(call, signedIn(user));
            case "POST /user/vip/install":
                return vipInstall(call, signedIn(user));
            default:
                return null;
        }
    }

    private static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    /** The backpack id of an owned item is its place in the buying order, from 1. */
    private JsonArray items(Accounts.User user, Long onlyType) {
        List<Payer.Owned> owned = payer.owned(user.userId);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (int i = 0; i < owned.size(); i++) {
            Payer.Owned item = owned.get(i);
            if (item.expiresAt <= now || onlyType != null && item.objectType != onlyType) {
                continue;
            }
            long backpackId = i + 1;
            JsonObject json = new JsonObject();
            json.addProperty("backpackId", backpackId);
            json.addProperty("createTime", String.valueOf(item.expiresAt - item.days * 24 * 60 * 60 * 1000L));
            json.addProperty("decorationId", item.objectId);
            json.addProperty("decorationType", item.objectType);
            json.addProperty("displayUrl", "");
            json.add("expireDays", JsonNull.INSTANCE);
            json.addProperty("expiredTime", String.valueOf(item.expiresAt));
            json.addProperty("name", payer.shopItemName(item.shopId));
            json.addProperty("received", false);
            json.addProperty("useStatus", backpackId == wornOf(user.userId, item.objectType) ? 1 : 0);
            list.add(json);
        }
        return list;
    }

    private JsonObject decorations(Accounts.User user) {
        Map<Long, JsonArray> byType = new TreeMap<>();
        for (JsonElement item : items(user, null)) {
            long type = item.getAsJsonObject().get("decorationType").getAsLong();
            byType.computeIfAbsent(type, t -> new JsonArray()).add(item);
        }
        JsonArray keys = new JsonArray();
        JsonObject map = new JsonObject();
        byType.forEach((type, list) -> {
            keys.add(type);
            map.add(String.valueOf(type), list);
        });
        JsonObject result = new JsonObject();
        result.add("keys", keys);
        result.add("map", map);
        return result;
    }

    private JsonArray decorationsOfType(Accounts.User user, long type) {
        return items(user, type);
    }

    /** Wears (useStatus 1) or takes off (0) an owned, unexpired item; one worn item per type. */
    private JsonElement use(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long backpackId = Long.parseLong(call.required("backpackId"));
        boolean wear = "1".equals(call.required("useStatus"));
        List<Payer.Owned> owned = payer.owned(user.userId);
        if (backpackId < 1 || backpackId > owned.size()
                || owned.get((int) backpackId - 1).expiresAt <= System.currentTimeMillis()) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no backpack item " + backpackId);
        }
        long type = owned.get((int) backpackId - 1).objectType;
        synchronized (this) {
            Map<Long, Long> userWorn = worn.computeIfAbsent(user.userId, id -> new HashMap<>());
            if (wear) {
                userWorn.put(type, backpackId);
            } else if (userWorn.getOrDefault(type, 0L) == backpackId) {
                userWorn.remove(type);
            }
        }
        return new JsonPrimitive(true);
    }

    /** The backpack id a user wears for a decoration type, 0 for none. */
    synchronized long wornOf(long userId, long type) {
        return worn.getOrDefault(userId, Map.of()).getOrDefault(type, 0L);
    }

    // ---- VIP ----

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** shop.vip.LEVEL = price in diamonds,days bought,renewal price. */
    private Map<Long, long[]> vipLevels() {
        Map<Long, long[]> levels = new TreeMap<>();
        settings.withPrefix("shop.vip.").forEach((level, value) -> {
            String[] parts = value.split(",");
            levels.put(Long.parseLong(level), new long[] {Long.parseLong(parts[0].trim()),
                    Long.parseLong(parts[1].trim()), Long.parseLong(parts[2].trim())});
        });
        return levels;
    }

    /** Until when a user's VIP level runs, 0 when it does not (or no longer). */
    synchronized long vipUntil(long userId, long level) {
        long until = vipUntil.getOrDefault(userId, Map.of()).getOrDefault(level, 0L);
        return until > System.currentTimeMillis() ? until : 0;
    }

    synchronized long vipWorn(long userId) {
        long level = vipWorn.getOrDefault(userId, 0L);
        return vipUntil(userId, level) > 0 ? level : 0;
    }

    /** Every level, with this user's days left (bizType 2 for a level the user has, 0 for one they have not). */
    private JsonObject vipCenter(Accounts.User user) {
        JsonArray levels = new JsonArray();
        long now = System.currentTimeMillis();
        vipLevels().forEach((level, terms) -> {
            long until = vipUntil(user.userId, level);
            JsonObject json = new JsonObject();
            json.addProperty("days", until == 0 ? 0 : (until - now + DAY - 1) / DAY);
            json.addProperty("displayEffectUrl", "");
            json.addProperty("expireTime", until == 0 ? null : String.valueOf(until));
            json.addProperty("frameEffectUrl", "");
            json.add("identities", new JsonArray());
            json.addProperty("level", level);
            json.addProperty("price", terms[0]);
            json.addProperty("priceDays", terms[1]);
            json.add("privileges", new JsonArray());
            json.addProperty("renewalDays", 0);
            json.addProperty("renewalPrice", terms[2]);
            json.addProperty("trialDays", 0);
            json.addProperty("bizType", until == 0 ? 0 : 2);
            json.addProperty("fallbackMedalUrl", "");
            levels.add(json);
        });
        JsonObject result = new JsonObject();
        result.add("levels", levels);
        return result;
    }

    /** Buys a level's days for oneself (the renewal price while one has it) or, at full price, for another user. */
    private JsonElement vipBuy(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long level = Long.parseLong(call.required("vipLevel"));
        long[] terms = vipLevels().get(level);
        if (terms == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no VIP level " + level);
        }
        String other = call.param("otherUserId");
        long receiver = other == null ? user.userId : Long.parseLong(other);
        long from = Math.max(System.currentTimeMillis(), vipUntil(receiver, level));
        payer.wallet(user.userId).take(Payer.DIAMONDS, other == null && vipUntil(receiver, level) > 0 ? terms[2] : terms[0]);
        synchronized (this) {
            vipUntil.computeIfAbsent(receiver, id -> new HashMap<>()).put(level, from + terms[1] * DAY);
        }
        payer.tellAccount(call, user.userId);
        return new JsonPrimitive(true);
    }

    /** Wears a level the user has (install true) or takes it off. */
    private JsonElement vipInstall(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long level = Long.parseLong(call.required("vipLevel"));
        if (vipUntil(user.userId, level) == 0) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "VIP level " + level + " not owned");
        }
        synchronized (this) {
            if ("true".equals(call.required("install"))) {
                vipWorn.put(user.userId, level);
            } else if (vipWorn.getOrDefault(user.userId, 0L) == level) {
                vipWorn.remove(user.userId);
            }
        }
        return new JsonPrimitive(true);
    }
}
