// Stand-in for the app's REST backend (party room management side of the /live/ service): the
// actions a party room's host may take on a user, as the user card lists them
// (/live/party/user/opt-card). The cards are computed from the room as the room server - the
// SmartFox stand-in - reports it: a user on a seat may be taken off it (card 3) and have the seat's
// mic banned or freed (card 2, switched on while the seat's mic status is 2, banned); any other user
// may be made a room administrator or no longer be one (card 7). The room owner keeps the room's
// administrators (/live/administrator, save, remove; at most MAX_ADMINS), and the room's member
// summary (/live/party/members/summary) names the owner, the administrators and the member count.
// Users join a room's membership (/live/party/members/join; free: the room's member price is 0) and
// the member page (/live/party/members/page) lists them in the order they joined; the room's info
// (/live/party/room/info, by live id) names the owner, the room and whether the caller is a member.
// The host may also take a user out of the room (card 5; the room server does it) and ban or free a
// user's chat (card 4, /live/live/ban-message). A change of the administrators or of the chat bans is
// told to the room server (BackendServer.RoomServer, when one is set) as the room variables
// "administrator" and "banMessageUser" (JSON lists of user ids), as the app reads them. The host (or
// an administrator) invites a user in the room to a seat (/live/live/invite-site: the user gets the
// room server's live message 21, which the app answers by taking the seat, or by turning it down,
// /live/live/invite-site/reject); the invite list (/live/live/invite-site/user) names the room's
// users not on a seat. The kick record (/live/room/kick/record/list) lists the users kicked out of
// the room whose kick lasts, as the room server holds them, and unban lets one back in. Users follow
// and unfollow a room (/live/follow, /live/isFollow), whose fans (/live/fans) the room info lists;
// the host follows a user from the user's card in its live (/live/live/follow). A party
// room's id is its owner's user id. The room's owner sets its membership fee in diamonds (a joining
// user pays it; party.member_price_changes changes a day) and its entry condition (1: members
// only); a member quits, the owner (or an administrator) removes one, and the recent joins list who
// joined for what. A user joining the room on the room server is asked here (joinRefusal): a locked
// room wants its password (982000034, also after a wrong one), a members-only room refuses others
// with the room's info (982003004, whose popup offers joining). State is kept in memory per room.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class PartySeats {
    /** The card types the user card acts on (SelectMoreCardPopup). */
    static final int CARD_MIC_BAN = 2;
    static final int CARD_SEAT_KICK = 3;
    static final int CARD_ADMIN = 7;
    static final int CARD_CHAT_BAN = 4;
    static final int CARD_ROOM_KICK = 5;
    /** How many administrators a room may have. */
    static final int MAX_ADMINS = 10;
    /** How many members a room may have. */
    static final int MAX_MEMBERS = 100;
    /** A seat's mic status when the host banned it. */
    static final int MIC_BANNED = 2;

    private final Accounts accounts;
    /** The rooms that are on, from the room server: each room's variables and user count. */
    private final Supplier<List<Map<String, Object>>> liveRooms;
    /** Per room id (the owner's user id), its administrators' user ids in the order they were made. */
    private final Map<Long, LinkedHashSet<Long>> admins = new HashMap<>();
    /** Per room id, its members' user ids in the order they joined. */
    private final Map<Long, LinkedHashSet<Long>> members = new HashMap<>();
    /** Per room id, its joins in order: user id, price paid, when (epoch ms). */
    private final Map<Long, List<long[]>> joins = new HashMap<>();
    /** Per room id, the user ids following the room in the order they followed. */
    private final Map<Long, LinkedHashSet<Long>> follows = new HashMap<>();
    /** Per live id, the users invited to a seat and the seat each was offered (null: any). */
    private final Map<Long, Map<Long, Integer>> invites = new HashMap<>();
    /** Per room id, the user ids whose chat is banned. */
    private final Map<Long, LinkedHashSet<Long>> chatBans = new HashMap<>();
    private final BackendSettings settings;
    private final Party party;
    private final Payer payer;
    /** The room server the room variables go to; null while none is set. */
    private final Supplier<BackendServer.RoomServer> roomServer;

    PartySeats(BackendSettings settings, Accounts accounts, Party party, Payer payer, Supplier<List<Map<String, Object>>> liveRooms,
            Supplier<BackendServer.RoomServer> roomServer) {
        this.accounts = accounts;
        this.payer = payer;
        this.settings = settings;
        this.party = party;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    /** Answers the party room management paths; null for paths it doesn't serve. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "POST /live/live/invite-site":
                return invite(signedIn(user), id(call, "liveId"), id(call, "userId"),
                        call.param("site") == null ? null : (int) id(call, "site"));
            case "POST /live/live/invite-site/reject":
                return rejectInvite(id(call, "liveId"), signedIn(user));
            case "GET /live/live/invite-site/user":
                return invitable(id(call, "liveId"), signedIn(user));
            case "GET /live/room/kick/record/list":
                return kickRecords(id(call, "liveId"), signedIn(user));
            case "POST /live/room/kick/record/unban":
                return unban(call, signedIn(user));
            case "POST /live/follow":
            case "DELETE /live/follow":
                return followRoom(id(call, "otherUserId"), signedIn(user), call.method.equals("POST"));
            case "GET /live/isFollow":
                return new com.google.gson.JsonPrimitive(idsOf(follows, id(call, "otherUserId")).contains(signedIn(user).userId));
            case "GET /live/fans":
                signedIn(user);
                return page(call, idsOf(follows, id(call, "otherUserId")));
            case "POST /live/live/follow":
                return followHost(call, signedIn(user));
            case "GET /live/party/user/opt-card":
                return optCards(call, signedIn(user));
            case "POST /live/administrator/save":
                return setAdmin(call, signedIn(user), true);
            case "DELETE /live/administrator/remove":
                return setAdmin(call, signedIn(user), false);
            case "GET /live/administrator":
                return adminList(call, signedIn(user));
            case "GET /live/party/members/summary":
                return memberSummary(call, signedIn(user));
            case "GET /live/party/room/info":
                return roomInfo(call, signedIn(user));
            case "POST /live/party/members/join":
                return join(id(call, "roomId"), signedIn(user));
            case "GET /live/party/members/page":
                return memberPage(call, signedIn(user));
            case "POST /live/live/ban-message":
                return banChat(call, signedIn(user));
            case "DELETE /live/party/members/quit":
                return leave(id(call, "roomId"), signedIn(user).userId);
            case "DELETE /live/party/members/kick":
                owned(call, signedIn(user), true);
                return leave(id(call, "roomId"), id(call, "userId"));
            case "GET /live/party/members/price":
                return price(owned(call, signedIn(user), false));
            case "POST /live/party/members/price":
                return setPrice(call, owned(call, signedIn(user), false));
            case "GET /live/party/members/recently":
                return recentJoins(call, owned(call, signedIn(user), true));
            case "GET /live/party/room/join-condition":
            case "POST /live/party/room/join-condition":
                return joinCondition(call, owned(call, signedIn(user), false));
            default:
                return null;
        }
    }

    /** The party room (by roomId) of which the caller is the owner (or, where admin, an administrator). */
    private Party.Room owned(BackendServer.Call call, Accounts.User self, boolean admin) throws BackendServer.Refused {
        long roomId = id(call, "roomId");
        if (roomId != self.userId && !(admin && idsOf(admins, roomId).contains(self.userId))) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the owner of this room");
        }
        return party.room(roomId);
    }

    /** The user leaves the room's membership; answers true. */
    private JsonElement leave(long roomId, long userId) throws BackendServer.Refused {
        synchronized (this) {
            if (!members.getOrDefault(roomId, new LinkedHashSet<>()).remove(userId)) {
                throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "not a member");
            }
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /** PartyRoomPriceResp: the membership fee and how often the owner may still change it today. */
    private JsonObject price(Party.Room room) {
        long today = System.currentTimeMillis() / 86_400_000L;
        JsonObject result = new JsonObject();
        synchronized (room) {
            result.addProperty("price", room.memberPrice);
            result.addProperty("remaining", Integer.parseInt(settings.get("party.member_price_changes").trim())
                    - (room.changesDay == today ? room.priceChanges : 0));
        }
        return result;
    }

    private JsonObject setPrice(BackendServer.Call call, Party.Room room) throws BackendServer.Refused {
        long price = id(call, "price");
        if (price < 0) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad price");
        }
        synchronized (room) {
            if (price(room).get("remaining").getAsInt() <= 0) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "No changes left today");
            }
            long today = System.currentTimeMillis() / 86_400_000L;
            room.priceChanges = (room.changesDay == today ? room.priceChanges : 0) + 1;
            room.changesDay = today;
            room.memberPrice = price;
        }
        return price(room);
    }

    /** ListResp of PartyRecentlyMemberResp: the room's joins of those still members, newest first. */
    private JsonObject recentJoins(BackendServer.Call call, Party.Room room) throws BackendServer.Refused {
        List<Long> roomMembers = idsOf(members, room.ownerId);
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (long[] join : joins.getOrDefault(room.ownerId, List.of())) {
                Accounts.User user = accounts.byId(join[0]);
                if (user != null && roomMembers.contains(join[0])) {
                    JsonObject item = new JsonObject();
                    item.addProperty("coinType", Payer.DIAMONDS);
                    item.addProperty("createTime", String.valueOf(join[2]));
                    item.addProperty("price", join[1]);
                    item.add("user", basic(user));
                    list.add(0, item);
                }
            }
        }
        return Home.listPage(list, Math.max(0, (int) id(call, "pageNumber")), Math.max(1, (int) id(call, "pageSize")));
    }

    /** JoinConditionResp of the room; a POST sets its condition (0 anyone, 1 members only) first. */
    private JsonObject joinCondition(BackendServer.Call call, Party.Room room) throws BackendServer.Refused {
        if (call.method.equals("POST")) {
            long condition = id(call, "condition");
            if (condition != 0 && condition != 1) {
                throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad condition");
            }
            room.joinCondition = (int) condition;
        }
        JsonObject result = new JsonObject();
        result.addProperty("roomId", room.roomId());
        result.addProperty("type", room.joinCondition);
        return result;
    }

    /**
     * Whether the user may join the room on the room server: null when it may, else the error code,
     * its message and the error's ext (JSON, or null).
     */
    Object[] joinRefusal(long roomId, long userId, String password) {
        Party.Room room = party.room(roomId);
        String locked = room.password;
        if (roomId == userId || locked == null && room.joinCondition == 0) {
            return null;
        }
        if (locked != null && !locked.equals(password)) {
            return new Object[] {982000034, password == null || password.isEmpty() ? "The room is locked" : "Wrong password", null};
        }
        if (room.joinCondition == 1 && !idsOf(members, roomId).contains(userId)) {
            for (Map<String, Object> on : liveRooms.get()) {
                Accounts.User user = accounts.byId(userId);
                if (((Number) on.get("userId")).longValue() == roomId && user != null) {
                    JsonObject ext = new JsonObject();
                    ext.add("room", roomInfo(on, user));
                    return new Object[] {982003004, "Only the room's members may enter", ext.toString()};
                }
            }
        }
        return null;
    }

    static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    /** List of UserActionCardItemBean: what the live's host may do to the user; refused to others. */
    private JsonArray optCards(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        long liveId;
        long userId;
        try {
            liveId = Long.parseLong(call.required("liveId"));
            userId = Long.parseLong(call.required("userId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad id");
        }
        Map<String, Object> room = roomOfLive(liveRooms.get(), liveId);
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        if (((Number) room.get("userId")).longValue() != self.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
        }
        JsonArray cards = new JsonArray();
        Integer seat = seatOf(room, userId);
        if (seat != null && seat != 0) {
            cards.add(card(CARD_SEAT_KICK, "Kick off the seat", false, null));
            Object mic = room.get("siteMicStatus" + seat);
            boolean banned = mic instanceof Number && ((Number) mic).intValue() == MIC_BANNED;
            cards.add(card(CARD_MIC_BAN, "Ban the mic", true, banned ? 1 : 0));
        }
        if (userId != self.userId) {
            cards.add(card(CARD_ROOM_KICK, "Kick out of the room", false, null));
            cards.add(card(CARD_CHAT_BAN, "Ban the chat", true, idsOf(chatBans, self.userId).contains(userId) ? 1 : 0));
            cards.add(card(CARD_ADMIN, "Administrator", true, adminsOf(self.userId).contains(userId) ? 1 : 0));
        }
        return cards;
    }

    private static JsonObject card(int type, String display, boolean hasSwitch, Integer switchValue) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("icon", (String) null);
        card.addProperty("hasSwitch", hasSwitch);
        card.addProperty("optionDisplay", display);
        card.addProperty("switchValue", switchValue);
        return card;
    }

    /** The room on with this live id, or null. */
    static Map<String, Object> roomOfLive(List<Map<String, Object>> rooms, long liveId) {
        for (Map<String, Object> room : rooms) {
            Object id = room.get("liveId");
            if (id instanceof Number && ((Number) id).longValue() == liveId) {
                return room;
            }
        }
        return null;
    }

    /** The seat the user sits on in the room (its siteUser{n} JSON names the user), or null. */
    static Integer seatOf(Map<String, Object> room, long userId) {
        for (int n = 0; n <= 20; n++) {
            Object user = room.get("siteUser" + n);
            if (user instanceof String && !((String) user).isEmpty()
                    && JsonParser.parseString((String) user).getAsJsonObject().get("userId").getAsLong() == userId) {
                return n;
            }
        }
        return null;
    }

    static long id(BackendServer.Call call, String name) throws BackendServer.Refused {
        try {
            return Long.parseLong(call.required(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }

    private synchronized LinkedHashSet<Long> adminsOf(long roomId) {
        return admins.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
    }

    /** Makes the user an administrator of the caller's own room (or no longer one); answers true. */
    private JsonElement setAdmin(BackendServer.Call call, Accounts.User self, boolean admin) throws BackendServer.Refused {
        long userId = id(call, "userId");
        long roomId = id(call, "roomId");
        if (roomId != self.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the owner of this room");
        }
        if (accounts.byId(userId) == null || userId == self.userId) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such user");
        }
        LinkedHashSet<Long> roomAdmins = adminsOf(roomId);
        synchronized (this) {
            if (admin && !roomAdmins.contains(userId) && roomAdmins.size() >= MAX_ADMINS) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "The room has " + MAX_ADMINS + " administrators");
            }
            if (admin) {
                roomAdmins.add(userId);
            } else {
                roomAdmins.remove(userId);
            }
        }
        tellRoom(roomId, "administrator", roomAdmins);
        return new com.google.gson.JsonPrimitive(true);
    }

    /** LiveAdministratorResp: the room's administrators. */
    private JsonObject adminList(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        JsonArray users = adminBasics(id(call, "roomId"));
        JsonObject result = new JsonObject();
        result.addProperty("currentCount", users.size());
        result.addProperty("maxCount", MAX_ADMINS);
        result.add("user", users);
        return result;
    }

    /** PartyMemberResp: the room's owner and administrators, and how many members it has. */
    private JsonObject memberSummary(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        long roomId = id(call, "roomId");
        Accounts.User owner = accounts.byId(roomId);
        if (owner == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such room");
        }
        JsonArray users = adminBasics(roomId);
        JsonObject result = new JsonObject();
        result.add("administrator", users);
        result.add("anchor", basic(owner));
        result.addProperty("currentAdminCount", users.size());
        result.addProperty("maxAdminCount", MAX_ADMINS);
        result.addProperty("currentMemberCount", idsOf(members, roomId).size());
        result.addProperty("maxMemberCount", MAX_MEMBERS);
        return result;
    }

    private JsonArray adminBasics(long roomId) {
        return basics(idsOf(admins, roomId));
    }

    private JsonArray basics(List<Long> ids) {
        JsonArray users = new JsonArray();
        for (long id : ids) {
            Accounts.User user = accounts.byId(id);
            if (user != null) {
                users.add(basic(user));
            }
        }
        return users;
    }

    /** UserBasicVo. */
    private static JsonObject basic(Accounts.User user) {
        JsonObject basic = new JsonObject();
        basic.addProperty("userId", user.userId);
        basic.addProperty("userNumber", user.userNumber);
        basic.addProperty("nickname", user.nickname);
        basic.addProperty("createTime", user.createTime);
        return basic;
    }

    /** A copy of the room's ids in one of the per-room sets. */
    private synchronized List<Long> idsOf(Map<Long, LinkedHashSet<Long>> sets, long roomId) {
        return new ArrayList<>(sets.getOrDefault(roomId, new LinkedHashSet<>()));
    }

    /** Tells the room server the room's new list as a room variable, while the room is on. */
    private void tellRoom(long roomId, String variable, java.util.Collection<Long> ids) {
        BackendServer.RoomServer server = roomServer.get();
        if (server == null) {
            return;
        }
        for (Map<String, Object> room : liveRooms.get()) {
            if (((Number) room.get("userId")).longValue() == roomId) {
                JsonArray list = new JsonArray();
                synchronized (this) {
                    ids.forEach(list::add);
                }
                server.setRoomVariable(String.valueOf(roomId), variable, list.toString());
            }
        }
    }

    /** PartyRoomInfoResp of the party room on with this live id: the room, its owner, its members. */
    private JsonObject roomInfo(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Map<String, Object> room = roomOfLive(liveRooms.get(), id(call, "liveId"));
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        return roomInfo(room, self);
    }

    private JsonObject roomInfo(Map<String, Object> room, Accounts.User self) {
        long roomId = ((Number) room.get("userId")).longValue();
        Accounts.User owner = accounts.byId(roomId);
        Party.Room partyRoom = party.room(roomId);
        List<Long> roomMembers = idsOf(members, roomId);
        JsonObject info = new JsonObject();
        // until the owner submits one, the room has the recommended cover (as Party answers it)
        info.addProperty("cover", partyRoom.cover != null ? partyRoom.cover : settings.get("party.cover"));
        List<Long> fans = idsOf(follows, roomId);
        info.addProperty("follower", fans.size());
        info.addProperty("followed", fans.contains(self.userId));
        info.addProperty("liveId", ((Number) room.get("liveId")).longValue());
        info.addProperty("roomId", String.valueOf(roomId));
        info.addProperty("roomName", String.valueOf(room.get("roomName")));
        info.addProperty("roomNumber", 1_000_000L + roomId);
        info.add("user", basic(owner));
        info.addProperty("allowedUpload", partyRoom.uploads < Party.COVER_UPLOADS);
        info.addProperty("isMember", roomMembers.contains(self.userId));
        info.addProperty("joinCondition", partyRoom.joinCondition);
        info.addProperty("member", roomMembers.size());
        info.addProperty("memberPrice", partyRoom.memberPrice);
        info.addProperty("welcomeSpeech", partyRoom.welcomeSpeech);
        info.addProperty("maxMember", MAX_MEMBERS);
        return info;
    }

    /** The caller joins the room's membership, paying its fee; the owner is no member of its own room. */
    JsonElement join(long roomId, Accounts.User self) throws BackendServer.Refused {
        if (accounts.byId(roomId) == null || roomId == self.userId) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such room");
        }
        Party.Room room = party.room(roomId);
        synchronized (this) {
            LinkedHashSet<Long> roomMembers = members.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
            if (roomMembers.contains(self.userId)) {
                return new com.google.gson.JsonPrimitive(true);
            }
            if (roomMembers.size() >= MAX_MEMBERS) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "The room has " + MAX_MEMBERS + " members");
            }
            long price = room.memberPrice;
            payer.wallet(self.userId).take(Payer.DIAMONDS, price);
            roomMembers.add(self.userId);
            joins.computeIfAbsent(roomId, k -> new ArrayList<>()).add(new long[] {self.userId, price, System.currentTimeMillis()});
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /** ListResp of UserBasicVo: a page (pageNumber from 0) of the room's members. */
    private JsonObject memberPage(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        return page(call, idsOf(members, id(call, "roomId")));
    }

    /** ListResp of UserBasicVo: a page (pageNumber from 0) of the users. */
    private JsonObject page(BackendServer.Call call, List<Long> roomMembers) throws BackendServer.Refused {
        int pageNumber = (int) id(call, "pageNumber");
        int pageSize = Math.max(1, (int) id(call, "pageSize"));
        int from = Math.min(roomMembers.size(), Math.max(0, pageNumber) * pageSize);
        int to = Math.min(roomMembers.size(), from + pageSize);
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < roomMembers.size());
        result.add("list", basics(roomMembers.subList(from, to)));
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", roomMembers.size());
        result.addProperty("totalPage", (roomMembers.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** BanMessageResp: the live's host (or an administrator) bans or frees a user's chat in the room. */
    private JsonObject banChat(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        long userId = id(call, "userId");
        long liveId = id(call, "liveId");
        boolean ban = Boolean.parseBoolean(call.required("ban"));
        Map<String, Object> room = roomOfLive(liveRooms.get(), liveId);
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        long roomId = managed(room, self);
        if (userId == roomId) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "the host's chat can't be banned");
        }
        LinkedHashSet<Long> banned;
        synchronized (this) {
            banned = chatBans.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
            if (ban) {
                banned.add(userId);
            } else {
                banned.remove(userId);
            }
        }
        tellRoom(roomId, "banMessageUser", banned);
        JsonObject result = new JsonObject();
        result.addProperty("userId", userId);
        result.addProperty("ban", ban);
        result.addProperty("liveId", liveId);
        return result;
    }

    /** The room's id (its owner's) when the user is its host or one of its administrators; refused otherwise. */
    private long managed(Map<String, Object> room, Accounts.User self) throws BackendServer.Refused {
        long roomId = ((Number) room.get("userId")).longValue();
        if (roomId != self.userId && !idsOf(admins, roomId).contains(self.userId)) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
        }
        return roomId;
    }

    /** The room on with this live id; refused when there is none. */
    private Map<String, Object> live(long liveId) throws BackendServer.Refused {
        Map<String, Object> room = roomOfLive(liveRooms.get(), liveId);
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        return room;
    }

    /**
     * InviteSiteBean {site, userId, liveId}: the host invites a user in the room (not on a seat) to a
     * seat; the user gets the live message 21 (InviteSiteNoticePayloadBean of the seat,
     * InviteSiteNoticeExtBean of the inviter) from the room server.
     */
    JsonElement invite(Accounts.User self, long liveId, long userId, Integer site) throws BackendServer.Refused {
        Map<String, Object> room = live(liveId);
        long roomId = managed(room, self);
        BackendServer.RoomServer server = roomServer.get();
        if (server == null || !server.roomUsers(String.valueOf(roomId)).contains(String.valueOf(userId))
                || seatOf(room, userId) != null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "The user is not in the room or is on a seat");
        }
        synchronized (this) {
            invites.computeIfAbsent(liveId, k -> new HashMap<>()).put(userId, site);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("$class", "com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticePayloadBean");
        payload.addProperty("site", site);
        JsonObject ext = new JsonObject();
        ext.addProperty("$class", "com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticeExtBean");
        ext.add("user", basic(self));
        server.send(String.valueOf(userId), "liveMessage", BackendServer.liveMessage(2, liveId, 21, "", payload, ext));
        return new com.google.gson.JsonPrimitive(true);
    }

    /** RejectSiteResp {liveId}: the caller turns down its invite to a seat in the live. */
    private synchronized JsonElement rejectInvite(long liveId, Accounts.User self) throws BackendServer.Refused {
        if (!invites.getOrDefault(liveId, new HashMap<>()).containsKey(self.userId)) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no invite to a seat");
        }
        invites.get(liveId).remove(self.userId);
        return new com.google.gson.JsonPrimitive(true);
    }

    /** List of UserBasicVo: the live room's users the host may invite to a seat (those not on one, not the host). */
    private JsonArray invitable(long liveId, Accounts.User self) throws BackendServer.Refused {
        Map<String, Object> room = live(liveId);
        long roomId = managed(room, self);
        BackendServer.RoomServer server = roomServer.get();
        List<Long> ids = new ArrayList<>();
        for (String name : server == null ? List.<String>of() : server.roomUsers(String.valueOf(roomId))) {
            long userId = Long.parseLong(name);
            if (userId != roomId && seatOf(room, userId) == null) {
                ids.add(userId);
            }
        }
        return basics(ids);
    }

    /** List of LiveRoomKickRecordResp: the users kicked out of the live's room whose kick lasts. */
    private JsonArray kickRecords(long liveId, Accounts.User self) throws BackendServer.Refused {
        long roomId = managed(live(liveId), self);
        BackendServer.RoomServer server = roomServer.get();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, long[]> kick : (server == null ? Map.<String, long[]>of()
                : server.kickedOut(String.valueOf(roomId))).entrySet()) {
            Accounts.User user = accounts.byId(Long.parseLong(kick.getKey()));
            if (user == null) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("kickDurationMinutes", (kick.getValue()[1] - kick.getValue()[0]) / 60_000L);
            record.addProperty("kickStartTime", kick.getValue()[0]);
            record.addProperty("kickEndTime", kick.getValue()[1]);
            record.addProperty("roomId", String.valueOf(roomId));
            record.add("userBasicVo", basic(user));
            list.add(record);
        }
        return list;
    }

    /** LiveRoomKickUnbanUserRequest {liveId, userId}: the user kicked out may join the room again. */
    private JsonElement unban(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        long roomId = managed(live(id(call, "liveId")), self);
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) {
            server.letIn(String.valueOf(roomId), String.valueOf(id(call, "userId")));
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /** FollowRoomRequest {otherUserId (the room's owner), roomId}: the caller follows the room, or (unfollow) no longer does. */
    JsonElement followRoom(long roomId, Accounts.User self, boolean follow) throws BackendServer.Refused {
        if (accounts.byId(roomId) == null || roomId == self.userId) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such room");
        }
        synchronized (this) {
            LinkedHashSet<Long> fans = follows.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
            if (follow) {
                fans.add(self.userId);
            } else {
                fans.remove(self.userId);
            }
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /** LiveFollowBean {liveId, otherId}: the live's host follows a user from the user's card. */
    private JsonElement followHost(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        live(id(call, "liveId"));
        Accounts.User other = accounts.byId(id(call, "otherId"));
        if (other == null || other == self) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no such user");
        }
        synchronized (accounts) {
            self.following.add(other.userId);
        }
        return new com.google.gson.JsonPrimitive(true);
    }
}
