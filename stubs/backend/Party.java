// Stand-in for the party-room side of the app's REST backend: one's own party room
// (/live/party/rooms/room, its name), the room covers of /user/room-covers/ (upload, submit, the
// current one), the room themes (party.theme.* settings) and party games (party_game.* settings) the
// create screen offers, live reminders and honor boards (none are set up here), a user's rooms
// (/live/party/rooms: the user's own room; no expert rooms are set up here), the RTC token the
// live engine logs in with, and the party list (/home/chat-party/page: the party rooms that are on,
// as the room server - the SmartFox stand-in - reports them), the room drawer's other rooms
// (sidebar/page) and the party end screen's recommended and next rooms (end-recommend, next). A
// user's party room is made when first asked for; its id is the owner's user id, the same id the
// SmartFox stand-in gives the room the owner starts there. A cover passes review at once (there is no reviewer here); until one is
// uploaded the room has the recommended cover (party.cover). State is kept in memory per user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Party {
    /** Cover review states as the create screen reads them: 8 passed. */
    static final int COVER_PASSED = 8;
    /** How often a user may upload a new cover. */
    static final int COVER_UPLOADS = 5;

    /** A user's party room. */
    static final class Room {
        final long ownerId;
        volatile String name;
        volatile String cover;
        volatile Integer coverStatus;
        volatile int uploads;
        /** The membership fee in diamonds, its changes on changesDay (days since the epoch), the entry condition (1 members only). */
        long memberPrice;
        long changesDay;
        int priceChanges;
        int joinCondition;
        /** The room's password (null while the room is not locked) and welcome speech. */
        volatile String password;
        volatile String welcomeSpeech;

        Room(long ownerId) {
            this.ownerId = ownerId;
        }

        String roomId() {
            return String.valueOf(ownerId);
        }
    }

    /** The METHOD /path keys route answers (BackendServer hands these to it). */
    static final java.util.Set<String> PATHS = java.util.Set.of("GET /live/party/rooms/room", "POST /live/party/room/name",
            "GET /live/party/theme", "GET /live/party-game/games", "GET /live/live/remind", "GET /user/room-covers/photo",
            "POST /user/room-covers/upload", "POST /user/room-covers/submit", "GET /live/rtc/token",
            "GET /home/chat-party/page", "GET /home/honor-ranks", "GET /home/chat-party/next",
            "GET /home/chat-party/end-recommend", "GET /home/chat-party/sidebar/page", "GET /live/party/rooms");

    private final BackendSettings settings;
    private final Accounts accounts;
    /** The rooms that are on, from the room server: each room's variables and user count. */
    private final java.util.function.Supplier<List<Map<String, Object>>> liveRooms;
    private final Map<Long, Room> rooms = new HashMap<>();

    Party(BackendSettings settings, Accounts accounts, java.util.function.Supplier<List<Map<String, Object>>> liveRooms) {
        this.settings = settings;
        this.accounts = accounts;
        this.liveRooms = liveRooms;
    }

    synchronized Room room(long ownerId) {
        return rooms.computeIfAbsent(ownerId, Room::new);
    }

    /** Answers the party paths (PATHS) for the signed-in user. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /live/party/rooms/room":
                return roomBase(user);
            case "POST /live/party/room/name":
                return rename(call, user);
            case "GET /live/party/theme":
                return themes();
            case "GET /live/party-game/games":
                return games();
            case "GET /live/live/remind":
                // reminders come from the operators; none are set here
                return new JsonArray();
            case "GET /home/honor-ranks":
                // the party list's honor boards are set up by the operators; none are set here
                return new JsonArray();
            case "GET /user/room-covers/photo":
                return cover(room(user.userId));
            case "POST /user/room-covers/upload":
                return uploadCover(call, user);
            case "POST /user/room-covers/submit":
                return submitCover(user);
            case "GET /live/rtc/token":
                return rtcToken(user);
            case "GET /home/chat-party/page":
                return partyPage(call, user, vars -> true);
            case "GET /live/party/rooms": {
                // PartyRoomsResp of the user (otherUserId, else the caller): its own room; expert rooms are the operators'
                JsonObject result = new JsonObject();
                result.add("expertRooms", new JsonArray());
                result.add("userRoom", roomVo(room(call.param("otherUserId") == null ? user.userId
                        : Long.parseLong(call.param("otherUserId")))));
                return result;
            }
            case "GET /home/chat-party/sidebar/page":
                // the room's drawer: the other party rooms
                return partyPage(call, user, notOwn(user));
            case "GET /home/chat-party/end-recommend":
                // the party end screen's recommended rooms and next room, less the caller's own
                return partyPage(new BackendServer.Call(call.method, call.path), user, notOwn(user)).getAsJsonArray("list");
            case "GET /home/chat-party/next":
                return Home.nextOf(partyPage(Home.whole(call), user, notOwn(user)), call.param("currentUserId"));
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    /** Takes the rooms (their variables) other than the user's own. */
    static java.util.function.Predicate<Map<String, Object>> notOwn(Accounts.User user) {
        return vars -> !String.valueOf(user.userId).equals(String.valueOf(vars.get("userId")));
    }

    /** Live types of party rooms (voice, game and video party). */
    private static final java.util.Set<Integer> PARTY_TYPES = java.util.Set.of(4, 5, 6);

    /**
     * ListResp of DisplayUserBean: the party rooms that are on (most users first) that shown takes, less
     * those of users the caller blocked or who blocked the caller; pageNumber counts from 0.
     */
    JsonObject partyPage(BackendServer.Call call, Accounts.User user, java.util.function.Predicate<Map<String, Object>> shown)
            throws BackendServer.Refused {
        List<JsonObject> list = new ArrayList<>();
        List<Map<String, Object>> on = new ArrayList<>(liveRooms.get());
        on.sort((a, b) -> Integer.compare(((Number) b.get("userCount")).intValue(), ((Number) a.get("userCount")).intValue()));
        for (Map<String, Object> vars : on) {
            Object type = vars.get("type");
            Accounts.User host = accounts.byId(((Number) vars.get("userId")).longValue());
            if (!(type instanceof Number) || !PARTY_TYPES.contains(((Number) type).intValue()) || host == null
                    || !shown.test(vars)) {
                continue;
            }
            synchronized (accounts) {
                if (user.blocked.contains(host.userId) || host.blocked.contains(user.userId)) {
                    continue;
                }
            }
            JsonObject base = new JsonObject();
            base.addProperty("userId", host.userId);
            base.addProperty("userNumber", host.userNumber);
            base.addProperty("nickname", host.nickname);
            base.addProperty("createTime", host.createTime);
            base.addProperty("living", 1);
            base.addProperty("liveType", ((Number) type).intValue());
            Room room = room(host.userId);
            JsonObject bean = new JsonObject();
            bean.addProperty("actualPrice", 0);
            bean.add("base", base);
            bean.addProperty("cover", room.cover);
            bean.addProperty("stayUser", ((Number) vars.get("userCount")).longValue());
            synchronized (accounts) {
                bean.addProperty("follow", user.following.contains(host.userId));
            }
            bean.addProperty("roomId", String.valueOf(vars.get("roomId")));
            bean.addProperty("roomName", String.valueOf(vars.get("roomName")));
            bean.addProperty("liveType", ((Number) type).intValue());
            list.add(bean);
        }
        return Live.page(call, list);
    }

    /** PartyRoomBaseResp: the user's room as both the shown and the own room; a room never started has no name. */
    private JsonObject roomBase(Accounts.User user) {
        Room room = room(user.userId);
        JsonObject result = new JsonObject();
        result.add("displayRoom", roomVo(room));
        result.add("userRoom", roomVo(room));
        result.addProperty("startPersonal", false);
        result.addProperty("hasMore", false);
        return result;
    }

    /** PartyRoomVo; the room id only once the room has a name (it was created). */
    private static JsonObject roomVo(Room room) {
        JsonObject vo = new JsonObject();
        boolean created = room.name != null;
        vo.addProperty("hotScore", 0);
        vo.addProperty("isOpen", created);
        vo.addProperty("joinCondition", 0);
        vo.addProperty("joinUser", 0);
        vo.addProperty("memberPrice", 0);
        vo.addProperty("roomCover", room.cover);
        vo.add("roomFrame", JsonNull.INSTANCE);
        vo.addProperty("roomId", created ? room.roomId() : null);
        vo.addProperty("roomName", room.name);
        vo.add("roomNumber", created ? new com.google.gson.JsonPrimitive(1_000_000L + room.ownerId) : JsonNull.INSTANCE);
        vo.add("siteUsers", new JsonArray());
        vo.add("stateBackground", JsonNull.INSTANCE);
        vo.addProperty("status", 0);
        vo.add("welcomeSpeech", JsonNull.INSTANCE);
        vo.addProperty("liveType", 4);
        vo.addProperty("roomType", 1);
        return vo;
    }

    private JsonElement rename(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String name = call.required("roomName");
        if (name.length() > 20) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "room name too long");
        }
        room(user.userId).name = name;
        // the screen reads a non-null result as done
        return new com.google.gson.JsonPrimitive(name);
    }

    /**
     * UserCoverResp of the room's current cover; before the first upload the recommended cover of the
     * party.cover setting, which has passed review.
     */
    private JsonObject cover(Room room) {
        JsonObject result = new JsonObject();
        boolean own = room.cover != null;
        result.addProperty("status", own ? room.coverStatus : Integer.valueOf(COVER_PASSED));
        result.addProperty("url", own ? room.cover : settings.get("party.cover"));
        result.addProperty("allowedUpload", room.uploads < COVER_UPLOADS);
        result.addProperty("remainingUploadTimes", COVER_UPLOADS - room.uploads);
        return result;
    }

    /** The room takes its current cover (the recommended one when none was uploaded). */
    private JsonObject submitCover(Accounts.User user) {
        Room room = room(user.userId);
        synchronized (room) {
            if (room.cover == null) {
                room.cover = settings.get("party.cover");
                room.coverStatus = COVER_PASSED;
            }
        }
        return cover(room);
    }

    private JsonObject uploadCover(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String url = call.required("url");
        Room room = room(user.userId);
        synchronized (room) {
            if (room.uploads >= COVER_UPLOADS) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "no cover uploads left");
            }
            room.uploads++;
            room.cover = url;
            room.coverStatus = COVER_PASSED;
        }
        return cover(room);
    }

    /**
     * RtcTokenResp: a new token for the RTC room the app logs into (named by the user's id); the RTC
     * stand-in takes any non-empty token.
     */
    private static JsonObject rtcToken(Accounts.User user) {
        JsonObject result = new JsonObject();
        result.addProperty("roomId", String.valueOf(user.userId));
        result.addProperty("token", java.util.UUID.randomUUID().toString().replace("-", ""));
        return result;
    }

    /** party.theme.THEME = name,seats,template: PartyThemeResp, by theme number. */
    private JsonArray themes() {
        JsonArray list = new JsonArray();
        settings.withPrefix("party.theme.").forEach((theme, value) -> {
            String[] parts = value.split(",", -1);
            JsonObject item = new JsonObject();
            item.addProperty("theme", Integer.parseInt(theme));
            item.addProperty("name", parts[0].trim());
            item.addProperty("site", Integer.parseInt(parts[1].trim()));
            item.addProperty("template", parts[2].trim());
            item.addProperty("status", 1);
            list.add(item);
        });
        return list;
    }

    /** party_game.ID = name,asset type:price;price...: PartyGameResp. */
    JsonArray games() {
        JsonArray list = new JsonArray();
        settings.withPrefix("party_game.").forEach((id, value) -> {
            String[] parts = value.split(",", -1);
            JsonObject game = new JsonObject();
            game.addProperty("id", Integer.parseInt(id));
            game.addProperty("name", parts[0].trim());
            for (String field : new String[] {"banner", "icon", "logo", "rankIcon", "roundIcon", "showBigIcon",
                    "showIcon", "slogan"}) {
                game.addProperty(field, "");
            }
            JsonArray prices = new JsonArray();
            if (parts.length > 1 && !parts[1].trim().isEmpty()) {
                String[] assetPrices = parts[1].trim().split(":");
                JsonObject price = new JsonObject();
                price.addProperty("assetType", Integer.parseInt(assetPrices[0].trim()));
                price.addProperty("grayIcon", "");
                price.addProperty("name", "");
                price.addProperty("icon", "");
                JsonArray amounts = new JsonArray();
                for (String amount : assetPrices[1].split(";")) {
                    amounts.add(Long.parseLong(amount.trim()));
                }
                price.add("prices", amounts);
                prices.add(price);
            }
            game.add("prices", prices);
            game.addProperty("gameLevel", 0);
            list.add(game);
        });
        return list;
    }
}
