// Stand-in for the app's REST backend: a small HTTP server on 127.0.0.1 that answers what the start
// and sign-in call (domain discovery, IP country, /user/app/config/pre and /post; quick, device,
// Google, phone-code, Gmail-code, password and user-number login; setting a password, binding a
// phone or Gmail, logout, user info; follow/unfollow with the following and fans lists, and the
// block list and its search; after sign-in the app update, new-task and backpack flags, daily
// consumables, customer service unread and entry, animations to download, live resource config, game list, greeting info, pinned users, banners and
// tracking-event upload) with the app's ApiResponse wrapper (code 200 = success); /payer/ (gifts,
// recharge, shop, exchange, withdrawal) is answered by Payer, one's profile, other users' spaces,
// likes and received gifts by Profiles, the account's bindings, Google binding, account deletion
// and feedback by SignIn (which also refuses banned and deleted accounts their sign-in). It checks
// the "sign" header and decrypts the bodies with the keys of api.properties, and keeps its state in
// memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final int SUCCESS = 200;
    /** Bad or missing sign, undecryptable body, stale timestamp. */
    public static final int BAD_REQUEST = 400;
    /** Wrong code, password or account; the message says which. */
    public static final int REFUSED = 403;
    public static final int NOT_FOUND = 404;
    /** Not signed in (ResponseInterceptor: auth failure). */
    public static final int AUTH_FAILURE = 501;
    /** The app is discontinued (WelcomeActivity). */
    public static final int DISCONTINUED = 880000100;
    /** How far a request timestamp may be from the server clock. */
    static final long TIMESTAMP_WINDOW_MS = 15 * 60 * 1000L;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final BackendSettings settings;
    private final Accounts accounts = new Accounts();
    private final Payer payer;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private volatile String stopMessage;
    private volatile long stopTime;
    private volatile JsonObject forceVersion;
    /** Per user, how many owned shop items the backpack showed when last looked at. */
    private final Map<Long, Integer> backpackSeen = new HashMap<>();
    /** The app's tracking events, in arrival order. */
    private final List<JsonObject> trackedEvents = new ArrayList<>();

    /** A server on the port of the settings' base_url. */
    public BackendServer(BackendSettings settings) throws IOException {
        this(settings, settings.port());
    }

    /** A server on the given port of 127.0.0.1 (0 = any free port). */
    public BackendServer(BackendSettings settings, int port) throws IOException {
        this.settings = settings;
        this.payer = new Payer(settings);
        this.profiles = new Profiles(accounts, settings, payer);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        profiles.serveFiles(http);
        http.setExecutor(executor);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        states().stop();
        synchronized (this) {
            if (liveRoom != null) liveRoom.stopFreeGifts();
        }
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- test hooks ----

    /** The last code sent to a phone number, or null. */
    public String lastCode(String areaCode, String phoneNumber) {
        return accounts.lastCode(Accounts.phoneKey(areaCode, phoneNumber));
    }

    /** The last code sent to a Gmail address, or null. */
    public String lastCode(String gmail) {
        return accounts.lastCode(Accounts.gmailKey(gmail));
    }

    public int userCount() {
        return accounts.userCount();
    }

    /** A user's balance in one currency (0 diamonds, 1 beans, 4 game coins, 5 gems). */
    public long balance(long userId, int currency) {
        return payer.wallet(userId).get(currency);
    }

    /** Gives a user an amount of one currency (as earnings or a reward would). */
    public void credit(long userId, int currency, long amount) {
        payer.wallet(userId).add(currency, amount);
    }


    /** Gives a user a consumable of the shop.consumable.* settings (as a reward would); returns its backpack id. */
    public long giveConsumable(long userId, long consumableId) {
        return shop().giveConsumable(userId, consumableId);
    }

    /** Puts gifts into a user's backpack (as a reward would); returns the backpack id. */
    public long giveBackpackGift(long userId, long giftId, long amount) {
        return shop().giveGift(userId, giftId, amount);
    }

    /** How many consumables a user holds (given and not used or given on). */
    public int consumablesHeld(long userId) {
        return shop().held(userId, null).size();
    }

    /** Gives a user a vanity number for some days (as a reward would). */
    public void giveVanityNumber(long userId, long number, long days) {
        shop().giveNumber(userId, number, days);
    }

    /** The vanity number a user uses as its number, or null. */
    public Long vanityNumberUsed(long userId) {
        return shop().numberUsed(userId);
    }

    /** Shop item ids a user has bought, in buying order. */
    public java.util.List<Long> ownedShopItems(long userId) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        payer.owned(userId).forEach(item -> ids.add(item.shopId));
        return ids;
    }

    /** Withdrawals a user made, oldest first (channel, beans, amount, time). */
    public java.util.List<JsonObject> withdrawals(long userId) {
        return payer.withdrawals(userId);
    }

    /** The tracking events the app uploaded, oldest first. */
    public List<JsonObject> trackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    /** Makes /user/app/config/pre answer "discontinued" with this message (null = off). */
    public void setDiscontinued(String message) {
        stopTime = System.currentTimeMillis();
        stopMessage = message;
    }

    /** Makes the pre-config announce this app version (buildVersion 0 = none). */
    public void setForceVersion(int buildVersion, String content, boolean forceUpdate) {
        if (buildVersion == 0) {
            forceVersion = null;
            return;
        }
        JsonObject version = new JsonObject();
        version.addProperty("buildVersion", buildVersion);
        version.addProperty("content", content);
        version.addProperty("forceUpdate", forceUpdate);
        version.addProperty("promptOnlyOnce", false);
        forceVersion = version;
    }

    // ---- HTTP ----

    static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as the app sent it: decoded query, decrypted body, sign checked. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String token;
        String locale;
        InetAddress remote;
        /** What the answer's ext carries besides the result (e.g. the account after a payment), or null. */
        Map<String, Object> ext;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String param(String... names) {
            for (String name : names) {
                String value = query.get(name);
                if (value == null && body.has(name) && body.get(name).isJsonPrimitive()) {
                    value = body.get(name).getAsString();
                }
                if (value != null && !value.trim().isEmpty()) {
                    return value.trim();
                }
            }
            return null;
        }

        String required(String... names) throws Refused {
            String value = param(names);
            if (value == null) {
                throw new Refused(BAD_REQUEST, "missing " + names[0]);
            }
            return value;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/domain")) {
                send(exchange, 200, GSON.toJson(domain(exchange)));
                return;
            }
            JsonElement result;
            int code = SUCCESS;
            String message = null;
            Map<String, Object> ext = null;
            try {
                Call call = read(exchange, path);
                result = route(call);
                ext = call.ext;
            } catch (Refused refused) {
                result = JsonNull.INSTANCE;
                code = refused.code;
                message = refused.getMessage();
                if (code == DISCONTINUED) {
                    // the app's DiscontinuedExt: message, highlights and the stop's start time
                    ext = Map.of("stopMessage", Map.of("message", message, "highlights", java.util.List.of(),
                            "startTime", stopTime));
                } else if (refused instanceof SignIn.Sealed) {
                    ext = ((SignIn.Sealed) refused).ext;
                }
            }
            JsonObject response = new JsonObject();
            response.addProperty("code", code);
            response.addProperty("timestamp", System.currentTimeMillis());
            response.addProperty("errorMessage", message);
            response.add("ext", ext == null ? JsonNull.INSTANCE : GSON.toJsonTree(ext));
            response.add("result", result);
            send(exchange, code == NOT_FOUND ? 404 : 200, GSON.toJson(response));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"timestamp\":" + System.currentTimeMillis()
                    + ",\"errorMessage\":\"server error\",\"ext\":null,\"result\":null}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decodes and checks a signed app request. */
    private Call read(HttpExchange exchange, String path) throws IOException, Refused {
        String method = exchange.getRequestMethod();
        Call call = new Call(method, path);
        String query = RequestCodec.decodeQuery(exchange.getRequestURI().getRawQuery());
        if (!query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                call.query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String plain;
        try {
            plain = RequestCodec.decrypt(raw, settings.signKey());
        } catch (GeneralSecurityException e) {
            throw new Refused(BAD_REQUEST, "body not decryptable");
        }
        String sign = exchange.getRequestHeaders().getFirst("sign");
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        call.locale = exchange.getRequestHeaders().getFirst("locale");
        if (sign == null || timestamp == null || call.locale == null) {
            throw new Refused(BAD_REQUEST, "unsigned request");
        }
        boolean queryMethod = method.equals("GET") || method.equals("DELETE");
        String expected = RequestCodec.sign(queryMethod ? query : plain, call.locale, timestamp, settings.signKey());
        if (!expected.equals(sign.toLowerCase())) {
            throw new Refused(BAD_REQUEST, "bad sign");
        }
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new Refused(BAD_REQUEST, "bad timestamp");
        }
        if (Math.abs(System.currentTimeMillis() - time) > TIMESTAMP_WINDOW_MS) {
            throw new Refused(BAD_REQUEST, "stale timestamp");
        }
        if (!plain.isEmpty()) {
            JsonElement body;
            try {
                body = JsonParser.parseString(plain);
            } catch (com.google.gson.JsonParseException e) {
                throw new Refused(BAD_REQUEST, "body is not JSON");
            }
            if (body.isJsonObject()) {
                call.body = body.getAsJsonObject();
            } else if (!body.isJsonPrimitive()) {
                // A bare string or number body (coin/purchase/price sends one) carries no fields.
                throw new Refused(BAD_REQUEST, "body is not a JSON object");
            }
        }
        call.token = exchange.getRequestHeaders().getFirst("token");
        call.remote = exchange.getRemoteAddress().getAddress();
        return call;
    }

    private JsonElement route(Call call) throws Refused {
        String key = call.method + " " + call.path;
        switch (key) {
            case "GET /user/app/ip/country":
                return ipCountry(call);
            case "GET /user/app/config/pre":
                return configPre(call);
            case "GET /user/app/config/post":
                return configPost(call);
            case "POST /user/send-code":
                return sendCode(phoneTarget(call));
            case "POST /user/send-code/gmail":
                return sendCode(Accounts.gmailKey(call.required("gmail")));
            case "GET /user/phone/registered":
                return registered(accounts.byPhone(call.param("areaCode"), call.required("phoneNumber", "phone")));
            case "GET /user/gmail/registered":
                return registered(accounts.byGmail(call.required("gmail")));
            case "GET /user/user-number/registered":
                return registered(accounts.byUserNumber(userNumber(call)));
            case "POST /user/login/phone":
                return codeLogin(call, phoneTarget(call));
            case "POST /user/login/gmail":
                return codeLogin(call, Accounts.gmailKey(call.required("gmail")));
            case "POST /user/login/password":
                return passwordLogin(call, call.param("gmail") != null
                        ? accounts.byGmail(call.param("gmail"))
                        : accounts.byPhone(call.param("areaCode"), call.required("phoneNumber", "phone")),
                        call.param("gmail") != null ? 5 : 0);
            case "POST /user/login/user-number":
                return passwordLogin(call, accounts.byUserNumber(userNumber(call)), 8);
            case "POST /user/login/device":
                return deviceLogin(call);
            case "POST /user/login/google":
                return googleLogin(call);
            case "PUT /user/login/quick":
                return userJson(signedIn(call), call.token, false);
            case "GET /user/info":
                return userJson(signedIn(call), call.token, false);
            case "GET /user/info/account":
                return userJson(signedIn(call), call.token, false).get("account");
            case "POST /user/info/modify/password":
                return setPassword(call);
            case "POST /user/follow":
                return follow(call, true);
            case "DELETE /user/follow":
                return follow(call, false);
            case "GET /user/followers":
                return page(call, accounts.usersOf(followingOf(signedIn(call))));
            case "GET /user/followers/search": {
                // the followed users whose nickname or user number holds the search text
                String text = call.param("searchText") == null ? "" : call.param("searchText").toLowerCase();
                List<Accounts.User> found = new ArrayList<>();
                for (Accounts.User user : accounts.usersOf(followingOf(signedIn(call)))) {
                    if (user.nickname.toLowerCase().contains(text) || String.valueOf(user.userNumber).contains(text)) found.add(user);
                }
                return page(call, found);
            }
            case "GET /user/fans":
                return page(call, accounts.fansOf(signedIn(call)));
            case "POST /user/blacklist":
                return block(call, true);
            case "DELETE /user/blacklist":
                return block(call, false);
            case "GET /user/blacklist":
                return page(call, accounts.usersOf(blockedOf(signedIn(call))));
            case "POST /user/info/bind/phone":
                return bindPhone(call);
            case "POST /user/info/bind/gmail":
                return bindGmail(call);
            case "POST /user/adjust/device/info":
                // the install's device and ad ids; nothing here reads them back
                call.required("uniqueId");
                return JsonNull.INSTANCE;
            case "DELETE /user/logout":
                signedIn(call);
                accounts.dropToken(call.token);
                return JsonNull.INSTANCE;
            case "GET /user/app/update":
                return appUpdate(call);
            case "GET /user/task/new":
                return new JsonPrimitive(tasks().hasClaimable(signedIn(call)));
            case "POST /user/backpack/consumable/receive/daily-reward/v2":
                return dailyReward(call);
            case "GET /user/backpack/backpack/new":
                return backpackNew(call);
            case "PUT /user/backpack/backpack/new":
                return backpackSeen(call);
            case "GET /user/customer-service/message/unread":
                return customerServiceUnread(call);
            case "GET /user/customer-service/info": {
                // UserCustomerServiceResp: the entry shows (display 1) when user.customer_service names a page
                signedIn(call);
                JsonObject service = new JsonObject();
                String page = settings.get("user.customer_service", "");
                service.addProperty("display", page.isEmpty() ? 0 : 1);
                service.addProperty("url", page.isEmpty() ? null : page);
                return service;
            }
            case "GET /user/app/animation": {
                // the animations (PAG paths) the app downloads ahead: user.animations
                signedIn(call);
                JsonArray animations = new JsonArray();
                for (String path : settings.get("user.animations", "").split(",")) {
                    if (!path.trim().isEmpty()) animations.add(path.trim());
                }
                return animations;
            }
            case "GET /live/app/resource":
                return appResource(call);
            case "GET /game/list":
                return gameGroups(call);
            case "GET /chat/greet/info":
                return greetInfo(call);
            case "GET /home/single-top/list":
                // users pinned on top of the message list: no one is pinned here
                signedIn(call);
                return new JsonArray();
            case "GET /home/banner/banners":
                return banners(call);
            case "GET /home/banner/list":
                // the gift panel's (6) and the recharge page's (1) banners: the same banners, as a plain list
                return banners(call).get("banner");
            case "POST /pusher/event/tracking/upload":
                return trackEvents(call);
            default:
                if (Party.PATHS.contains(key)) return party().route(call, signedIn(call));
                JsonElement seatAnswer = partySeats().route(call, accounts.byToken(call.token)); if (seatAnswer != null) return seatAnswer;
                JsonElement roomSettingAnswer = partyRoomSettings().route(call, accounts.byToken(call.token)); if (roomSettingAnswer != null) return roomSettingAnswer;
                if (PartyPk.PATHS.contains(key)) return partyPk().route(call, accounts.byToken(call.token));
                if (Live.PATHS.contains(key)) return live().route(call, signedIn(call));
                if (LiveRoom.PATHS.contains(key)) return liveRoom().route(call, signedIn(call));
                JsonElement callAnswer = call.path.startsWith("/live/call/") || call.path.startsWith("/home/match/")
                        || call.path.startsWith("/live/party-game/business/") && "1".equals(call.param("businessType")) ? calls().route(call, accounts.byToken(call.token)) : null; if (callAnswer != null) return callAnswer;
                if (call.path.startsWith("/live/cross-room-pk/") || call.path.startsWith("/live/live/cohost-site/")) return pk().route(call, signedIn(call));
                JsonElement gameAnswer = call.path.startsWith("/live/party-game/") || call.path.startsWith("/home/game/") || Games.PATHS.contains(key) ? games().route(call, accounts.byToken(call.token)) : null;
                if (gameAnswer != null) {
                    return gameAnswer;
                }
                if (call.path.startsWith("/state/") || key.equals("GET /user/info/state")) return states().route(call, signedIn(call));
                if (call.path.startsWith("/act/")) return acts().route(call, signedIn(call));
                JsonElement chatAnswer = call.path.startsWith("/chat/") ? chat().route(call, signedIn(call)) : null;
                if (chatAnswer != null) {
                    return chatAnswer;
                }
                JsonElement profile = profiles.route(call, accounts.byToken(call.token));
                if (profile != null) {
                    return profile;
                }
                JsonElement signInAnswer = signIn.route(call, accounts.byToken(call.token));
                if (signInAnswer != null) {
                    return signInAnswer;
                }
                if (call.path.startsWith("/payer/lamp")) return lamp().route(call, signedIn(call));
                if (key.equals("GET /payer/historical/received/id")) return gifts().route(call, signedIn(call));
                if (call.path.startsWith("/payer/")) {
                    return payer.route(call, signedIn(call));
                }
                JsonElement served = home().route(call, accounts.byToken(call.token));
                if (served != null) {
                    return served;
                }
                JsonElement shopAnswer = shop().route(call, accounts.byToken(call.token));
                if (shopAnswer != null) {
                    return shopAnswer;
                }
                JsonElement giftAnswer = gifts().route(call, accounts.byToken(call.token)); if (giftAnswer != null) return giftAnswer;
                JsonElement taskAnswer = tasks().route(call, accounts.byToken(call.token));
                if (taskAnswer != null) {
                    return taskAnswer;
                }
                throw new Refused(NOT_FOUND, "no endpoint " + key);
        }
    }

    // ---- endpoints ----

    /** GET {domain}/domain: the REST address and the discovery addresses (plain JSON, unsigned). */
    private JsonObject domain(HttpExchange exchange) {
        JsonObject result = new JsonObject();
        result.add("domainAddresses", GSON.toJsonTree(settings.domains()));
        result.addProperty("mainBaseUrl", settings.baseUrl());
        return result;
    }

    /**
     * GET /user/app/ip/country. There is no address database here: a private or loopback caller
     * (this machine) gets the country of the ip_country setting, any other caller none.
     */
    private JsonObject ipCountry(Call call) {
        InetAddress address = call.remote;
        boolean privateIp = address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
        JsonObject result = new JsonObject();
        result.addProperty("country", privateIp ? settings.get("ip_country") : null);
        result.addProperty("privateIP", privateIp);
        return result;
    }

    private JsonObject configPre(Call call) throws Refused {
        if (stopMessage != null) {
            throw new Refused(DISCONTINUED, stopMessage);
        }
        JsonObject configs = GSON.toJsonTree(settings.withPrefix("config.")).getAsJsonObject();
        Map<String, String> secrets = settings.withPrefix("secret.");
        if (!secrets.isEmpty()) {
            configs.addProperty("secret", RequestCodec.encrypt(GSON.toJson(secrets), settings.secretKey()));
        }
        JsonObject im = new JsonObject();
        im.addProperty("host", settings.get("im_host"));
        im.addProperty("port", Integer.parseInt(settings.get("im_port")));
        im.addProperty("serverName", settings.get("im_zone"));
        JsonObject imConfig = new JsonObject();
        imConfig.add("chat", im);
        imConfig.add("live", im);
        imConfig.add("pusher", im);
        JsonObject result = new JsonObject();
        result.add("configs", configs);
        result.add("imConfig", imConfig);
        result.add("forceVersion", forceVersion == null ? JsonNull.INSTANCE : forceVersion);
        return result;
    }

    private JsonObject configPost(Call call) {
        Map<String, String> configs = settings.withPrefix("post.");
        // The version is a hash of the configs, so a client that has them gets none again.
        int version = configs.hashCode() & 0x7fffffff;
        String device = call.param("deviceId", "uuid", "uniqueId");
        JsonObject result = new JsonObject();
        result.add("configs", String.valueOf(version).equals(call.param("configVersion"))
                ? JsonNull.INSTANCE : GSON.toJsonTree(configs));
        result.addProperty("uniqueId", accounts.uniqueId(device == null ? "" : device));
        result.addProperty("configVersion", version);
        return result;
    }

    /** GET /user/app/update: the version the pre-config announces (setForceVersion), or none. */
    private JsonObject appUpdate(Call call) throws Refused {
        signedIn(call);
        JsonObject result = new JsonObject();
        result.add("version", forceVersion == null ? JsonNull.INSTANCE : forceVersion);
        return result;
    }

    /**
     * POST daily-reward/v2 for the signed-in user (the body's userId): the consumables granted
     * today. No consumables are handed out here, so the list is empty.
     */
    private JsonArray dailyReward(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        if (!String.valueOf(user.userId).equals(call.required("userId"))) {
            throw new Refused(REFUSED, "not the signed-in user");
        }
        return new JsonArray();
    }

    /** GET backpack/backpack/new: true while the user owns shop items bought since the backpack was last looked at. */
    private JsonPrimitive backpackNew(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        int owned = payer.owned(user.userId).size();
        synchronized (backpackSeen) {
            return new JsonPrimitive(owned > backpackSeen.getOrDefault(user.userId, 0));
        }
    }

    /** PUT backpack/backpack/new: the user looked at the backpack. */
    private JsonElement backpackSeen(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        call.required("backpackType");
        synchronized (backpackSeen) {
            backpackSeen.put(user.userId, payer.owned(user.userId).size());
        }
        return JsonNull.INSTANCE;
    }

    /** GET customer-service/message/unread: there is no customer service here, so nothing unread. */
    private JsonObject customerServiceUnread(Call call) throws Refused {
        signedIn(call);
        JsonObject result = new JsonObject();
        result.addProperty("haveUnread", false);
        return result;
    }

    /** GET /live/app/resource: the live.liveSubsidy and live.reminderLive settings. */
    private JsonObject appResource(Call call) throws Refused {
        signedIn(call);
        JsonObject result = new JsonObject();
        result.addProperty("liveSubsidy", Integer.parseInt(settings.get("live.liveSubsidy")));
        result.addProperty("reminderLive", Integer.parseInt(settings.get("live.reminderLive")));
        return result;
    }

    /**
     * GET /game/list: the game_group.ORDER=name groups with their game.ID=group,name,provider
     * type,width,height,address games (and the provider's game_ext.ID JSON), by id; a group without
     * games is left out.
     */
    private JsonArray gameGroups(Call call) throws Refused {
        signedIn(call);
        call.required("fromType");
        Map<Integer, JsonArray> games = new HashMap<>();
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
            game.addProperty("ext", settings.get("game_ext." + id, null));
            games.computeIfAbsent(Integer.parseInt(parts[0].trim()), g -> new JsonArray()).add(game);
        });
        List<Map.Entry<String, String>> groups = new ArrayList<>(settings.withPrefix("game_group.").entrySet());
        groups.sort((a, b) -> Integer.compare(Integer.parseInt(a.getKey()), Integer.parseInt(b.getKey())));
        JsonArray result = new JsonArray();
        for (Map.Entry<String, String> entry : groups) {
            int order = Integer.parseInt(entry.getKey());
            if (games.containsKey(order)) {
                JsonObject group = new JsonObject();
                group.addProperty("name", entry.getValue());
                group.addProperty("order", order);
                group.add("list", games.get(order));
                result.add(group);
            }
        }
        return result;
    }

    /** GET /chat/greet/info: whether the messages tab shows the greeting entry; it stays hidden here (Chat keeps the templates). */
    private JsonObject greetInfo(Call call) throws Refused {
        signedIn(call);
        JsonObject result = new JsonObject();
        result.addProperty("show", false);
        return result;
    }

    /**
     * GET /home/banner/banners?channelType=N: the banner.ID=channel types (;-separated),picture,link
     * banners shown on that channel, by id; no notifications.
     */
    private JsonObject banners(Call call) throws Refused {
        signedIn(call);
        String channel = call.required("channelType");
        JsonArray list = new JsonArray();
        settings.withPrefix("banner.").forEach((id, value) -> {
            String[] parts = value.split(",", -1);
            if (!java.util.Arrays.asList(parts[0].trim().split(";")).contains(channel)) {
                return;
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("id", Long.parseLong(id));
            banner.addProperty("pic", parts[1].trim());
            banner.addProperty("link", parts[2].trim());
            banner.addProperty("displayType", 0);
            list.add(banner);
        });
        JsonObject result = new JsonObject();
        result.add("banner", list);
        result.add("notification", new JsonArray());
        return result;
    }

    /** POST /pusher/event/tracking/upload: keeps the events and acknowledges their ids. */
    private JsonObject trackEvents(Call call) throws Refused {
        if (!call.body.has("events") || !call.body.get("events").isJsonArray()) {
            throw new Refused(BAD_REQUEST, "missing events");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement event : call.body.getAsJsonArray("events")) {
            if (event.isJsonObject() && event.getAsJsonObject().has("eventId")) {
                synchronized (trackedEvents) {
                    trackedEvents.add(event.getAsJsonObject());
                }
                ids.add(event.getAsJsonObject().get("eventId"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("msgIds", ids);
        return result;
    }

    private String phoneTarget(Call call) throws Refused {
        return Accounts.phoneKey(call.param("areaCode"), call.required("phoneNumber", "phone"));
    }

    private JsonObject sendCode(String target) {
        accounts.sendCode(target, System.currentTimeMillis());
        JsonObject machineVerify = new JsonObject();
        machineVerify.addProperty("challengeTs", System.currentTimeMillis());
        machineVerify.addProperty("hostname", "127.0.0.1");
        machineVerify.addProperty("success", true);
        JsonObject result = new JsonObject();
        result.add("machineVerify", machineVerify);
        result.add("message", JsonNull.INSTANCE);
        return result;
    }

    private static JsonObject registered(Accounts.User user) {
        JsonObject result = new JsonObject();
        result.addProperty("registered", user != null);
        result.addProperty("hasPassword", user != null && user.password != null);
        return result;
    }

    private static long userNumber(Call call) throws Refused {
        try {
            return Long.parseLong(call.required("userNumber"));
        } catch (NumberFormatException e) {
            throw new Refused(BAD_REQUEST, "bad userNumber");
        }
    }

    /** Phone or Gmail code login: a new address makes a new account. */
    private JsonObject codeLogin(Call call, String target) throws Refused {
        if (!accounts.useCode(target, call.param("verificationCode", "verifyCode"), System.currentTimeMillis())) {
            throw new Refused(REFUSED, "wrong verification code");
        }
        boolean gmail = target.startsWith("gmail:");
        Accounts.User user = gmail ? accounts.byGmail(call.required("gmail"))
                : accounts.byPhone(call.param("areaCode"), call.required("phoneNumber", "phone"));
        boolean created = user == null;
        if (created) {
            user = accounts.create(System.currentTimeMillis());
            if (gmail) {
                user.gmail = call.required("gmail");
            } else {
                user.areaCode = call.param("areaCode");
                user.phoneNumber = call.required("phoneNumber", "phone");
            }
        }
        return userJson(user, newSession(user, gmail ? 5 : 0), created);
    }

    private JsonObject passwordLogin(Call call, Accounts.User user, int loginType) throws Refused {
        String password = plainPassword(call.required("password"));
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new Refused(REFUSED, "wrong account or password");
        }
        return userJson(user, newSession(user, loginType), false);
    }

    private JsonObject deviceLogin(Call call) throws Refused {
        String device = call.required("deviceKey", "deviceId", "uniqueId");
        Accounts.User user = accounts.byDevice(device);
        boolean created = user == null;
        if (created) {
            user = accounts.create(System.currentTimeMillis());
            user.deviceKey = device;
        }
        return userJson(user, newSession(user, 6), created);
    }

    /**
     * Google sign-in: there is no Google here to check the ID token with, so any token the app's
     * sign-in stand-in handed over is taken; the account is the one of the e-mail address.
     */
    private JsonObject googleLogin(Call call) throws Refused {
        String email = call.required("email", "gmail");
        call.required("idToken");
        Accounts.User user = accounts.byGmail(email);
        boolean created = user == null;
        if (created) {
            user = accounts.create(System.currentTimeMillis());
            user.gmail = email;
        }
        return userJson(user, newSession(user, 1), created);
    }

    /**
     * Sets the signed-in user's password: allowed with a code just sent to the account's phone or
     * Gmail, with the old password, or when the account has none yet. The change-password screen
     * (type 8) sends its code Base64-encoded in the old-password field. Answers true, as the bind
     * calls do: the screens' success handlers take a non-null result.
     */
    private JsonElement setPassword(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        String password = plainPassword(call.required("password"));
        String code = call.param("verificationCode", "verifyCode");
        String sentOld = call.param("oldPassword", "oldVerifyCode");
        String old = sentOld == null ? null : plainPassword(sentOld);
        long now = System.currentTimeMillis();
        boolean allowed = user.password == null
                || (old != null && old.equals(user.password))
                || useCode(user, code, now)
                || useCode(user, old, now);
        if (!allowed) {
            throw new Refused(REFUSED, "wrong verification code or password");
        }
        if (password.length() < 6) {
            throw new Refused(REFUSED, "password too short");
        }
        user.password = password;
        return new JsonPrimitive(true);
    }

    /**
     * Binds a phone number to the signed-in user with the code just sent to it; a number that
     * already belongs to another account is refused.
     */
    private JsonElement bindPhone(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        String areaCode = call.param("areaCode");
        String phoneNumber = call.required("phoneNumber", "phone");
        Accounts.User owner = accounts.byPhone(areaCode, phoneNumber);
        if (owner != null && owner != user) {
            throw new Refused(REFUSED, "phone number already bound to another account");
        }
        if (!accounts.useCode(Accounts.phoneKey(areaCode, phoneNumber), call.param("verificationCode", "verifyCode"),
                System.currentTimeMillis())) {
            throw new Refused(REFUSED, "wrong verification code");
        }
        user.areaCode = areaCode;
        user.phoneNumber = phoneNumber;
        return new JsonPrimitive(true);
    }

    /** Binds a Gmail address like bindPhone: with the code just sent to it, if no one else has it. */
    private JsonElement bindGmail(Call call) throws Refused {
        Accounts.User user = signedIn(call);
        String gmail = call.required("gmail");
        Accounts.User owner = accounts.byGmail(gmail);
        if (owner != null && owner != user) {
            throw new Refused(REFUSED, "gmail already bound to another account");
        }
        if (!accounts.useCode(Accounts.gmailKey(gmail), call.param("verificationCode", "verifyCode"),
                System.currentTimeMillis())) {
            throw new Refused(REFUSED, "wrong verification code");
        }
        user.gmail = gmail.trim();
        return new JsonPrimitive(true);
    }

    /** The user the request names by otherUserId; refused when it is the caller or unknown. */
    private Accounts.User otherUser(Call call, Accounts.User self) throws Refused {
        long otherId;
        try {
            otherId = Long.parseLong(call.required("otherUserId"));
        } catch (NumberFormatException e) {
            throw new Refused(BAD_REQUEST, "bad otherUserId");
        }
        Accounts.User other = accounts.byId(otherId);
        if (other == null || other == self) {
            throw new Refused(REFUSED, other == null ? "no such user" : "not allowed on oneself");
        }
        return other;
    }

    /** POST follow adds otherUserId to the caller's follows, DELETE follow removes it. */
    private JsonElement follow(Call call, boolean add) throws Refused {
        Accounts.User user = signedIn(call);
        Accounts.User other = otherUser(call, user);
        synchronized (accounts) {
            if (add) {
                user.following.add(other.userId);
            } else {
                user.following.remove(other.userId);
            }
        }
        // a non-null result: the screens' success handlers take a non-null value
        return new JsonPrimitive(true);
    }

    /** POST blacklist blocks otherUserId (and drops a follow of it), DELETE blacklist unblocks. */
    private JsonElement block(Call call, boolean add) throws Refused {
        Accounts.User user = signedIn(call);
        Accounts.User other = otherUser(call, user);
        synchronized (accounts) {
            if (add) {
                user.blocked.add(other.userId);
                user.following.remove(other.userId);
            } else {
                user.blocked.remove(other.userId);
            }
        }
        // a non-null result: the screens' success handlers take a non-null value
        return new JsonPrimitive(true);
    }

    private List<Long> followingOf(Accounts.User user) {
        synchronized (accounts) {
            return new ArrayList<>(user.following);
        }
    }

    private List<Long> blockedOf(Accounts.User user) {
        synchronized (accounts) {
            return new ArrayList<>(user.blocked);
        }
    }

    /** One page (ListResp) of users as UserBasicVo; pageNumber counts from 0. */
    private static JsonObject page(Call call, List<Accounts.User> users) throws Refused {
        int pageNumber;
        int pageSize;
        try {
            pageNumber = Math.max(0, Integer.parseInt(call.param("pageNumber") == null ? "0" : call.param("pageNumber")));
            pageSize = Math.max(1, Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        } catch (NumberFormatException e) {
            throw new Refused(BAD_REQUEST, "bad page");
        }
        int from = Math.min(users.size(), pageNumber * pageSize);
        int to = Math.min(users.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Accounts.User user : users.subList(from, to)) {
            JsonObject basic = new JsonObject();
            basic.addProperty("userId", user.userId);
            basic.addProperty("userNumber", user.userNumber);
            basic.addProperty("nickname", user.nickname);
            basic.addProperty("createTime", user.createTime);
            list.add(basic);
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

    /** True when code is the one just sent to the user's phone or Gmail (and uses it up). */
    private boolean useCode(Accounts.User user, String code, long now) {
        if (code == null) {
            return false;
        }
        return (user.phoneNumber != null && accounts.useCode(Accounts.phoneKey(user.areaCode, user.phoneNumber), code, now))
                || (user.gmail != null && accounts.useCode(Accounts.gmailKey(user.gmail), code, now));
    }

    /** The app sends passwords (and the type-8 code) as Base64 text. */
    private static String plainPassword(String sent) throws Refused {
        try {
            return new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refused(BAD_REQUEST, "password is not Base64");
        }
    }

    private Accounts.User signedIn(Call call) throws Refused {
        Accounts.User user = accounts.byToken(call.token);
        if (user == null) {
            throw new Refused(AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    /** The user as the login calls return it (UserResp), with the session token. */
    private JsonObject userJson(Accounts.User user, String token, boolean registered) {
        JsonObject result = new JsonObject();
        result.addProperty("userId", user.userId);
        result.addProperty("userNumber", user.userNumber);
        result.addProperty("token", token);
        result.addProperty("nickname", user.nickname);
        result.addProperty("areaCode", user.areaCode);
        result.addProperty("phoneNumber", user.phoneNumber);
        result.addProperty("loginEmail", user.gmail);
        result.addProperty("hasPassword", user.password != null ? 1 : 0);
        result.addProperty("loginType", accounts.loginType(token));
        result.addProperty("registered", registered);
        result.addProperty("createTime", user.createTime);
        JsonObject account = new JsonObject();
        for (String field : new String[] {"coins", "gainCoins", "frozenCoins", "superCoins", "charms", "richs",
                "fans", "followers", "likes", "visits", "gameCoins", "frozenGameCoins"}) {
            account.addProperty(field, 0);
        }
        payer.fillAccount(user.userId, account);
        gifts().fillAccount(user.userId, account);
        result.add("account", account);
        result.add("live", liveRoom().liveState(user));
        tasks().fillCategory(user.userId, result);
        profiles.fill(user, result);
        shop().fillUser(user.userId, result);
        home().fillExtension(result);
        games().fillLive(user.userId, result);
        return result;
    }

    /** Starts the server: args[0] = settings file (default src/main/assets/api.properties). */
    public static void main(String[] args) throws IOException {
        Path path = Paths.get(args.length > 0 ? args[0] : BackendSettings.DEFAULT_PATH);
        BackendServer server = new BackendServer(BackendSettings.load(path)).start();
        System.out.println("Backend stand-in on " + server.baseUrl() + " (settings " + path + ")");
    }

    // ---- party rooms (Party) ----

    /** A user's basic profile (UserBasicVo fields) by user id, for the SmartFox stand-in's rooms; empty if unknown. */
    public Map<String, Object> userProfile(String userId) {
        Accounts.User user;
        try {
            user = accounts.byId(Long.parseLong(userId));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) {
            return Map.of();
        }
        return Map.of("userId", user.userId, "userNumber", user.userNumber, "nickname", user.nickname,
                "createTime", user.createTime, "avatar", profiles.basic(user).get("avatar").getAsString());
    }

    private Party party;

    private volatile java.util.function.Supplier<List<Map<String, Object>>> liveRooms = List::of;

    private synchronized Party party() {
        if (party == null) {
            party = new Party(settings, accounts, () -> liveRoom().listed(liveRooms.get()));
        }
        return party;
    }

    /**
     * Where the live and party rooms that are on come from (the room server, here the SmartFox
     * stand-in's liveRooms): each room's variables and its user count. None by default.
     */
    public void setLiveRooms(java.util.function.Supplier<List<Map<String, Object>>> liveRooms) {
        this.liveRooms = liveRooms;
    }

    // ---- home lists and search (Home) ----

    private Home home;

    /** Made on first use: field initializers run before the constructor sets the settings. */
    private synchronized Home home() {
        if (home == null) {
            home = new Home(settings, accounts, payer);
            home.liveRooms = () -> liveRooms.get();
            home.partyGames = () -> party().games();
        }
        return home;
    }

    /** Makes an account as a sign-in would (for a test that needs a second user); returns its user id. */
    public long createUser(String nickname) {
        Accounts.User user = accounts.create(System.currentTimeMillis());
        user.nickname = nickname;
        return user.userId;
    }

    /** How many users opened a game (POST /game/list/active). */
    public int gamePlayers(long gameId) {
        return home().players(gameId);
    }

    /** A user sends a lucky bag (as POST /chat/lucky-bag/send would, from the user's diamonds); returns its id. */
    public long sendLuckyBag(long userId, long coins, int bombNum) throws Refused {
        return home().sendBag(accounts.byId(userId), coins, bombNum, null);
    }

    /** A user opens a share of a lucky bag (as POST /chat/lucky-bag/receive would). */
    public void receiveLuckyBag(long userId, long bagId) throws Refused {
        home().receiveBag(accounts.byId(userId), bagId);
    }

    /** Makes one user follow another (as POST /user/follow would). */
    public void follow(long userId, long otherUserId) {
        synchronized (accounts) {
            accounts.byId(userId).following.add(otherUserId);
        }
    }

    // ---- chat service (Chat) ----

    private Chat chat;

    private synchronized Chat chat() {
        if (chat == null) {
            chat = new Chat();
        }
        return chat;
    }

    // ---- profiles (Profiles) and their test hooks ----

    private final Profiles profiles;

    /** A user as /user/info returns it (UserResp, with the profile and account counts), or null. */
    public JsonObject userInfo(long userId) {
        Accounts.User user = accounts.byId(userId);
        return user == null ? null : userJson(user, null, false);
    }

    /** Ids of the users a user follows, and of those it blocked, in the order added. */
    public List<Long> following(long userId) {
        return followingOf(accounts.byId(userId));
    }

    public List<Long> blocked(long userId) {
        return blockedOf(accounts.byId(userId));
    }

    /** Puts a caller on a user's week call block list, as the call screen's week block popup does. */
    public void rejectCalls(long userId, long otherUserId) {
        profiles.rejectCalls(userId, otherUserId);
    }

    /** Ids of the callers on a user's week call block list. */
    public List<Long> callsRejected(long userId) {
        return profiles.callsRejected(userId);
    }

    /** Records gifts a user received, as a gift sent to them in a room or chat would. */
    public void receiveGift(long userId, long giftId, long number) {
        profiles.receive(userId, giftId, number);
    }

    // ---- sign-in and settings (SignIn) ----

    private final SignIn signIn = new SignIn();

    /** A new session token for a login, unless the account is banned or deleted. */
    private String newSession(Accounts.User user, int loginType) throws Refused {
        signIn.checkMaySignIn(user);
        return accounts.newToken(user, loginType);
    }

    /** True while the token is a signed-in session (logout drops it). */
    public boolean hasSession(String token) {
        return accounts.byToken(token) != null;
    }

    /** Bans a user: its sign-ins are refused with the ban notice giving the reason. */
    public void ban(long userId, String reason) {
        signIn.ban(userId, reason);
    }

    /** The feedback the app sent, oldest first (userId, content, email, pics, time). */
    public List<JsonObject> feedbacks() {
        return signIn.feedbacks();
    }

    /** The appeals sent from the seal notice, oldest first (userId, uniqueId, content, email, pics, time). */
    public List<JsonObject> appeals() {
        return signIn.appeals();
    }

    /** A user joins the agency of another with its invite code (as the invite screen's join does). */
    public void joinAgency(long userId, long ownerId) {
        profiles.join(userId, ownerId);
    }

    /** The file uploaded under this URL (Profiles' file store), or null. */
    public byte[] uploaded(String url) {
        return profiles.uploaded(url);
    }

    // ---- backpack and VIP (Shop), tasks (Tasks) and their test hooks ----

    private Shop shop;

    private synchronized Shop shop() {
        if (shop == null) {
            shop = new Shop(settings, payer, id -> profiles.basic(accounts.byId(id)));
        }
        return shop;
    }

    /** The shop item a user wears for one decoration (object) type, 0 for none. */
    public long wornShopItem(long userId, long objectType) {
        long backpackId = shop().wornOf(userId, objectType);
        java.util.List<Long> owned = ownedShopItems(userId);
        return backpackId == 0 ? 0 : owned.get((int) backpackId - 1);
    }

    private Tasks tasks;

    /** Makes a user a super host, as the server's super-host upgrade does (its category says so from then on). */
    public void makeSuperHost(long userId) {
        tasks().makeSuperHost(userId);
    }

    private synchronized Tasks tasks() {
        if (tasks == null) {
            tasks = new Tasks(settings, payer, gifts());
        }
        return tasks;
    }

    /** The VIP level a user wears, 0 for none. */
    public long wornVipLevel(long userId) {
        return shop().vipWorn(userId);
    }

    /** Until when a user's VIP level runs (epoch ms), 0 when the user does not have it. */
    public long vipUntil(long userId, long level) {
        return shop().vipUntil(userId, level);
    }

    // ---- party room management (pseat) ----

    private PartySeats partySeats;

    private synchronized PartySeats partySeats() {
        if (partySeats == null) {
            partySeats = new PartySeats(settings, accounts, party(), payer, () -> liveRooms.get(), () -> roomServer);
        }
        return partySeats;
    }

    private PartyRoomSettings partyRoomSettings;

    private synchronized PartyRoomSettings partyRoomSettings() {
        if (partyRoomSettings == null) {
            partyRoomSettings = new PartyRoomSettings(settings, accounts, profiles, payer, userId -> shop().vipWorn(userId), party(),
                    () -> liveRooms.get(), () -> roomServer);
        }
        return partyRoomSettings;
    }

    /** The owner locks its party room with the password (null unlocks it), as the room's lock popup does. */
    public void lockPartyRoom(long ownerId, String password) throws Refused {
        partyRoomSettings().setPassword(party().room(ownerId), password);
    }

    /** A user joins a party room's members (paying its fee), as its room info's join button does. */
    public void joinPartyMembers(long userId, long roomId) throws Refused {
        partySeats().join(roomId, accounts.byId(userId));
    }

    /**
     * Whether the user may join the party room on the room server (its password, its entry
     * condition): null when it may, else the error code, its message and the error's ext (JSON or null).
     */
    public Object[] joinRefusal(String roomName, String userName, String password) {
        try {
            return partySeats().joinRefusal(Long.parseLong(roomName), Long.parseLong(userName), password);
        } catch (NumberFormatException notParty) {
            return null;
        }
    }

    /** A host invites a user in its live to a seat (as its seat settings' invite list would); a null seat: any. */
    public void inviteToSeat(long hostId, long liveId, long userId, Integer site) throws Refused {
        partySeats().invite(accounts.byId(hostId), liveId, userId, site);
    }

    /** A user follows a party room (by its owner's id), as the room info's follow button would. */
    public void followRoom(long userId, long roomId) throws Refused {
        partySeats().followRoom(roomId, accounts.byId(userId), true);
    }

    /** The party tasks as the user's task list reads them (GET /user/task/list). */
    public JsonObject partyTasks(long userId) {
        return partyRoomSettings().tasks(accounts.byId(userId));
    }

    // ---- red packets (Live) ----

    private Live live;

    private synchronized Live live() {
        if (live == null) {
            live = new Live(settings, accounts, payer, profiles, () -> liveRooms.get(), () -> roomServer);
        }
        return live;
    }

    private LiveRoom liveRoom;

    private synchronized LiveRoom liveRoom() {
        if (liveRoom == null) {
            liveRoom = new LiveRoom(settings, accounts, profiles, payer, gifts(), shop(), () -> liveRooms.get(), () -> roomServer);
        }
        return liveRoom;
    }

    /** A user sends a red packet in a room (as POST /live/lottery/red-packet would, from the user's diamonds); returns its id. */
    public long sendRedPacket(long userId, String roomId, int type, int amount, int count, int drawTimeSecond)
            throws Refused {
        return live().send(accounts.byId(userId), roomId, type, amount, count, drawTimeSecond);
    }

    /** A user joins the open lucky wheel of a room (as POST /live/lottery/lucky-wheel/join would); returns its id. */
    public long joinLuckyWheel(long userId, String roomId) throws Refused {
        Long wheel = live().openWheel(roomId);
        if (wheel == null) {
            throw new Refused(NOT_FOUND, "no open lucky wheel");
        }
        live().joinWheel(accounts.byId(userId), wheel);
        return wheel;
    }

    /** A user draws a share of a red packet (as POST /live/lottery/red-packet/draw would). */
    public void drawRedPacket(long userId, long lotteryId) throws Refused {
        live().draw(accounts.byId(userId), lotteryId);
    }

    // ---- gifts and the wealth/charm ranks (Gifts) and their test hooks ----

    private Gifts gifts;

    private synchronized Gifts gifts() {
        if (gifts == null) {
            gifts = new Gifts(settings, accounts, payer, profiles, () -> liveRooms.get(), () -> roomServer);
            gifts.points = (host, supporter, diamonds) -> { pk().addPoints(host, supporter, diamonds); partyPk().addPoints(host, supporter, diamonds); lamp().add(host, supporter, diamonds); };
            gifts.calls = from -> calls().connectedSince(from);
            gifts.backpack = (user, backpackId, amount) -> shop().takeGift(user, backpackId, amount);
        }
        return gifts;
    }

    private Lamp lamp;

    private synchronized Lamp lamp() {
        if (lamp == null) {
            lamp = new Lamp(settings, accounts, payer, profiles, () -> roomServer, () -> liveRooms.get());
        }
        return lamp;
    }

    /** Gives a user an avatar picture (as uploading it and saving the profile would); returns its URL. */
    public String setAvatar(long userId, byte[] picture) {
        return profiles.setAvatar(userId, picture);
    }

    /** The gifts a user received (GiftReceivedResp items: giftId, giftName, num...), as the gift wall lists them. */
    public JsonArray giftsReceived(long userId) {
        return profiles.giftsReceived(accounts.byId(userId));
    }

    /** Puts a shop item bought for some days in a user's backpack, its time running out at expiresAt (epoch ms). */
    public void giveShopItem(long userId, long shopId, long days, long expiresAt) throws Refused {
        payer.own(userId, shopId, days, expiresAt);
    }

    /** A user sends another count gifts (as the gift panel's POST /live/gift/send would, from the user's diamonds). */
    public void sendGift(long userId, long recipient, long giftId, long count) throws Refused {
        gifts().give(accounts.byId(userId), List.of(recipient), giftId, count, null, true);
    }

    /** The same, sent in the live of this id (as the gift panel of its room would). */
    public void sendGift(long userId, long recipient, long giftId, long count, long liveId) throws Refused {
        gifts().give(accounts.byId(userId), List.of(recipient), giftId, count, String.valueOf(liveId), true);
    }

    /** The nameplate slot (1-3) a user wears a badge in, -1 for none. */
    public int badgeSlot(long userId, long badgeId) {
        return gifts().wornSlot(userId, badgeId);
    }

    // ---- paid 1v1 calls (Calls) and their test hooks ----

    /** Where the call service's signals go: the IM server's push of one command to one user. */
    public interface CallSignals {
        void send(long userId, String command, com.smartfoxserver.v2.entities.data.SFSObject data);
    }

    private Calls calls;

    private synchronized Calls calls() {
        if (calls == null) {
            calls = new Calls(settings, accounts, payer, profiles, party());
        }
        return calls;
    }

    /** Hands the call signals to the IM server (none by default). */
    public void setCallSignals(CallSignals signals) {
        calls().signals = signals;
    }

    /** The answerer's phone takes (true) or refuses the call, as POST /live/call/answer does. */
    public void answerCall(long userId, long callId, boolean take) throws Refused {
        calls().answer(accounts.byId(userId), callId, take ? 1 : 2);
        if (take) {
            calls().connect(accounts.byId(userId), callId);
        }
    }

    /** A user's phone starts a call to another (POST /live/call/start); returns the call id. */
    public long startCall(long userId, long otherId) throws Refused {
        calls().start(accounts.byId(userId), accounts.byId(otherId), 12, null);
        return calls().last().id;
    }

    /** A user's phone ends a call (POST /live/call/end). */
    public void endCall(long userId, long callId) throws Refused {
        calls().end(accounts.byId(userId), callId);
    }

    /** A user's phone starts random matching (POST /home/match/start); returns the match id. */
    public long startMatch(long userId) {
        return calls().matchStart(accounts.byId(userId), 1, 0, null).get("id").getAsLong();
    }

    /** The matches in starting order: {id, userId, partnerId, endType}. */
    public List<Map<String, Long>> matches() {
        List<Map<String, Long>> list = new ArrayList<>();
        calls().matches().forEach(m -> list.add(Map.of("id", m.id, "userId", m.userId, "partnerId", m.partnerId,
                "endType", (long) m.endType)));
        return list;
    }

    /** The last call: {id, senderId, answerId, status, minutes, payCoin, gainCoin, price, gameType (0 none), gameStarted (0/1)}, or null. */
    public Map<String, Long> lastCall() {
        Calls.Call c = calls().last();
        return c == null ? null : Map.of("id", c.id, "senderId", c.senderId, "answerId", c.answerId,
                "status", (long) c.status, "minutes", c.minutes, "payCoin", c.payCoin, "gainCoin", c.gainCoin,
                "price", c.price, "gameType", c.gameType == null ? 0L : c.gameType, "gameStarted", c.gameStarted ? 1L : 0L);
    }

    /** The labels callers gave a user after calls, as the user's space shows them ({labelId, labelName, number}). */
    public JsonArray callLabels(long userId) {
        return profiles.labels(userId);
    }

    /** A game call's side reports its game loaded, as its game page's event does. */
    public void callGameLoaded(long userId, long callId) throws Refused {
        calls().gameEvent(accounts.byId(userId), callId, 0, "1");
    }

    // ---- cross-room PK and co-host seats (Pk) ----

    /** The room server's side the PK stand-in drives: room variables, messages to a user, who is in a room. */
    public interface RoomServer {
        /** Sets (a null value removes) a variable of the room named roomName; its users are told. */
        void setRoomVariable(String roomName, String name, Object value);

        /** Sends the user (by name, the user id) the extension command cmd with these params (plain JSON). */
        void send(String userName, String cmd, String json);

        /** The names (user ids) of the users in the room named roomName. */
        List<String> roomUsers(String roomName);

        /** Ends the live of the room named roomName, as its host's stop would (none by default). */
        default void endLive(String roomName) {
        }

        /** The users (by name) kicked out of the room named roomName whose kick lasts, each with its start and end (epoch ms). */
        default Map<String, long[]> kickedOut(String roomName) {
            return Map.of();
        }

        /** Ends a user's kick out of the room named roomName. */
        default void letIn(String roomName, String userName) {
        }
    }

    private volatile RoomServer roomServer;
    private Pk pk;

    private synchronized Pk pk() {
        if (pk == null) {
            pk = new Pk(settings, accounts, profiles, () -> liveRooms.get(), () -> roomServer);
        }
        return pk;
    }

    /** Where the PK stand-in sets room variables and sends live messages (the SmartFox stand-in). None by default. */
    public void setRoomServer(RoomServer roomServer) {
        this.roomServer = roomServer;
        if (roomServer != null) liveRoom().startFreeGifts();
    }

    /** A host accepts the cross-room PK invitation of this id (its live message 101 names it), as its app would. */
    public void acceptCrossPk(long hostId, long inviteId) throws Refused {
        pk().accept(accounts.byId(hostId), inviteId);
    }

    /** A viewer accepts the co-host invitation of this id (its live message 48 names it), as its app would. */
    public void acceptCohost(long userId, long inviteId) throws Refused {
        pk().acceptGuest(accounts.byId(userId), inviteId);
    }

    /** The sign-in tokens of the users whose apps the tests play (callAs). */
    private final Map<Long, String> phoneTokens = new HashMap<>();

    /**
     * Another user's app calls the backend (method and path, with these parameters) as that user, signed in on its
     * phone; returns the answer's result.
     */
    public JsonElement callAs(long userId, String method, String path, Map<String, Object> params) throws Refused {
        Call call = new Call(method, path);
        params.forEach((name, value) -> call.query.put(name, String.valueOf(value)));
        synchronized (phoneTokens) {
            call.token = phoneTokens.computeIfAbsent(userId, id -> accounts.newToken(accounts.byId(id), 0));
        }
        return route(call);
    }

    /** A co-host leaves its seat in the live of this liveId, as its app would. */
    public void leaveCohost(long userId, long liveId) throws Refused {
        pk().disconnect(accounts.byId(userId), liveId, userId);
    }

    // ---- party games (Games) and their test hooks ----

    private Games games;

    private synchronized Games games() {
        if (games == null) {
            games = new Games(settings, party(), () -> liveRooms.get(), accounts, payer, profiles, this::gifts, () -> roomServer);
        }
        return games;
    }

    /** A party game's play settings (providerType, miniGameId, seats, logo, background) for the room server; empty if unknown. */
    public Map<String, Object> partyGame(int gameType) {
        return games().play(gameType);
    }

    /** A player's game page reports a game event of the live (as POST /live/party-game/business/zego-game/event would). */
    public void reportGameEvent(long liveId, int event, String value) throws Refused {
        games().record(liveId, String.valueOf(event), value);
    }

    /** The game events a game party's screens reported for a live id ("event:value", in order). */
    public List<String> gameEvents(long liveId) {
        return games().events(liveId);
    }

    // ---- invitations from another host (cross-room PK, co-host) and a PK's end (lend) ----

    /** A live host invites another live host to a cross-room PK, as its app's invite (POST invite) would. */
    public void inviteCrossPk(long hostId, long invitedId) throws Refused {
        pk().invite(accounts.byId(hostId), invitedId, null, null);
    }

    /** A live host invites a user in its room to a co-host seat, as its app's invite (POST cohost-site/invite) would. */
    public void inviteCohost(long hostId, long liveId, long userId) throws Refused {
        pk().inviteGuest(accounts.byId(hostId), liveId, userId);
    }

    /** A host of the cross-room PK of this id ends its fight early (POST end), as its app's end button would. */
    public void endCrossPk(long hostId, long pkId) throws Refused {
        pk().end(accounts.byId(hostId), pkId);
    }

    // ---- team PK of a party room (PartyPk) ----

    private PartyPk partyPk;

    private synchronized PartyPk partyPk() {
        if (partyPk == null) {
            partyPk = new PartyPk(settings, accounts, profiles, () -> liveRooms.get(), () -> roomServer);
        }
        return partyPk;
    }

    /** Ends the live's running team PK (as its minutes running out do): its result shows. */
    public void endPartyPk(long liveId) throws Refused {
        partyPk().end(liveId);
    }

    // ---- user states (States), activities (Acts) and the profile extras' test hooks ----

    private States states;

    private synchronized States states() {
        if (states == null) {
            states = new States(accounts, calls(), () -> liveRooms.get(), () -> calls().signals);
        }
        return states;
    }

    private Acts acts;

    private synchronized Acts acts() {
        if (acts == null) {
            acts = new Acts(settings, accounts, gifts(), profiles);
        }
        return acts;
    }

    /**
     * A live message (SendLiveMessage) of a business (type 1 a call, 2 a live, whose public messages the room
     * server hands to the room's users); a null payload or ext is left out.
     */
    static String liveMessage(int businessType, long businessId, int type, String content, JsonObject payload, JsonObject ext) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", java.util.UUID.randomUUID().toString().replace("-", ""));
        message.addProperty("businessType", businessType);
        message.addProperty("businessId", businessId);
        message.addProperty("type", type);
        message.addProperty("content", content);
        if (payload != null) message.add("payload", payload);
        if (ext != null) message.add("ext", ext);
        message.addProperty("timestamp", System.currentTimeMillis());
        return message.toString();
    }

    /** Whether a user's last POST /state/observe named the other user. */
    public boolean observes(long observerId, long userId) {
        return states().observes(observerId, userId);
    }

    /** Signs a user in on another phone (a new session, as a login would); returns its token. */
    public String signIn(long userId) throws Refused {
        return newSession(accounts.byId(userId), 6);
    }

    /** Signs a session out (as DELETE /user/logout would). */
    public void signOut(String token) {
        accounts.dropToken(token);
    }

    /** The complaints sent (userId, otherUserId, objectId, sourceType, optionType, time), oldest first. */
    public List<JsonObject> complaints() {
        return profiles.complaints();
    }

    /** A user's album (photo URLs in order), submitted cover (or null), the remark it gave another (or null) and push token. */
    public List<String> album(long userId) {
        return profiles.album(userId);
    }

    public String cover(long userId) {
        return profiles.extras(userId, 0, "cover");
    }

    public String remark(long userId, long otherId) {
        return profiles.extras(userId, otherId, "remark");
    }

    public String pushToken(long userId) {
        return profiles.extras(userId, 0, "pushToken");
    }

    /** The push detail ids a user's chat marked read, with when (PUT /chat/message/read). */
    public Map<Long, Long> messagesRead(long userId) {
        return chat().read(userId);
    }
}
