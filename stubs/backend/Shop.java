// Stand-in for the backpack, VIP and earnings parts of the app's user service (/user/backpack/...,
// /user/number/list, /user/vip/..., /user/coin/beans): the decorations a user bought in the shop
// (Payer's owned items that have not expired, grouped by decoration type), which of them the user
// wears (one per type, PUT use-decoration) and who gave one (a shop item bought for another user);
// the consumables, vanity numbers and backpack gifts given as rewards (and given on, the gifts sent from the
// gift panel through Gifts); the VIP levels
// of the shop.vip.* settings, bought (or renewed) with diamonds for oneself or another user, and the
// level a user wears; the user's beans (Payer's wallet). Calls that only change something answer
// true (the app takes a missing result for a failure). State is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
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
    /** Per user, the VIP days they got, newest first (UserVipDetailResp). */
    private final Map<Long, List<JsonObject>> vipDetails = new HashMap<>();
    /** Per user, the VIP level whose nickname colour they use. */
    private final Map<Long, Long> nicknameColor = new HashMap<>();
    /** Per user, the consumables they were given: backpack id, consumable id, time given, 1 once used or given on. */
    private final Map<Long, List<long[]>> consumables = new HashMap<>();
    private long nextBackpackId = 100_000;
    /** Per user, the vanity numbers they were given: number, time given, days; and the one they use. */
    private final Map<Long, List<long[]>> numbers = new HashMap<>();
    private final Map<Long, Long> numberUsed = new HashMap<>();
    /** Per user, the gifts in their backpack: backpack id, gift id, amount, 1 while not yet marked seen. */
    private final Map<Long, List<long[]>> gifts = new HashMap<>();
    /** A user's basics (UserBasicVo) by id. */
    private final java.util.function.LongFunction<JsonObject> basics;

    Shop(BackendSettings settings, Payer payer, java.util.function.LongFunction<JsonObject> basics) {
        this.settings = settings;
        this.payer = payer;
        this.basics = basics;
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
                return consumableList(signedIn(user));
            case "GET /user/number/list":
                return numberList(signedIn(user));
            case "GET /user/backpack/gifts/v2":
                return backpackGifts(signedIn(user));
            case "GET /user/backpack/gift/new":
                synchronized (this) {
                    return new JsonPrimitive(gifts.getOrDefault(signedIn(user).userId, List.of()).stream().anyMatch(g -> g[3] == 1));
                }
            case "PUT /user/backpack/gift/new":
                synchronized (this) {
                    gifts.getOrDefault(signedIn(user).userId, List.of()).forEach(g -> g[3] = 0);
                }
                return new JsonPrimitive(true);
            case "GET /user/backpack/consumable/barrage/number": {
                // the barrage cards (shop.barrage_consumable) the user holds, and a barrage's price without one
                long cards = held(signedIn(user).userId, Long.parseLong(settings.get("shop.barrage_consumable", "0"))).size();
                JsonObject result = new JsonObject();
                result.addProperty("coin", Long.parseLong(settings.get("shop.barrage_price", "0")));
                result.addProperty("free", cards > 0);
                result.addProperty("number", cards);
                return result;
            }
            case "PUT /user/backpack/consumable/use": {
                // uses up one consumable; the app shows its description
                long backpackId = Long.parseLong(call.required("backpackId"));
                long[] item = held(signedIn(user).userId, null).stream().filter(h -> h[0] == backpackId).findFirst().orElse(null);
                takeConsumable(user.userId, backpackId);
                JsonObject used = new JsonObject();
                used.addProperty("showText", consumableTerms(item[1])[2].trim());
                return used;
            }
            case "PUT /user/backpack/consumable/give": {
                // hands one consumable of the type to another user
                long other = Long.parseLong(call.required("otherUserId"));
                String type = call.required("consumableType");
                long[] item = null;
                for (long[] candidate : held(signedIn(user).userId, null)) {
                    if (type.equals(consumableTerms(candidate[1])[0].trim())) {
                        item = candidate;
                    }
                }
                if (item == null) {
                    throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no consumable of type " + type);
                }
                takeConsumable(user.userId, item[0]);
                giveConsumable(other, item[1]);
                // the giver's backpack id that left (the app takes it off its list)
                JsonObject result = new JsonObject();
                result.addProperty("backpackId", item[0]);
                return result;
            }
            case "PUT /user/number/use":
                return useNumber(call, signedIn(user));
            case "GET /user/backpack/details":
                return backpackDetails(call, signedIn(user));
            case "GET /user/backpack/details/vanity-number":
                return numberDetails(call, signedIn(user));
            case "GET /user/backpack/receives":
                return receives(call, signedIn(user));
            case "GET /user/coin/diamond/detail/v3":
                return coinDetails(call, signedIn(user), Payer.DIAMONDS);
            case "GET /user/coin/game/detail/v3":
                return coinDetails(call, signedIn(user), Payer.GAME_COINS);
            case "GET /user/coin/query/category": {
                // payer.detail_type.N = name: the wallet detail types to filter by (0 for all)
                signedIn(user);
                JsonArray result = new JsonArray();
                new TreeMap<>(settings.withPrefix("payer.detail_type.")).forEach((type, label) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("icon", "");
                    item.addProperty("label", label);
                    item.addProperty("type", Integer.parseInt(type));
                    result.add(item);
                });
                return result;
            }
            case "GET /user/vip/detail":
                synchronized (this) {
                    return page(call, vipDetails.getOrDefault(signedIn(user).userId, List.of()));
                }
            case "POST /user/vip/nickname/color/use":
                return useNicknameColor(call, signedIn(user));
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

    /** One page (ListResp, pageNumber from 1) of a list. */
    static JsonObject page(BackendServer.Call call, List<JsonObject> all) {
        int pageNumber = Math.max(1, Integer.parseInt(call.param("pageNumber") == null ? "1" : call.param("pageNumber")));
        int pageSize = Math.max(1, Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        JsonObject result = Home.listPage(all, pageNumber - 1, pageSize);
        result.addProperty("pageNumber", pageNumber);
        return result;
    }

    // ---- consumables and vanity numbers ----

    /** shop.consumable.ID = consumable type,name,description. */
    private String[] consumableTerms(long consumableId) {
        return settings.get("shop.consumable." + consumableId, "0,,").split(",", 3);
    }

    /** Gives a user a consumable (as a reward would); returns its backpack id. */
    synchronized long giveConsumable(long userId, long consumableId) {
        long backpackId = ++nextBackpackId;
        consumables.computeIfAbsent(userId, id -> new ArrayList<>())
                .add(new long[] {backpackId, consumableId, System.currentTimeMillis(), 0});
        return backpackId;
    }

    /** The unused consumables a user holds, of one consumable id or all. */
    synchronized List<long[]> held(long userId, Long consumableId) {
        List<long[]> list = new ArrayList<>();
        for (long[] item : consumables.getOrDefault(userId, List.of())) {
            if (item[3] == 0 && (consumableId == null || item[1] == consumableId)) {
                list.add(item);
            }
        }
        return list;
    }

    private synchronized void takeConsumable(long userId, long backpackId) throws BackendServer.Refused {
        for (long[] item : held(userId, null)) {
            if (item[0] == backpackId) {
                item[3] = 1;
                return;
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no backpack item " + backpackId);
    }

    /** The consumables as UserBackpackConsumableResp, one per consumable id with its amount. */
    private JsonArray consumableList(Accounts.User user) {
        Map<Long, JsonObject> byId = new java.util.LinkedHashMap<>();
        for (long[] item : held(user.userId, null)) {
            String[] terms = consumableTerms(item[1]);
            JsonObject json = byId.computeIfAbsent(item[1], id -> {
                JsonObject resp = new JsonObject();
                resp.addProperty("amount", 0);
                resp.addProperty("backpackId", item[0]);
                resp.add("backpackIds", new JsonArray());
                resp.add("expiredTimes", new JsonArray());
                resp.addProperty("consumableId", id);
                resp.addProperty("consumableType", Long.parseLong(terms[0].trim()));
                resp.addProperty("createTime", String.valueOf(item[2]));
                resp.addProperty("description", terms[2].trim());
                resp.addProperty("displayUrl", "");
                resp.addProperty("name", terms[1].trim());
                resp.addProperty("giveOnOther", true);
                return resp;
            });
            json.addProperty("amount", json.get("amount").getAsLong() + 1);
            json.getAsJsonArray("backpackIds").add(item[0]);
            json.getAsJsonArray("expiredTimes").add("");
        }
        JsonArray list = new JsonArray();
        byId.values().forEach(list::add);
        return list;
    }

    /** Puts gifts into a user's backpack (as a reward would; onto its entry of that gift, if any), new until the user marks them seen. */
    synchronized long giveGift(long userId, long giftId, long amount) {
        long[] held = heldGift(userId, giftId);
        if (held != null) {
            held[2] += amount;
            held[3] = 1;
            return held[0];
        }
        long backpackId = ++nextBackpackId;
        gifts.computeIfAbsent(userId, id -> new ArrayList<>()).add(new long[] {backpackId, giftId, amount, 1});
        return backpackId;
    }

    /** The user's backpack entry of a gift (backpack id, gift id, amount, new), or null when it holds none. */
    synchronized long[] heldGift(long userId, long giftId) {
        return gifts.getOrDefault(userId, List.of()).stream().filter(g -> g[1] == giftId).findFirst().orElse(null);
    }

    /** Takes amount of the backpack gift backpackId out of the user's backpack (gone when none is left); its gift id. */
    synchronized long takeGift(long userId, long backpackId, long amount) throws BackendServer.Refused {
        List<long[]> held = gifts.getOrDefault(userId, new ArrayList<>());
        for (long[] gift : held) {
            if (gift[0] == backpackId && gift[2] >= amount) {
                gift[2] -= amount;
                if (gift[2] == 0) held.remove(gift);
                return gift[1];
            }
        }
        throw new BackendServer.Refused(BackendServer.REFUSED, "Not enough of this gift in the backpack");
    }

    /** The backpack's gifts as UserBackpackGiftResp (backpackType 2, the gift as content). */
    private JsonArray backpackGifts(Accounts.User user) {
        List<long[]> held;
        synchronized (this) {
            held = new ArrayList<>(gifts.getOrDefault(user.userId, List.of()));
        }
        JsonArray list = new JsonArray();
        for (long[] gift : held) {
            JsonObject json = new JsonObject();
            json.addProperty("amount", gift[2]);
            json.addProperty("backpackId", gift[0]);
            json.addProperty("backpackType", 2);
            json.addProperty("content", payer.gift(gift[1]).toString());
            list.add(json);
        }
        return list;
    }

    /** Who gave the user its backpack item backpackId (or each item given), as BackpackReceivesResp. */
    private JsonObject receives(BackendServer.Call call, Accounts.User user) {
        List<Payer.Owned> owned = payer.owned(user.userId);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < owned.size(); i++) {
            Payer.Owned item = owned.get(i);
            if (item.from != 0 && (call.param("backpackId") == null || call.param("backpackId").equals(String.valueOf(i + 1)))) {
                JsonObject row = new JsonObject();
                row.addProperty("createTime", item.expiresAt - item.days * DAY);
                row.addProperty("duration", item.days);
                row.addProperty("expiredTime", item.expiresAt);
                row.addProperty("inValidPeriod", item.expiresAt > System.currentTimeMillis());
                row.add("userBasic", basics.apply(item.from));
                rows.add(0, row);
            }
        }
        return page(call, rows);
    }

    /** Gives a user a vanity number for some days (as a reward would). */
    synchronized void giveNumber(long userId, long number, long days) {
        numbers.computeIfAbsent(userId, id -> new ArrayList<>()).add(new long[] {number, System.currentTimeMillis(), days});
    }

    /** The vanity number a user uses, or null. */
    synchronized Long numberUsed(long userId) {
        return numberUsed.get(userId);
    }

    private synchronized List<long[]> numbersOf(long userId) {
        return new ArrayList<>(numbers.getOrDefault(userId, List.of()));
    }

    private JsonArray numberList(Accounts.User user) {
        JsonArray list = new JsonArray();
        Long used = numberUsed(user.userId);
        for (long[] number : numbersOf(user.userId)) {
            JsonObject json = new JsonObject();
            json.addProperty("createTime", String.valueOf(number[1]));
            json.addProperty("expiredTime", String.valueOf(number[1] + number[2] * DAY));
            json.addProperty("userNumber", number[0]);
            json.addProperty("useStatus", used != null && used == number[0] ? 1 : 0);
            list.add(json);
        }
        return list;
    }

    /** Uses (useStatus 1) a vanity number the user holds as its number, or stops using it (0). */
    private JsonElement useNumber(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long number = Long.parseLong(call.required("userNumber"));
        if (numbersOf(user.userId).stream().noneMatch(held -> held[0] == number)) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no vanity number " + number);
        }
        synchronized (this) {
            if ("1".equals(call.required("useStatus"))) {
                numberUsed.put(user.userId, number);
            } else {
                numberUsed.remove(user.userId, number);
            }
        }
        return new JsonPrimitive(true);
    }

    private JsonObject numberDetails(BackendServer.Call call, Accounts.User user) {
        List<JsonObject> details = new ArrayList<>();
        for (long[] number : numbersOf(user.userId)) {
            JsonObject json = new JsonObject();
            json.addProperty("createTime", String.valueOf(number[1]));
            json.addProperty("displayUrl", "");
            json.addProperty("duration", number[2]);
            json.addProperty("number", number[0]);
            json.addProperty("sourceName", settings.get("shop.source.reward", ""));
            details.add(0, json);
        }
        return page(call, details);
    }

    /** The user info's decoration (nickname colour) and perk (vanity number) from what the user uses. */
    void fillUser(long userId, JsonObject user) {
        long colorLevel = nicknameColorLevel(userId);
        if (colorLevel > 0) {
            JsonObject decoration = new JsonObject();
            decoration.addProperty("nicknameColor", settings.get("shop.vip_color." + colorLevel, ""));
            user.add("decoration", decoration);
        }
        Long number = numberUsed(userId);
        if (number != null) {
            JsonObject perk = new JsonObject();
            perk.addProperty("vanityNumber", number);
            user.add("perk", perk);
        }
    }

    /**
     * The backpack's record: the decorations bought in the shop (type 1, of one decoration type
     * (filterType) or all) and the consumables given to the user (type 3).
     */
    private JsonObject backpackDetails(BackendServer.Call call, Accounts.User user) {
        String filter = call.param("filterType");
        List<JsonObject> details = new ArrayList<>();
        List<long[]> given;
        synchronized (this) {
            given = "3".equals(call.param("type")) ? new ArrayList<>(consumables.getOrDefault(user.userId, List.of())) : List.of();
        }
        for (long[] item : given) {
            String[] terms = consumableTerms(item[1]);
            JsonObject json = new JsonObject();
            json.addProperty("backpackType", 3);
            json.addProperty("createTime", String.valueOf(item[2]));
            json.addProperty("displayUrl", "");
            json.addProperty("name", terms[1].trim());
            json.addProperty("objectId", item[1]);
            json.addProperty("objectType", Long.parseLong(terms[0].trim()));
            json.addProperty("sourceName", settings.get("shop.source.reward", ""));
            details.add(0, json);
        }
        if ("1".equals(call.param("type"))) {
            for (Payer.Owned item : payer.owned(user.userId)) {
                if (filter == null || filter.equals("0") || filter.equals(String.valueOf(item.objectType))) {
                    JsonObject json = new JsonObject();
                    json.addProperty("backpackType", 1);
                    json.addProperty("createTime", String.valueOf(item.expiresAt - item.days * DAY));
                    json.addProperty("displayUrl", "");
                    json.addProperty("name", payer.shopItemName(item.shopId));
                    json.addProperty("objectId", item.objectId);
                    json.addProperty("objectType", item.objectType);
                    json.addProperty("sourceName", settings.get(item.from == 0 ? "shop.source.shop" : "shop.source.gift", ""));
                    details.add(0, json);
                }
            }
        }
        return page(call, details);
    }

    /** One page of a currency's wallet details, newest first, of one detail type (filterType, 0 for all), before lastId. */
    private JsonObject coinDetails(BackendServer.Call call, Accounts.User user, int currency) {
        String filter = call.param("filterType");
        String lastId = call.param("lastId");
        int size = Math.max(1, Integer.parseInt(call.param("size") == null ? "20" : call.param("size")));
        JsonArray list = new JsonArray();
        boolean hasMore = false;
        for (JsonObject detail : payer.wallet(user.userId).details(currency)) {
            if (lastId != null && detail.get("id").getAsLong() >= Long.parseLong(lastId)
                    || filter != null && !filter.equals("0") && !filter.equals(detail.get("userCoinOptionType").getAsString())) {
                continue;
            }
            if (list.size() == size) {
                hasMore = true;
                break;
            }
            JsonObject item = detail.deepCopy();
            item.addProperty("typeName", settings.get("payer.detail_type." + item.get("userCoinOptionType").getAsInt(), ""));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", hasMore);
        result.add("list", list);
        if (list.size() > 0) {
            result.addProperty("lastId", list.get(list.size() - 1).getAsJsonObject().get("id").getAsLong());
        }
        return result;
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
            json.addProperty("received", item.from != 0);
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
            JsonArray identities = new JsonArray();
            String color = settings.get("shop.vip_color." + level);
            if (color != null) {
                // the level's nickname colour, to use (or stop using) once the user has the level
                JsonObject router = new JsonObject();
                router.addProperty("router", nicknameColorLevel(user.userId) == level ? "vipNicknameColorUnload" : "vipNicknameColorWear");
                router.addProperty("title", color);
                JsonObject identity = new JsonObject();
                identity.addProperty("explain", color);
                identity.addProperty("explainMine", color);
                identity.addProperty("icon", "");
                identity.addProperty("name", color);
                identity.add("router", router);
                identities.add(identity);
            }
            json.add("identities", identities);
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
        JsonObject detail = new JsonObject();
        detail.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        detail.addProperty("days", terms[1]);
        detail.addProperty("icon", "");
        detail.addProperty("level", level);
        detail.addProperty("sourceText", settings.get(other == null ? "shop.source.shop" : "shop.source.gift", ""));
        detail.addProperty("trial", 0);
        synchronized (this) {
            vipUntil.computeIfAbsent(receiver, id -> new HashMap<>()).put(level, from + terms[1] * DAY);
            List<JsonObject> details = vipDetails.computeIfAbsent(receiver, id -> new ArrayList<>());
            detail.addProperty("detailId", details.size() + 1);
            details.add(0, detail);
        }
        payer.tellAccount(call, user.userId);
        return new JsonPrimitive(true);
    }

    /** Uses (install true) or stops using the nickname colour of a VIP level the user has. */
    private JsonElement useNicknameColor(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long level = Long.parseLong(call.required("vipLevel"));
        if (vipUntil(user.userId, level) == 0) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "VIP level " + level + " not owned");
        }
        synchronized (this) {
            if ("true".equals(call.required("install"))) {
                nicknameColor.put(user.userId, level);
            } else {
                nicknameColor.remove(user.userId, level);
            }
        }
        return new JsonPrimitive(true);
    }

    /** The VIP level whose nickname colour a user uses, 0 for none (or no longer). */
    synchronized long nicknameColorLevel(long userId) {
        long level = nicknameColor.getOrDefault(userId, 0L);
        return vipUntil(userId, level) > 0 ? level : 0;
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
