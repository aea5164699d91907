// Stand-in for the app's payment backend (the /payer/ service of the REST backend): the gift list,
// the diamond price list (with bonus ones as a call's recharge offer), recharge prepare and Google
// Play verification, the shop (items, types,
// buying), bean-to-diamond exchange, and bean withdrawal accounts and withdrawals. Every user has a
// wallet (diamonds, beans, game coins, gems) that these calls change. The catalogue (gifts, prices,
// shop items, exchange rates, withdrawal channels) comes from the payer.* settings of
// api.properties. Answers that change a wallet carry the new balances in their ext (as the app's
// response interceptor reads them). A Google Play purchase is credited only when the billing stand-in made it (a
// test's own purchase) for the product that was prepared; test/recharge (paying without a store)
// is refused. Calls that only change something answer true (the app takes a missing result for a
// failure).
package backend;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Payer {
    /** Not enough of the currency (the app then offers a recharge). */
    static final int INSUFFICIENT_BALANCE = 980003200;

    /** Currencies as the app numbers them (CommonUtils.setCurrencyIcon): account field of each. */
    static final int DIAMONDS = 0;
    static final int BEANS = 1;
    static final int GAME_COINS = 4;
    static final int GEMS = 5;
    private static final Map<Integer, String> CURRENCY_FIELDS = Map.of(
            DIAMONDS, "coins", BEANS, "gainCoins", GAME_COINS, "gameCoins", GEMS, "superCoins");

    /** Wallet detail types as the app numbers them (DiamondAdapter); payer.detail_type.N names each. */
    static final int RECHARGE = 1;
    static final int GIFT = 4;
    static final int OTHER = 6;

    /** One user's balances, by currency, and each change as the wallet details list it. */
    static final class Wallet {
        private final Map<Integer, Long> balances = new HashMap<>();
        private final List<JsonObject> details = new ArrayList<>();

        synchronized long get(int currency) {
            return balances.getOrDefault(currency, 0L);
        }

        synchronized void add(int currency, long amount) {
            add(currency, amount, OTHER, null);
        }

        /** Adds amount (takes it when negative), recorded under a detail type with the other user of a send. */
        synchronized void add(int currency, long amount, int type, Accounts.User other) {
            balances.put(currency, get(currency) + amount);
            JsonObject detail = new JsonObject();
            detail.addProperty("id", details.size() + 1);
            detail.addProperty("userCoinOptionType", type);
            detail.addProperty("coinType", currency);
            detail.addProperty("coin", amount);
            detail.addProperty("otherId", other == null ? null : other.userId);
            detail.addProperty("nickname", other == null ? null : other.nickname);
            detail.addProperty("createTime", System.currentTimeMillis());
            details.add(detail);
        }

        synchronized void take(int currency, long amount) throws BackendServer.Refused {
            take(currency, amount, OTHER, null);
        }

        /** Takes amount, or refuses when the balance is smaller. */
        synchronized void take(int currency, long amount, int type, Accounts.User other) throws BackendServer.Refused {
            if (get(currency) < amount) {
                throw new BackendServer.Refused(INSUFFICIENT_BALANCE, "insufficient balance");
            }
            add(currency, -amount, type, other);
        }

        /** The changes of one currency, newest first. */
        synchronized List<JsonObject> details(int currency) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject detail : details) {
                if (detail.get("coinType").getAsInt() == currency) {
                    list.add(0, detail);
                }
            }
            return list;
        }
    }

    /** A shop item the user bought (or another user bought for it, from): what, for how many days, until when. */
    static final class Owned {
        final long shopId;
        final long objectId;
        final long objectType;
        final long days;
        final long expiresAt;
        final long from;

        Owned(long shopId, long objectId, long objectType, long days, long expiresAt, long from) {
            this.shopId = shopId;
            this.objectId = objectId;
            this.objectType = objectType;
            this.days = days;
            this.expiresAt = expiresAt;
            this.from = from;
        }
    }

    private static final class Prepared {
        final long userId;
        final String priceId;

        Prepared(long userId, String priceId) {
            this.userId = userId;
            this.priceId = priceId;
        }
    }

    private final BackendSettings settings;
    private final Map<Long, Wallet> wallets = new HashMap<>();
    private final Map<Long, List<Owned>> owned = new HashMap<>();
    private final Map<String, Prepared> prepared = new HashMap<>();
    private final Set<String> creditedPurchases = new HashSet<>();
    private final Map<Long, Integer> selectedWithdrawAccount = new HashMap<>();
    private final Map<Long, List<JsonObject>> withdrawals = new HashMap<>();
    private final Map<Long, Set<Integer>> deletedWithdrawAccounts = new HashMap<>();
    /** Per user, when each price was last bought (credited). */
    private final Map<Long, Map<String, Long>> bought = new HashMap<>();
    /** Per user, the days (UTC epoch days) whose daily reward was received. */
    private final Map<Long, Set<Long>> dailyReceived = new HashMap<>();

    Payer(BackendSettings settings) {
        this.settings = settings;
    }

    synchronized Wallet wallet(long userId) {
        return wallets.computeIfAbsent(userId, id -> new Wallet());
    }

    synchronized List<Owned> owned(long userId) {
        return new ArrayList<>(owned.getOrDefault(userId, List.of()));
    }

    synchronized List<JsonObject> withdrawals(long userId) {
        return new ArrayList<>(withdrawals.getOrDefault(userId, List.of()));
    }

    /** The wallet as the user info's account object carries it. */
    void fillAccount(long userId, JsonObject account) {
        Wallet wallet = wallet(userId);
        for (Map.Entry<Integer, String> field : CURRENCY_FIELDS.entrySet()) {
            account.addProperty(field.getValue(), wallet.get(field.getKey()));
        }
    }

    /** The wallet after a change, as an answer's ext carries it (the app hands it to its coin listeners). */
    void tellAccount(BackendServer.Call call, long userId) {
        Wallet wallet = wallet(userId);
        call.ext = Map.of("account", Map.of("coin", wallet.get(DIAMONDS), "gainCoin", wallet.get(BEANS),
                "frozenCoin", 0L, "superCoin", wallet.get(GEMS)),
                "gameAccount", Map.of("gameCoin", wallet.get(GAME_COINS), "frozenGameCoin", 0L));
    }

    /** Answers GET/POST/DELETE /payer/NAME for the signed-in user. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path.substring("/payer/".length());
        switch (key) {
            case "GET gifts":
                return gifts(null);
            case "GET gifts/type": {
                JsonArray groups = gifts(intParam(call, "showType"));
                return groups.size() == 0 ? JsonNull.INSTANCE : groups.get(0);
            }
            case "GET recharge/price":
                return call.param("priceId") != null ? new JsonPrimitive(price(call.param("priceId")).price)
                        : rechargePrices();
            case "GET recharge/call/promotion/price":
                return callPromotion();
            case "POST recharge/prepare":
                return prepare(call, user);
            case "POST google/verify":
                return verify(call, user);
            case "POST test/recharge":
                throw new BackendServer.Refused(BackendServer.REFUSED, "recharge needs a store purchase");
            case "GET shop":
                return shop(call);
            case "GET shop/types":
                return shopTypes();
            case "POST shop/buy":
                return buy(call, user);
            case "POST coin/purchase/price":
                return exchangePrices(user, "payer.exchange.", BEANS, "beans", "gainCoin");
            case "POST coin/purchase":
                return exchange(call, user, "payer.exchange.", BEANS);
            case "GET withdraw/account/list":
                return withdrawAccounts(user);
            case "GET withdraw/last/selected":
                return lastWithdrawAccount(user);
            case "POST withdraw/selected/save":
                return saveWithdrawAccount(call, user);
            case "POST withdraw/V2":
                return withdraw(call, user);
            case "DELETE withdraw/account/delete":
                return deleteWithdrawAccount(call, user);
            case "GET recharge/today/promotion/price":
                return offers(user, TODAY);
            case "GET recharge/week/pack/price":
                return offers(user, WEEK);
            case "GET recharge/daily/rewards/price":
                return dailyRewards(user);
            case "POST rewards/daily/receive":
                return receiveDailyReward(call, user);
            case "GET coin/purchase/price/super":
                return exchangePrices(user, "payer.super_exchange.", GEMS, "superCoin", "superCoin");
            case "POST coin/purchase/super":
                return exchange(call, user, "payer.super_exchange.", GEMS);
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    // ---- catalogue (payer.* settings) ----

    /** The price blocks by their payerRechargeRewardsType: the plain prices, today's promotion, week packs, daily rewards. */
    private static final String[] OFFERS = {"payer.price.", "payer.today.", "payer.week.", "payer.daily."};
    private static final int TODAY = 1;
    private static final int WEEK = 2;
    private static final int DAILY = 3;
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * PREFIX.ID = diamonds,bonus diamonds,price[,game coins[,diamonds a day,game coins a day,days]]:
     * the bonus game coins come with the purchase, the daily ones are received on each of the days after it.
     */
    private static final class Price {
        final String id;
        final int type;
        final long coin;
        final long giveCoin;
        final String price;
        final long[] extra = new long[4];

        Price(String id, int type, String[] parts) {
            this.id = id;
            this.type = type;
            this.coin = Long.parseLong(parts[0].trim());
            this.giveCoin = Long.parseLong(parts[1].trim());
            this.price = parts[2].trim();
            for (int i = 3; i < parts.length && i < 7; i++) {
                extra[i - 3] = Long.parseLong(parts[i].trim());
            }
        }
    }

    private List<Price> prices() {
        return prices(0);
    }

    private List<Price> prices(int type) {
        List<Price> list = new ArrayList<>();
        settings.withPrefix(OFFERS[type]).forEach((id, value) -> list.add(new Price(id, type, value.split(","))));
        list.sort((a, b) -> Long.compare(a.coin, b.coin));
        return list;
    }

    private Price price(String priceId) throws BackendServer.Refused {
        for (int type = 0; type < OFFERS.length; type++) {
            for (Price price : prices(type)) {
                if (price.id.equals(priceId)) {
                    return price;
                }
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no price " + priceId);
    }

    /** One gift of the catalogue (GiftBean), or null. */
    JsonObject gift(long id) {
        for (JsonElement group : gifts(null)) {
            for (JsonElement gift : group.getAsJsonObject().getAsJsonArray("gifts")) {
                if (gift.getAsJsonObject().get("id").getAsLong() == id) {
                    return gift.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** payer.gift.ID = showType,name,type,diamonds,picture: the groups of one or every show type. */
    private JsonArray gifts(Integer onlyShowType) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        settings.withPrefix("payer.gift.").forEach((id, value) -> {
            String[] parts = value.split(",");
            int showType = Integer.parseInt(parts[0].trim());
            if (onlyShowType != null && onlyShowType != showType) {
                return;
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("id", Long.parseLong(id));
            gift.addProperty("giftName", parts[1].trim());
            gift.addProperty("type", Integer.parseInt(parts[2].trim()));
            gift.addProperty("coin", Long.parseLong(parts[3].trim()));
            gift.addProperty("pic", parts.length > 4 ? parts[4].trim() : "");
            gift.add("animation", JsonNull.INSTANCE);
            gift.add("floatPic", JsonNull.INSTANCE);
            gift.addProperty("continuous", 1);
            gift.addProperty("animationType", 0);
            gift.add("banner", new JsonArray());
            gift.addProperty("sourceType", 0);
            groups.computeIfAbsent(showType, t -> new JsonArray()).add(gift);
        });
        JsonArray result = new JsonArray();
        groups.forEach((showType, list) -> {
            JsonObject group = new JsonObject();
            group.add("gifts", list);
            group.addProperty("showType", showType);
            group.addProperty("sourceType", 0);
            result.add(group);
        });
        return result;
    }

    /** payer.shop.ID = objectType,objectId,name,days:diamonds;days:diamonds...[,days:game coins;...[,days:gems;...]] */
    private static final class ShopItem {
        final long shopId;
        final long objectType;
        final long objectId;
        final String name;
        /** Prices by currency (diamonds, game coins, gems), each by days; a blank column has none. */
        final Map<Integer, Map<String, Long>> prices = new LinkedHashMap<>();

        ShopItem(String id, String value) {
            String[] parts = value.split(",");
            shopId = Long.parseLong(id);
            objectType = Long.parseLong(parts[0].trim());
            objectId = Long.parseLong(parts[1].trim());
            name = parts[2].trim();
            int[] currencies = {DIAMONDS, GAME_COINS, GEMS};
            for (int i = 3; i < parts.length; i++) {
                for (String pair : parts[i].trim().isEmpty() ? new String[0] : parts[i].split(";")) {
                    String[] dayPrice = pair.split(":");
                    prices.computeIfAbsent(currencies[i - 3], c -> new LinkedHashMap<>()).put(dayPrice[0].trim(), Long.parseLong(dayPrice[1].trim()));
                }
            }
        }

        JsonObject json() {
            JsonObject item = new JsonObject();
            prices.forEach((currency, byDays) -> {
                JsonObject inCurrency = new JsonObject();
                byDays.forEach(inCurrency::addProperty);
                item.add(CURRENCY_FIELDS.get(currency), inCurrency);
            });
            item.addProperty("createTime", "0");
            item.addProperty("displayUrl", "");
            item.addProperty("objectId", objectId);
            item.addProperty("objectType", objectType);
            item.addProperty("shopDesc", name);
            item.addProperty("shopId", shopId);
            item.addProperty("shopName", name);
            item.addProperty("shopType", 0);
            return item;
        }
    }

    private List<ShopItem> shopItems() {
        List<ShopItem> list = new ArrayList<>();
        settings.withPrefix("payer.shop.").forEach((id, value) -> list.add(new ShopItem(id, value)));
        return list;
    }

    /** The name of a shop item, "" when the catalogue no longer has it. */
    String shopItemName(long shopId) {
        for (ShopItem item : shopItems()) {
            if (item.shopId == shopId) {
                return item.name;
            }
        }
        return "";
    }

    // ---- endpoints ----

    /**
     * CallPromotionResp items, offered to a call's payer: the recharge prices with bonus diamonds,
     * cheapest first, each offer lasting payer.call_promotion_seconds.
     */
    private JsonArray callPromotion() {
        JsonArray list = new JsonArray();
        for (Price price : prices()) {
            if (price.giveCoin > 0) {
                JsonObject item = priceItem(price);
                item.addProperty("rewardsExp", Long.parseLong(settings.get("payer.call_promotion_seconds", "300")));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject rechargePrices() {
        JsonObject result = new JsonObject();
        result.add("rechargePriceListVo", priceList(prices(), 0));
        result.add("rewardsPriceListVo", new JsonArray());
        return result;
    }

    /** Prices as PayerRechargePriceListVo (also read as a week pack), their offer running out after rewardsExp ms. */
    private static JsonArray priceList(List<Price> prices, long rewardsExp) {
        JsonArray list = new JsonArray();
        for (Price price : prices) {
            JsonObject item = priceItem(price);
            item.addProperty("rewardsExp", rewardsExp);
            list.add(item);
        }
        return list;
    }

    /** When the user last bought a price, 0 for never. */
    private synchronized long boughtAt(long userId, String priceId) {
        return bought.getOrDefault(userId, Map.of()).getOrDefault(priceId, 0L);
    }

    /** Today's promotion (once a UTC day) or the week packs (once a UTC week, from Monday) the user has not bought in it. */
    private JsonArray offers(Accounts.User user, int type) {
        long now = System.currentTimeMillis();
        long day = now / DAY_MILLIS;
        // epoch day 0 was a Thursday: day + 3 counts from a Monday
        long from = (type == TODAY ? day : day - (day + 3) % 7) * DAY_MILLIS;
        long until = from + (type == TODAY ? 1 : 7) * DAY_MILLIS;
        List<Price> open = new ArrayList<>();
        for (Price price : prices(type)) {
            if (boughtAt(user.userId, price.id) < from) {
                open.add(price);
            }
        }
        return priceList(open, until - now);
    }

    /**
     * The daily reward packs: not bought, each day is to be bought (status 3); bought, its days run
     * from the day of purchase, each received (1), today's to receive (0) or another (2).
     */
    private JsonArray dailyRewards(Accounts.User user) {
        long today = System.currentTimeMillis() / DAY_MILLIS;
        JsonArray list = new JsonArray();
        for (Price price : prices(DAILY)) {
            long boughtDay = boughtAt(user.userId, price.id) / DAY_MILLIS;
            JsonArray days = new JsonArray();
            for (long i = 0; i < price.extra[3]; i++) {
                long day = (boughtDay == 0 ? today : boughtDay) + i;
                boolean received;
                synchronized (this) {
                    received = dailyReceived.getOrDefault(user.userId, Set.of()).contains(day);
                }
                JsonObject info = new JsonObject();
                info.addProperty("rewardsDate", day * DAY_MILLIS);
                info.addProperty("rewardsStatus", boughtDay == 0 ? 3 : received ? 1 : day == today ? 0 : 2);
                info.addProperty("today", day == today ? 1 : 0);
                days.add(info);
            }
            JsonObject item = new JsonObject();
            item.addProperty("coin", price.coin + price.giveCoin);
            item.add("dailyRewardsInfoVo", days);
            item.addProperty("everyDayCoin", price.extra[1]);
            item.addProperty("gameCoins", price.extra[2]);
            item.addProperty("payerRechargeRewardsType", DAILY);
            item.addProperty("price", price.price);
            item.addProperty("priceId", price.id);
            item.addProperty("totalCoins", price.coin + price.giveCoin + price.extra[1] * price.extra[3]);
            list.add(item);
        }
        return list;
    }

    /** Receives today's reward of a bought daily pack, once a day. */
    private JsonElement receiveDailyReward(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long today = System.currentTimeMillis() / DAY_MILLIS;
        for (Price price : prices(DAILY)) {
            long boughtDay = boughtAt(user.userId, price.id) / DAY_MILLIS;
            if (boughtDay == 0 || today >= boughtDay + price.extra[3]) {
                continue;
            }
            synchronized (this) {
                if (!dailyReceived.computeIfAbsent(user.userId, id -> new HashSet<>()).add(today)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "today's reward already received");
                }
            }
            wallet(user.userId).add(DIAMONDS, price.extra[1], OTHER, null);
            wallet(user.userId).add(GAME_COINS, price.extra[2], OTHER, null);
            tellAccount(call, user.userId);
            return new JsonPrimitive(true);
        }
        throw new BackendServer.Refused(BackendServer.REFUSED, "no daily reward to receive");
    }

    /** A price as RechargePriceVo (and CallPromotionResp) reads it. */
    private static JsonObject priceItem(Price price) {
        JsonObject item = new JsonObject();
        item.addProperty("coin", price.coin);
        item.addProperty("giveCoin", price.giveCoin);
        item.addProperty("gameCoin", price.extra[0]);
        item.addProperty("icon", "");
        item.addProperty("payerRechargeRewardsType", price.type);
        item.addProperty("price", price.price);
        item.addProperty("priceId", price.id);
        item.addProperty("rewardsExp", 0);
        item.add("thirdPayChannelList", new JsonArray());
        item.add("extraReward", JsonNull.INSTANCE);
        return item;
    }

    /** Starts a recharge of a listed price; the token ties the store purchase to this user. */
    private JsonObject prepare(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Price price = price(call.required("priceId"));
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            prepared.put(token, new Prepared(user.userId, price.id));
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return result;
    }

    /**
     * Credits a Google Play purchase once: the purchase token must be one the billing stand-in
     * issued for this product, and a prepare token, when sent, must be this user's for it.
     */
    private JsonObject verify(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Price price = price(call.required("priceId"));
        String purchaseToken = call.required("purchaseToken");
        String token = call.param("token");
        Purchase purchase = null;
        for (Purchase made : BillingStandIn.purchases()) {
            if (made.getPurchaseToken().equals(purchaseToken)) {
                purchase = made;
            }
        }
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !purchase.getProducts().contains(price.id)) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "purchase not found");
        }
        boolean first;
        synchronized (this) {
            if (token != null) {
                Prepared order = prepared.get(token);
                if (order == null || order.userId != user.userId || !order.priceId.equals(price.id)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "unknown recharge order");
                }
                prepared.remove(token);
            }
            if (!creditedPurchases.add(purchaseToken)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "purchase already credited");
            }
            first = creditedPurchases.size() == 1;
        }
        wallet(user.userId).add(DIAMONDS, price.coin + price.giveCoin, RECHARGE, null);
        if (price.extra[0] > 0) {
            wallet(user.userId).add(GAME_COINS, price.extra[0], RECHARGE, null);
        }
        synchronized (this) {
            bought.computeIfAbsent(user.userId, id -> new HashMap<>()).put(price.id, System.currentTimeMillis());
        }
        tellAccount(call, user.userId);
        JsonObject result = new JsonObject();
        result.addProperty("firstRechargeZoneId0", first);
        result.addProperty("firstRechargeZoneId8", false);
        result.addProperty("newRechargeZoneId0", first);
        result.addProperty("newRechargeZoneId8", false);
        result.addProperty("successRecharge", true);
        result.add("fireBaseEvent", new JsonArray());
        return result;
    }

    private JsonObject shop(BackendServer.Call call) {
        Integer objectType = intParam(call, "objectType");
        int pageNumber = Math.max(1, intParam(call, "pageNumber", 1));
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        List<ShopItem> items = new ArrayList<>();
        for (ShopItem item : shopItems()) {
            if (objectType == null || objectType == 0 || item.objectType == objectType) {
                items.add(item);
            }
        }
        JsonArray page = new JsonArray();
        int from = (pageNumber - 1) * pageSize;
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) {
            page.add(items.get(i).json());
        }
        int totalPage = (items.size() + pageSize - 1) / pageSize;
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", pageNumber < totalPage);
        result.add("list", page);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", items.size());
        result.addProperty("totalPage", totalPage);
        return result;
    }

    /** One type per object type the shop sells; payer.shop_type.N names it. */
    private JsonArray shopTypes() {
        Set<Long> types = new java.util.TreeSet<>();
        for (ShopItem item : shopItems()) {
            types.add(item.objectType);
        }
        JsonArray result = new JsonArray();
        for (long type : types) {
            JsonObject item = new JsonObject();
            item.addProperty("name", settings.get("payer.shop_type." + type, "Type " + type));
            item.addProperty("objectType", type);
            item.addProperty("shopType", 0);
            result.add(item);
        }
        return result;
    }

    /** Buys a shop item for the chosen days with the chosen currency (one it is priced in), for oneself or otherUserId. */
    private JsonObject buy(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long shopId = longParam(call, "shopId");
        long days = longParam(call, "duration");
        int coinType = (int) longParam(call, "coinType");
        ShopItem item = null;
        for (ShopItem candidate : shopItems()) {
            if (candidate.shopId == shopId) {
                item = candidate;
            }
        }
        if (item == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no shop item " + shopId);
        }
        Long cost = item.prices.getOrDefault(coinType, Map.of()).get(String.valueOf(days));
        if (cost == null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no such price");
        }
        wallet(user.userId).take(coinType, cost);
        tellAccount(call, user.userId);
        long expiresAt = System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L;
        long owner = call.param("otherUserId") == null ? user.userId : longParam(call, "otherUserId");
        synchronized (this) {
            owned.computeIfAbsent(owner, id -> new ArrayList<>())
                    .add(new Owned(item.shopId, item.objectId, item.objectType, days, expiresAt, owner == user.userId ? 0 : user.userId));
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectId", item.objectId);
        return result;
    }

    /** Puts a shop item bought for some days in a user's backpack, running until the given time. */
    void own(long userId, long shopId, long days, long expiresAt) throws BackendServer.Refused {
        for (ShopItem item : shopItems()) {
            if (item.shopId == shopId) {
                synchronized (this) {
                    owned.computeIfAbsent(userId, id -> new ArrayList<>())
                            .add(new Owned(item.shopId, item.objectId, item.objectType, days, expiresAt, 0));
                }
                return;
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no shop item " + shopId);
    }

    /**
     * PREFIX.ID = cost,diamonds: what beans (payer.exchange.*) or a super host's gems
     * (payer.super_exchange.*) buy in diamonds; each item names its cost costField, the answer
     * the user's balance balanceField.
     */
    private JsonObject exchangePrices(Accounts.User user, String prefix, int currency, String costField, String balanceField) {
        JsonArray list = new JsonArray();
        settings.withPrefix(prefix).forEach((id, value) -> {
            String[] parts = value.split(",");
            JsonObject item = new JsonObject();
            item.addProperty(costField, Long.parseLong(parts[0].trim()));
            item.addProperty("coinPurchaseId", id);
            item.addProperty("diamonds", Long.parseLong(parts[1].trim()));
            list.add(item);
        });
        JsonObject result = new JsonObject();
        result.addProperty(balanceField, wallet(user.userId).get(currency));
        result.add("priceList", list);
        return result;
    }

    /** Buys the diamonds of an exchange price with its cost in the currency; too small a balance is refused. */
    private JsonObject exchange(BackendServer.Call call, Accounts.User user, String prefix, int currency) throws BackendServer.Refused {
        String id = call.required("priceId");
        String value = settings.withPrefix(prefix).get(id);
        if (value == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no exchange " + id);
        }
        String[] parts = value.split(",");
        long diamonds = Long.parseLong(parts[1].trim());
        Wallet wallet = wallet(user.userId);
        wallet.take(currency, Long.parseLong(parts[0].trim()));
        wallet.add(DIAMONDS, diamonds);
        tellAccount(call, user.userId);
        JsonObject result = new JsonObject();
        result.addProperty("gainCoin", diamonds);
        result.addProperty("superCoin", wallet.get(GEMS));
        return result;
    }

    /**
     * payer.withdraw.ID = channel name,beans,amount,fee: the withdrawal options; status 1 marks
     * the ones the user's beans cover.
     */
    private List<JsonObject> withdrawOptions(Accounts.User user) {
        long beans = wallet(user.userId).get(BEANS);
        Set<Integer> deleted;
        synchronized (this) {
            deleted = new HashSet<>(deletedWithdrawAccounts.getOrDefault(user.userId, Set.of()));
        }
        List<JsonObject> list = new ArrayList<>();
        settings.withPrefix("payer.withdraw.").forEach((id, value) -> {
            if (deleted.contains(Integer.parseInt(id))) {
                return;
            }
            String[] parts = value.split(",");
            long cost = Long.parseLong(parts[1].trim());
            JsonObject item = new JsonObject();
            item.addProperty("gainCoin", cost);
            item.addProperty("sendGainCoin", cost);
            item.addProperty("fee", parts[3].trim());
            item.addProperty("amount", parts[2].trim());
            item.addProperty("withdrawAmount", parts[2].trim());
            item.addProperty("channelId", Integer.parseInt(id));
            item.addProperty("channelName", parts[0].trim());
            item.addProperty("accountNum", "");
            item.addProperty("status", beans >= cost ? 1 : 0);
            item.addProperty("accountInfoId", Integer.parseInt(id));
            list.add(item);
        });
        return list;
    }

    /** Whether the user's beans cover one of the withdrawal options. */
    boolean canWithdraw(Accounts.User user) {
        for (JsonObject option : withdrawOptions(user)) {
            if (option.get("status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private JsonObject withdrawAccounts(Accounts.User user) {
        JsonArray list = new JsonArray();
        withdrawOptions(user).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("withdrawAccountInfoVo", list);
        result.addProperty("withdrawRuleDesc", settings.get("payer.withdraw_rule", ""));
        return result;
    }

    private JsonObject lastWithdrawAccount(Accounts.User user) {
        Integer selected;
        synchronized (this) {
            selected = selectedWithdrawAccount.get(user.userId);
        }
        JsonElement account = JsonNull.INSTANCE;
        for (JsonObject option : withdrawOptions(user)) {
            if (selected != null && option.get("accountInfoId").getAsInt() == selected) {
                account = option;
            }
        }
        JsonObject result = new JsonObject();
        result.add("withdrawAccountInfoVo", account);
        result.addProperty("withdrawRuleDesc", settings.get("payer.withdraw_rule", ""));
        return result;
    }

    private JsonElement saveWithdrawAccount(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        int id = (int) longParam(call, "accountInfoId");
        findOption(user, id);
        synchronized (this) {
            selectedWithdrawAccount.put(user.userId, id);
        }
        return new JsonPrimitive(true);
    }

    /** Withdraws one option: its beans leave the wallet and the withdrawal is recorded. */
    private JsonElement withdraw(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        JsonObject option = findOption(user, (int) longParam(call, "accountInfoId"));
        long beans = option.get("gainCoin").getAsLong();
        wallet(user.userId).take(BEANS, beans);
        tellAccount(call, user.userId);
        JsonObject record = option.deepCopy();
        record.addProperty("createTime", System.currentTimeMillis());
        record.addProperty("status", 0);
        synchronized (this) {
            withdrawals.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(record);
        }
        return new JsonPrimitive(true);
    }

    /** Removes an account from the user's withdrawal accounts (and as the last chosen one). */
    private JsonElement deleteWithdrawAccount(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        int id = (int) longParam(call, "accountId");
        findOption(user, id);
        synchronized (this) {
            deletedWithdrawAccounts.computeIfAbsent(user.userId, u -> new HashSet<>()).add(id);
            selectedWithdrawAccount.remove(user.userId, id);
        }
        return new JsonPrimitive(true);
    }

    private JsonObject findOption(Accounts.User user, int id) throws BackendServer.Refused {
        for (JsonObject option : withdrawOptions(user)) {
            if (option.get("accountInfoId").getAsInt() == id) {
                return option;
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no withdrawal account " + id);
    }

    // ---- parameters ----

    private static Integer intParam(BackendServer.Call call, String name) {
        String value = call.param(name);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intParam(BackendServer.Call call, String name, int fallback) {
        Integer value = intParam(call, name);
        return value == null ? fallback : value;
    }

    private static long longParam(BackendServer.Call call, String name) throws BackendServer.Refused {
        try {
            return Long.parseLong(call.required(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }
}
