// Stand-in for the live room's extras of the app's REST backend: the host's heartbeat (which keeps its room in
// the party list: a room whose beats stop drops out after live.heartbeat_seconds) and return from the
// minimised room (the live must be on and the caller its host), ending a live left on (the account's live state
// says living while the user's room is on; the room server ends it), the room's banners (live.banner.* settings), its top consumers and its online and room user
// lists (the users in the room server's room, ranked by the diamonds each gave there, from Gifts), inviting
// followed users to the room, screenshots the app uploads, a new host's subsidy (live.subsidy.* settings:
// the days an account counts as new and the rule's steps) and ticketed rooms: a viewer pays the room's ticket
// (live.ticket_coins) from its diamonds (refused with the app's insufficient-balance code when too few), and
// the host lists who paid; the free gift (live.free_gift) a viewer of a video live gets into its backpack on entering
// and again each live.free_gift_seconds while it stays (checked each second, and when it asks /user/free-gift/info),
// the room server telling it with live message 43 whenever its count of that gift changes. State is kept in memory.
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
import java.util.function.Supplier;

final class LiveRoom {
    static final java.util.Set<String> PATHS = java.util.Set.of("POST /live/live/heartbeat", "POST /live/live/min-resume",
            "DELETE /live/live/end-state", "GET /live/live/banner", "GET /live/live/consume-user", "GET /live/live/online-user",
            "GET /live/live/room-user", "GET /live/invite/user", "POST /live/invite/join", "POST /live/screenshot/upload",
            "GET /live/subsidies/subsidy", "POST /live/ticketed/pay", "GET /live/ticketed/user", "GET /user/free-gift/info");
    /** The app's code for a live that is over (its heartbeat stops on it). */
    static final int LIVE_OVER = 982000022;

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Profiles profiles;
    private final Payer payer;
    private final Gifts gifts;
    private final Shop shop;
    private final Supplier<List<Map<String, Object>>> liveRooms;
    private final Supplier<BackendServer.RoomServer> roomServer;
    /** The last heartbeat of each live, by liveId. */
    private final Map<Long, Long> beats = new HashMap<>();
    /** Invitations to a live: "liveId:userId". */
    private final java.util.Set<String> invited = new java.util.HashSet<>();
    /** Screenshots uploaded: {sceneType, objectId, url}. */
    private final List<String[]> screenshots = new ArrayList<>();
    /** Tickets paid: {host id, payer id, coins, time}. */
    private final List<long[]> tickets = new ArrayList<>();

    LiveRoom(BackendSettings settings, Accounts accounts, Profiles profiles, Payer payer, Gifts gifts, Shop shop,
            Supplier<List<Map<String, Object>>> liveRooms, Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.accounts = accounts;
        this.profiles = profiles;
        this.payer = payer;
        this.gifts = gifts;
        this.shop = shop;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "POST /live/live/heartbeat":
                synchronized (beats) {
                    beats.put(hostsLive(user, call), System.currentTimeMillis());
                }
                return new JsonPrimitive(true);
            case "POST /live/live/min-resume":
                hostsLive(user, call);
                return new JsonPrimitive(true);
            case "DELETE /live/live/end-state": {
                BackendServer.RoomServer server = roomServer.get();
                if (hostsRoom(user.userId) != null && server != null) server.endLive(String.valueOf(user.userId));
                return JsonNull.INSTANCE;
            }
            case "GET /live/live/banner":
                return banners();
            case "GET /live/live/consume-user":
                return consumers(number(call.required("liveId")));
            case "GET /live/live/online-user":
                return online(user, number(call.required("liveId")), null);
            case "GET /live/live/room-user":
                return online(user, number(call.required("liveId")), call);
            case "GET /live/invite/user":
                return invitable(call, user);
            case "POST /live/invite/join":
                return invite(user, number(call.required("liveId")), number(call.required("inviteUserId")));
            case "POST /live/screenshot/upload":
                synchronized (screenshots) {
                    screenshots.add(new String[] {call.required("sceneType"), call.required("objectId"), call.required("screenshotUrl")});
                }
                return new JsonPrimitive(true);
            case "GET /live/subsidies/subsidy":
                return subsidy(user);
            case "POST /live/ticketed/pay":
                return pay(call, user, number(call.required("roomId")));
            case "GET /user/free-gift/info":
                return freeGift(user);
            default:
                return paid(call, user, number(call.required("liveId")));
        }
    }

    /** The room of the live with this liveId (its variables), or null. */
    private Map<String, Object> room(long liveId) {
        for (Map<String, Object> room : liveRooms.get()) {
            if (room.get("liveId") != null && number(room.get("liveId")) == liveId) return room;
        }
        return null;
    }

    /** The rooms still listed: one whose live has sent heartbeats drops out once its last is older than live.heartbeat_seconds. */
    List<Map<String, Object>> listed(List<Map<String, Object>> rooms) {
        long timeout = Long.parseLong(settings.get("live.heartbeat_seconds", "30")) * 1000L;
        long now = System.currentTimeMillis();
        List<Map<String, Object>> listed = new ArrayList<>();
        synchronized (beats) {
            for (Map<String, Object> room : rooms) {
                Long beat = room.get("liveId") == null ? null : beats.get(number(room.get("liveId")));
                if (beat == null || now - beat <= timeout) listed.add(room);
            }
        }
        return listed;
    }

    /** The room of a host's live that is on, or null. */
    private Map<String, Object> hostsRoom(long hostId) {
        for (Map<String, Object> room : liveRooms.get()) {
            if (room.get("userId") != null && number(room.get("userId")) == hostId) return room;
        }
        return null;
    }

    /** UserLiveDto of the account: living 1 (with the room's type) while a live of the user's is on, e.g. one left on by a crash. */
    JsonObject liveState(Accounts.User user) {
        Map<String, Object> room = hostsRoom(user.userId);
        JsonObject live = new JsonObject();
        live.addProperty("living", room == null ? 0 : 1);
        if (room != null) live.addProperty("liveType", number(room.get("type")));
        return live;
    }

    /** The caller's live named by the call's liveId; refused with the live-over code when it isn't on or isn't the caller's. */
    private long hostsLive(Accounts.User user, BackendServer.Call call) throws BackendServer.Refused {
        long liveId = number(call.required("liveId"));
        Map<String, Object> room = room(liveId);
        if (room == null || number(room.get("userId")) != user.userId) {
            throw new BackendServer.Refused(LIVE_OVER, "The live is over");
        }
        return liveId;
    }

    /** LiveRoomBannerResp list: the settings' room banners (live.banner.ID=picture,link) as one banner group (type 1), then the magic lamp's entry (type 4). */
    private JsonArray banners() {
        JsonArray items = new JsonArray();
        settings.withPrefix("live.banner.").forEach((id, value) -> {
            String[] parts = value.split(",", 2);
            JsonObject item = new JsonObject();
            item.addProperty("dot", false);
            item.addProperty("link", parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null);
            item.addProperty("pic", parts[0]);
            items.add(item);
        });
        JsonArray groups = new JsonArray();
        if (items.size() > 0) {
            JsonObject group = new JsonObject();
            group.add("banners", items);
            group.addProperty("type", 1);
            groups.add(group);
        }
        // where the settings hold magic lamps (Lamp)
        if (settings.get("payer.lamp.0", null) != null) {
            JsonObject lamp = new JsonObject();
            lamp.add("banners", new JsonArray());
            lamp.addProperty("type", 4);
            groups.add(lamp);
        }
        return groups;
    }

    /** LiveConsumptionUserVo list: the three users who gave the most in the live's room. */
    private JsonArray consumers(long liveId) {
        JsonArray list = new JsonArray();
        for (long userId : gifts.spenders(liveId).keySet()) {
            if (list.size() == 3) break;
            JsonObject basic = profiles.basic(accounts.byId(userId));
            JsonObject row = new JsonObject();
            row.add("avatar", basic.get("avatar"));
            row.addProperty("userId", userId);
            row.add("avatarFrame", basic.get("avatarFrame"));
            list.add(row);
        }
        return list;
    }

    /**
     * LiveUserOnlineResp (page null) or LiveRoomUserResp (a page of rank): the users in the live's room but its host,
     * those who gave more first, each with its diamonds given and rank; the caller's own row as userSelf.
     */
    private JsonObject online(Accounts.User user, long liveId, BackendServer.Call page) throws BackendServer.Refused {
        Map<String, Object> room = room(liveId);
        if (room == null) throw new BackendServer.Refused(LIVE_OVER, "The live is over");
        long hostId = number(room.get("userId"));
        Map<Long, Long> spent = gifts.spenders(liveId);
        List<Long> users = new ArrayList<>();
        BackendServer.RoomServer server = roomServer.get();
        for (String name : server == null ? List.<String>of() : server.roomUsers(String.valueOf(hostId))) {
            if (number(name) != hostId && accounts.byId(number(name)) != null) users.add(number(name));
        }
        users.sort((a, b) -> Long.compare(spent.getOrDefault(b, 0L), spent.getOrDefault(a, 0L)));
        List<JsonObject> rank = new ArrayList<>();
        for (long userId : users) rank.add(consumption(userId, spent, users.indexOf(userId) + 1));
        JsonObject result = new JsonObject();
        result.addProperty("count", users.size());
        result.add("userSelf", consumption(user.userId, spent, users.indexOf(user.userId) + 1));
        if (page == null) {
            JsonArray list = new JsonArray();
            rank.forEach(list::add);
            result.add("rank", list);
        } else {
            result.addProperty("online", users.size());
            result.add("rank", Live.page(page, rank).get("list"));
        }
        return result;
    }

    /** LiveUserConsumptionVo: the user, its diamonds given in the room and its rank (0 when not in the room). */
    private JsonObject consumption(long userId, Map<Long, Long> spent, int rank) {
        JsonObject row = new JsonObject();
        row.add("base", profiles.basic(accounts.byId(userId)));
        row.addProperty("coin", spent.getOrDefault(userId, 0L));
        row.addProperty("rank", rank);
        return row;
    }

    /** GET invite/user?liveId&searchText: the users the caller follows, not in the room, and whether it invited them (LiveInviteJoinUserResp). */
    private JsonObject invitable(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long liveId = number(call.required("liveId"));
        Map<String, Object> room = room(liveId);
        BackendServer.RoomServer server = roomServer.get();
        List<String> inRoom = room == null || server == null ? List.of() : server.roomUsers(String.valueOf(room.get("userId")));
        String search = call.param("searchText");
        List<Long> following;
        synchronized (accounts) {
            following = new ArrayList<>(user.following);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Accounts.User friend : accounts.usersOf(following)) {
            if (inRoom.contains(String.valueOf(friend.userId))
                    || search != null && !friend.nickname.toLowerCase().contains(search.toLowerCase())) continue;
            JsonObject row = new JsonObject();
            synchronized (invited) {
                row.addProperty("invited", invited.contains(liveId + ":" + friend.userId));
            }
            row.add("user", profiles.basic(friend));
            rows.add(row);
        }
        return Live.page(call, rows);
    }

    /** POST invite/join {inviteUserId, liveId}: the caller invites a user it follows to a live that is on. */
    private JsonElement invite(Accounts.User user, long liveId, long userId) throws BackendServer.Refused {
        boolean follows;
        synchronized (accounts) {
            follows = user.following.contains(userId);
        }
        if (room(liveId) == null || !follows) throw new BackendServer.Refused(BackendServer.REFUSED, "Can't invite this user");
        synchronized (invited) {
            invited.add(liveId + ":" + userId);
        }
        return new JsonPrimitive(true);
    }

    /** LiveSubsidyIndicatorResp: shown to a host whose account is newer than live.subsidy.days, until that day ends. */
    private JsonObject subsidy(Accounts.User user) {
        long days = Long.parseLong(settings.get("live.subsidy.days", "0"));
        long end = user.createTime + days * 86_400_000L;
        JsonArray rule = new JsonArray();
        for (String step : settings.get("live.subsidy.rule", "").split(",")) {
            String[] parts = step.split(":", 2);
            if (parts.length < 2) continue;
            JsonObject item = new JsonObject();
            item.addProperty("liveTime", Long.parseLong(parts[0].trim()));
            item.addProperty("name", parts[1].trim());
            rule.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("endTime", end);
        result.add("rule", rule);
        result.addProperty("show", System.currentTimeMillis() < end);
        result.addProperty("waitTime", user.createTime);
        result.addProperty("tomorrowSubsidy", System.currentTimeMillis() + 86_400_000L < end);
        return result;
    }

    /**
     * POST ticketed/pay {roomId (the host's id)}: the viewer pays the ticket of a live that is on, once; the room server's
     * room lists who paid (ticketedUsers), whom it lets join a ticketed room.
     */
    private JsonElement pay(BackendServer.Call call, Accounts.User user, long hostId) throws BackendServer.Refused {
        if (hostsRoom(hostId) == null) throw new BackendServer.Refused(LIVE_OVER, "The live is over");
        long coins = Long.parseLong(settings.get("live.ticket_coins", "0"));
        JsonArray paid = new JsonArray();
        synchronized (tickets) {
            if (tickets.stream().noneMatch(t -> t[0] == hostId && t[1] == user.userId)) {
                payer.wallet(user.userId).take(Payer.DIAMONDS, coins);
                tickets.add(new long[] {hostId, user.userId, coins, System.currentTimeMillis()});
            }
            tickets.stream().filter(t -> t[0] == hostId).forEach(t -> paid.add(t[1]));
        }
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) server.setRoomVariable(String.valueOf(hostId), "ticketedUsers", paid.toString());
        payer.tellAccount(call, user.userId);
        return new JsonPrimitive(true);
    }

    /** GET ticketed/user?liveId&pageNumber: who paid the ticket of the caller's live (PrivatePayRecordItem), newest first. */
    private JsonObject paid(BackendServer.Call call, Accounts.User user, long liveId) throws BackendServer.Refused {
        Map<String, Object> room = room(liveId);
        if (room == null || number(room.get("userId")) != user.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "Not the host of this live");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (tickets) {
            for (long[] ticket : tickets) {
                if (ticket[0] != user.userId) continue;
                JsonObject row = new JsonObject();
                row.add("user", profiles.basic(accounts.byId(ticket[1])));
                row.addProperty("coin", ticket[2]);
                row.addProperty("status", 1);
                row.addProperty("createTime", String.valueOf(ticket[3]));
                rows.add(0, row);
            }
        }
        return Live.page(call, rows);
    }

    // ---- the free gift of a video live's viewers ----

    /**
     * Per viewer in a video live's room: its host, when it came in, the free gifts it got there, the count last told (-1
     * none) and when it was last seen there. A viewer away for a moment (the app leaves its room and joins it again to
     * check that the room is there) stays in; one away longer comes in anew when it comes back.
     */
    private final Map<Long, long[]> watching = new HashMap<>();
    private java.util.concurrent.ScheduledExecutorService clock;

    /** Where the settings name a free gift, starts (once) giving it to the rooms' viewers each second. */
    synchronized void startFreeGifts() {
        if (clock != null || settings.get("live.free_gift", null) == null) return;
        clock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "free gifts");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleWithFixedDelay(this::giveFreeGifts, 1, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    synchronized void stopFreeGifts() {
        if (clock != null) clock.shutdownNow();
    }

    /** Each viewer (by id) of a video live's room that is on, with that room's variables. */
    private Map<Long, Map<String, Object>> viewers() {
        Map<Long, Map<String, Object>> viewers = new HashMap<>();
        BackendServer.RoomServer server = roomServer.get();
        for (Map<String, Object> room : server == null ? List.<Map<String, Object>>of() : liveRooms.get()) {
            if (!Home.LIVE_TYPES.contains((int) number(room.get("type")))) continue;
            long hostId = number(room.get("userId"));
            for (String name : server.roomUsers(String.valueOf(hostId))) {
                if (number(name) != hostId && accounts.byId(number(name)) != null) viewers.put(number(name), room);
            }
        }
        return viewers;
    }

    /** Gives the viewer in the host's room the free gifts due since it came in (one on coming in, one each interval); its state. */
    private long[] catchUp(long viewer, long hostId) {
        long interval = Long.parseLong(settings.get("live.free_gift_seconds", "300")) * 1000L;
        long now = System.currentTimeMillis();
        synchronized (watching) {
            long[] state = watching.get(viewer);
            if (state == null || state[0] != hostId) watching.put(viewer, state = new long[] {hostId, now, 0, -1, now});
            state[4] = now;
            for (; state[2] <= (now - state[1]) / interval; state[2]++) {
                shop.giveGift(viewer, Long.parseLong(settings.get("live.free_gift")), 1);
            }
            return state;
        }
    }

    /** The viewers' due free gifts; a viewer whose count of the free gift changed is told with live message 43. */
    private void giveFreeGifts() {
        try {
            Map<Long, Map<String, Object>> viewers = viewers();
            synchronized (watching) {
                long now = System.currentTimeMillis();
                watching.entrySet().removeIf(entry -> !viewers.containsKey(entry.getKey()) && now - entry.getValue()[4] > 3_000);
            }
            long giftId = Long.parseLong(settings.get("live.free_gift"));
            viewers.forEach((viewer, room) -> {
                long[] state = catchUp(viewer, number(room.get("userId")));
                long[] held = shop.heldGift(viewer, giftId);
                long count = held == null ? 0 : held[2];
                synchronized (watching) {
                    if (state[3] == count) return;
                    state[3] = count;
                }
                roomServer.get().send(String.valueOf(viewer), "liveMessage",
                        BackendServer.liveMessage(2, number(room.get("liveId")), 43, "", null, null));
            });
        } catch (RuntimeException e) {
            // a room server that failed: the next round tries again
        }
    }

    /** UserFreeGiftResp: the free gift, the caller's count of it and its backpack entry, and (in a room) when the next comes. */
    private JsonElement freeGift(Accounts.User user) {
        String giftId = settings.get("live.free_gift", null);
        if (giftId == null) return JsonNull.INSTANCE;
        long interval = Long.parseLong(settings.get("live.free_gift_seconds", "300")) * 1000L;
        Map<String, Object> room = viewers().get(user.userId);
        long[] state = room == null ? null : catchUp(user.userId, number(room.get("userId")));
        long[] held = shop.heldGift(user.userId, Long.parseLong(giftId));
        JsonObject result = new JsonObject();
        result.addProperty("availableTime", state == null ? null : state[1] + state[2] * interval);
        result.addProperty("count", held == null ? 0 : held[2]);
        result.add("giftVo", payer.gift(Long.parseLong(giftId)));
        result.addProperty("backpackId", held == null ? null : held[0]);
        result.addProperty("duration", interval);
        return result;
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
