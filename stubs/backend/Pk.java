// Stand-in for the cross-room PK side of the app's REST backend (/live/cross-room-pk/): the hosts a live
// host may invite (those live in a video room, from the room server - the SmartFox stand-in - and the
// followed ones among them), invitations (invite, cancel, reject, accept), the battle itself and its
// result. An invitation reaches the invited host as the room server's public live message type 101
// (CrossRoomPkInviteBean, with the pk.invite_seconds the host has to answer). Once accepted, the battle runs in both rooms through their room variables,
// as LiveRoomInfo reads them: theme 10001 (cross PK), crossRoomPkInfo (CrossPkPkBaseInfo JSON; the
// inviter is red, the invited host blue), crossRoomPkRedPkValue/BluePkValue (the points each side got)
// and crossRoomPkRedTopUsers/BlueTopUsers (the top three supporters' ids). A PK starts preparing (status 0):
// the red host may change its gameplay (mode and fight length, from the pk.modes/pk.durations choices; a
// host's gameplay is also what its later invitations without their own take) and the blue host is told
// (message 105); the fight starts once both hosts are ready. Either host may mute the other side's sound.
// An invited host may turn down all its invitations at once (each inviter gets message 103).
// Points come from the gifts
// the hosts receive during the fight (Gifts hands each send to addPoints). The fight lasts its seconds; then, or when a
// host ends it early, the side with more points wins (equal points: a draw) and the punishment phase
// (status 2) runs pk.punishment_seconds; ending it, or its end, closes the PK and the rooms get their
// theme back.
//
// It also stands in for the co-host seats of a live room (/live/live/cohost-site/): the host's co-host
// settings (opening them gives the room the co-host theme 2201-2204, the number of guest seats), the
// viewers in the room and the followed users online that the host may invite, invitations (the invited
// viewer gets public live message type 48, CoHostInviteImBean), accepting (the guest takes the first free
// seat: siteUser{n}, siteStreamId{n} = cohost_<liveId>_<userId>, siteMicStatus{n}, siteVideoStatus{n}
// from the settings, siteVirtualNodeList = the taken seats), a guest leaving or the host disconnecting it
// (its seat variables are removed), and closing co-host (every guest off, the room's own theme back).
// While co-host is open the host sits on seat 1 with its live stream (coMicHostUserId = the host, as
// CoHostSeatBean.isHost reads it) and the guests on seats 2 and up; a room not yet in co-host when a guest
// accepts gets the settings' theme. A viewer may also apply for a seat (or cancel its application); the host
// is told (message 49), lists and counts the applications and accepts (the applicant is seated) or rejects
// one (the applicant gets message 53). The host asks a guest to open its mic (51) or camera (52) or to take
// the main seat (50, coMicHostUserId); the guest's accept opens it, and the host closes a guest's mic or
// camera or takes the main seat back. State is kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

final class Pk {
    /** The room theme of a cross-room PK (CrossPkView.isCrossPk). */
    static final int CROSS_PK_THEME = 10001;
    /** Public live message types the room server delivers: a PK invitation (LiveVideoFragment.publicMessage). */
    static final int INVITE_MESSAGE = 101;
    /** Battle states of CrossPkPkBaseInfo.status: preparing (until both hosts are ready), fighting, punishment. */
    static final int PREPARING = 0;
    static final int FIGHTING = 1;
    static final int PUNISHMENT = 2;
    /** winningCamp: 0 draw, 1 red, 2 blue. */
    static final int DRAW = 0;
    static final int RED = 1;
    static final int BLUE = 2;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An invitation from one host to another. */
    static final class Invite {
        final long inviteId;
        final long inviterId;
        final long invitedId;
        final long inviteTime;
        final Integer mode;
        final Long battleDuration;

        Invite(long inviteId, long inviterId, long invitedId, long inviteTime, Integer mode, Long battleDuration) {
            this.inviteId = inviteId;
            this.inviterId = inviterId;
            this.invitedId = invitedId;
            this.inviteTime = inviteTime;
            this.mode = mode;
            this.battleDuration = battleDuration;
        }
    }

    /** A battle between two hosts' rooms: red (the inviter) and blue (the invited host). */
    static final class Battle {
        final long pkId;
        int mode;
        int battleDuration;
        /** The hosts that are ready (a games PK starts once both are); each host's mute of the other side. */
        final java.util.Set<Long> prepared = new java.util.LinkedHashSet<>();
        boolean redMuteBlue;
        boolean blueMuteRed;
        final long redUserId;
        final long blueUserId;
        final String redStreamId;
        final String blueStreamId;
        final int redTheme;
        final int blueTheme;
        final long createTime;
        long pkStartTime;
        long pkEndTime;
        Long pkPunishmentStartTime;
        Long pkPunishmentEndTime;
        Integer winningCamp;
        int status = PREPARING;
        /** Points per supporter (user id) of each side, in the order they first gave. */
        final Map<Long, Long> redPoints = new LinkedHashMap<>();
        final Map<Long, Long> bluePoints = new LinkedHashMap<>();

        Battle(long pkId, int mode, int battleDuration, long redUserId, long blueUserId, String redStreamId,
                String blueStreamId, int redTheme, int blueTheme, long now) {
            this.pkId = pkId;
            this.mode = mode;
            this.battleDuration = battleDuration;
            this.redUserId = redUserId;
            this.blueUserId = blueUserId;
            this.redStreamId = redStreamId;
            this.blueStreamId = blueStreamId;
            this.redTheme = redTheme;
            this.blueTheme = blueTheme;
            this.createTime = now;
        }

        long redValue() {
            return redPoints.values().stream().mapToLong(Long::longValue).sum();
        }

        long blueValue() {
            return bluePoints.values().stream().mapToLong(Long::longValue).sum();
        }
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Profiles profiles;
    /** The rooms that are on, from the room server: each room's variables and user count. */
    private final Supplier<List<Map<String, Object>>> liveRooms;
    /** Where room variables are set and live messages are sent (the room server). */
    private final Supplier<BackendServer.RoomServer> roomServer;
    private final Map<Long, Invite> invites = new LinkedHashMap<>();
    private final Map<Long, Battle> battles = new HashMap<>();
    /** The battle each host is in. */
    private final Map<Long, Battle> battleOf = new HashMap<>();
    private long nextInviteId = 1;
    private long nextPkId = 1;
    private ScheduledExecutorService clock;

    Pk(BackendSettings settings, Accounts accounts, Profiles profiles, Supplier<List<Map<String, Object>>> liveRooms,
            Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.accounts = accounts;
        this.profiles = profiles;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    /** Answers the /live/cross-room-pk/ and /live/live/cohost-site/ paths; other paths are refused as unknown. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /live/live/cohost-site/settings":
                return settingsJson(cohost(number(call.required("liveId"))));
            case "POST /live/live/cohost-site/settings":
                return openCohost(call, user);
            case "GET /live/live/cohost-site/room-audience":
                return audience(user, number(call.required("liveId")), call.param("searchText"));
            case "GET /live/live/cohost-site/online-invite-friends":
                return onlineFriends(call, user);
            case "POST /live/live/cohost-site/invite":
                return inviteGuest(user, number(call.required("liveId")), number(call.required("userId")));
            case "POST /live/live/cohost-site/reject":
                return rejectGuest(user, number(call.required("id")));
            case "POST /live/live/cohost-site/accept":
                return acceptGuest(user, number(call.required("id")));
            case "POST /live/live/cohost-site/disconnect":
                return disconnect(user, number(call.required("liveId")), number(call.required("userId")));
            case "POST /live/live/cohost-site/close":
                return closeCohost(user, number(call.required("liveId")));
            case "POST /live/live/cohost-site/apply":
                return apply(user, number(call.required("liveId")), true);
            case "POST /live/live/cohost-site/cancel":
                return apply(user, number(call.required("liveId")), false);
            case "GET /live/live/cohost-site/apply-list":
                return applyList(call, user);
            case "GET /live/live/cohost-site/cohost-count": {
                JsonObject count = new JsonObject();
                count.addProperty("count", applications(hostsCohost(user, number(call.required("liveId")))).size());
                return count;
            }
            case "POST /live/live/cohost-site/invite-open-mic":
                return ask(user, call, 51);
            case "POST /live/live/cohost-site/invite-open-camera":
                return ask(user, call, 52);
            case "POST /live/live/cohost-site/set-main":
                return ask(user, call, 50);
            case "POST /live/live/cohost-site/accept-microphone":
                return answer(user, number(call.required("liveId")), 51, true);
            case "POST /live/live/cohost-site/accept-camera":
                return answer(user, number(call.required("liveId")), 52, true);
            case "POST /live/live/cohost-site/accept-main":
                return answer(user, number(call.required("liveId")), 50, true);
            case "POST /live/live/cohost-site/reject-microphone":
                return answer(user, number(call.required("liveId")), 51, false);
            case "POST /live/live/cohost-site/reject-camera":
                return answer(user, number(call.required("liveId")), 52, false);
            case "POST /live/live/cohost-site/reject-main":
                return answer(user, number(call.required("liveId")), 50, false);
            case "POST /live/live/cohost-site/close-guest-mic":
                return closeGuest(user, call, "siteMicStatus");
            case "POST /live/live/cohost-site/close-guest-camera":
                return closeGuest(user, call, "siteVideoStatus");
            case "POST /live/live/cohost-site/cancel-main": {
                Cohost cohost = hostsCohost(user, number(call.required("liveId")));
                setVariable(cohost.hostId, "coMicHostUserId", cohost.hostId);
                return new JsonPrimitive(true);
            }
            case "GET /live/cross-room-pk/options":
                return options(user);
            case "POST /live/cross-room-pk/modify-gameplay":
                return modifyGameplay(user, number(call.required("id")), (int) number(call.required("mode")),
                        number(call.required("battleDuration")));
            case "POST /live/cross-room-pk/prepare":
                return prepare(user, number(call.required("id")));
            case "POST /live/cross-room-pk/toggle-mute":
                return toggleMute(user, number(call.required("id")));
            case "POST /live/cross-room-pk/batch-reject-invitation":
                return batchReject(user);
            case "GET /live/cross-room-pk/pk-recommend/page":
                return page(call, invitable(user, false));
            case "GET /live/cross-room-pk/followed-only-live/page":
                return page(call, invitable(user, true));
            case "POST /live/cross-room-pk/invite":
                return invite(user, number(call.required("invitedUserId")),
                        call.param("mode") == null ? null : (int) number(call.param("mode")),
                        call.param("battleDuration") == null ? null : number(call.param("battleDuration")));
            case "POST /live/cross-room-pk/cancel-invite":
                return cancel(user, number(call.required("invitedUserId")));
            case "POST /live/cross-room-pk/reject-invitation":
                return reject(user, number(call.required("id")));
            case "POST /live/cross-room-pk/accept-invitation":
                return accept(user, number(call.required("id")));
            case "POST /live/cross-room-pk/end":
                return end(user, number(call.required("id")));
            case "GET /live/cross-room-pk/battle-result/info":
                return result(number(call.required("id")));
            case "GET /live/cross-room-pk/contribution/info":
                return contribution(number(call.required("id")));
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    // ---- invitations ----

    /** The video rooms on (types 1-3) other than the user's, whose hosts are in no PK; followed ones only if asked. */
    private List<Map<String, Object>> invitable(Accounts.User user, boolean followedOnly) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Map<String, Object> room : liveRooms.get()) {
            long hostId = number(room.get("userId"));
            int type = (int) number(room.get("type"));
            if (hostId == user.userId || type < 1 || type > 3) continue;
            synchronized (this) {
                if (battleOf.containsKey(hostId)) continue;
            }
            synchronized (accounts) {
                if (followedOnly && !user.following.contains(hostId)) continue;
            }
            rooms.add(room);
        }
        rooms.sort(Comparator.comparingLong(room -> -number(room.get("userCount"))));
        return rooms;
    }

    /** One page (ListResp) of LivePkRecommendAnchorResp: the host, its audience, 1 while invited by the user. */
    private JsonObject page(BackendServer.Call call, List<Map<String, Object>> rooms) throws BackendServer.Refused {
        int pageNumber = (int) number(call.param("pageNumber") == null ? "0" : call.param("pageNumber"));
        int pageSize = Math.max(1, (int) number(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        int from = Math.min(rooms.size(), pageNumber * pageSize);
        int to = Math.min(rooms.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Map<String, Object> room : rooms.subList(from, to)) {
            Accounts.User host = accounts.byId(number(room.get("userId")));
            if (host == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("audienceCount", number(room.get("userCount")) - 1);
            row.add("base", profiles.basic(host));
            synchronized (this) {
                if (pending(null, host.userId) != null) row.addProperty("status", 1);
            }
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < rooms.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", rooms.size());
        result.addProperty("totalPage", (rooms.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** The open invitation from inviter (any, when null) to invited, or null. */
    private Invite pending(Long inviterId, long invitedId) {
        for (Invite invite : invites.values()) {
            if (invite.invitedId == invitedId && (inviterId == null || invite.inviterId == inviterId)) return invite;
        }
        return null;
    }

    /** POST invite {invitedUserId, mode?, battleDuration?}: both hosts must be live and in no PK. */
    JsonElement invite(Accounts.User user, long invitedId, Integer mode, Long battleDuration)
            throws BackendServer.Refused {
        Map<String, Object> own = room(user.userId);
        Map<String, Object> other = room(invitedId);
        if (own == null || other == null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "The host is not live");
        }
        Invite invite;
        synchronized (this) {
            if (battleOf.containsKey(user.userId) || battleOf.containsKey(invitedId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "The host is already in a PK");
            }
            if (pending(user.userId, invitedId) != null) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "Already invited");
            }
            invite = new Invite(nextInviteId++, user.userId, invitedId, System.currentTimeMillis(), mode, battleDuration);
            invites.put(invite.inviteId, invite);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("$class", "com.ixleto.live.resp.bean.CrossRoomPkInviteBean");
        payload.addProperty("inviteId", invite.inviteId);
        payload.add("inviteUser", profiles.basic(user));
        payload.addProperty("inviteTime", Long.parseLong(settings.get("pk.invite_seconds", "30")));
        payload.addProperty("stayUser", number(own.get("userCount")));
        payload.addProperty("mode", mode);
        publicMessage(invitedId, number(other.get("liveId")), INVITE_MESSAGE, payload);
        return new JsonPrimitive(true);
    }

    /** POST cancel-invite {invitedUserId, inviterLiveId}: the user takes back its invitation. */
    private synchronized JsonElement cancel(Accounts.User user, long invitedId) throws BackendServer.Refused {
        Invite invite = pending(user.userId, invitedId);
        if (invite == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such invitation");
        invites.remove(invite.inviteId);
        return new JsonPrimitive(true);
    }

    /** POST reject-invitation {id}: the invited host turns the invitation down. */
    private synchronized JsonElement reject(Accounts.User user, long inviteId) throws BackendServer.Refused {
        Invite invite = invites.get(inviteId);
        if (invite == null || invite.invitedId != user.userId) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such invitation");
        }
        invites.remove(inviteId);
        return new JsonPrimitive(true);
    }

    /** POST accept-invitation {id}: the invited host accepts; the battle starts in both rooms. */
    JsonElement accept(Accounts.User user, long inviteId) throws BackendServer.Refused {
        Battle battle;
        synchronized (this) {
            Invite invite = invites.get(inviteId);
            if (invite == null || invite.invitedId != user.userId) {
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such invitation");
            }
            Map<String, Object> red = room(invite.inviterId);
            Map<String, Object> blue = room(invite.invitedId);
            if (red == null || blue == null) {
                invites.remove(inviteId);
                throw new BackendServer.Refused(BackendServer.REFUSED, "The host is not live");
            }
            if (battleOf.containsKey(invite.inviterId) || battleOf.containsKey(invite.invitedId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "The host is already in a PK");
            }
            invites.values().removeIf(i -> i.invitedId == invite.invitedId || i.invitedId == invite.inviterId);
            long[] gameplay = gameplay(invite.inviterId);
            int seconds = (int) (invite.battleDuration != null ? invite.battleDuration : gameplay[1]);
            long now = System.currentTimeMillis();
            battle = new Battle(nextPkId++, invite.mode == null ? (int) gameplay[0] : invite.mode, seconds, invite.inviterId,
                    invite.invitedId, String.valueOf(red.get("streamId")), String.valueOf(blue.get("streamId")),
                    (int) number(red.get("theme")), (int) number(blue.get("theme")), now);
            battles.put(battle.pkId, battle);
            battleOf.put(battle.redUserId, battle);
            battleOf.put(battle.blueUserId, battle);
        }
        for (long host : new long[] {battle.redUserId, battle.blueUserId}) {
            setVariable(host, "theme", CROSS_PK_THEME);
            setVariable(host, "crossRoomPkInfo", info(battle));
            setVariable(host, "crossRoomPkRedPkValue", 0L);
            setVariable(host, "crossRoomPkBluePkValue", 0L);
        }
        return new JsonPrimitive(true);
    }

    /** The fight starts now and lasts the battle's seconds. */
    private void fight(Battle battle, long now) {
        battle.status = FIGHTING;
        battle.pkStartTime = now;
        battle.pkEndTime = now + battle.battleDuration * 1000L;
        schedule(battle, battle.pkEndTime, FIGHTING);
    }

    /** Each host's gameplay, {mode, battle seconds}, as modify-gameplay set it. */
    private final Map<Long, long[]> gameplays = new HashMap<>();

    /** A host's gameplay: the one it set, else the first of the settings' modes and pk.battle_seconds. */
    private synchronized long[] gameplay(long hostId) {
        long[] own = gameplays.get(hostId);
        if (own != null) return own;
        return new long[] {number((Object) settings.get("pk.modes", "1:").split(":")[0]),
                Long.parseLong(settings.get("pk.battle_seconds", "300"))};
    }

    /** GET options: LiveCrossRoomPkOptionsResp, the settings' durations (pk.durations) and modes (pk.modes), the host's own selected. */
    private JsonElement options(Accounts.User user) {
        long[] own = gameplay(user.userId);
        JsonObject result = new JsonObject();
        result.add("durations", choices(settings.get("pk.durations", ""), own[1]));
        result.add("modes", choices(settings.get("pk.modes", ""), own[0]));
        return result;
    }

    /** "type:name,..." as [{name, selected, type}]. */
    private static JsonArray choices(String list, long selected) {
        JsonArray choices = new JsonArray();
        for (String choice : list.split(",")) {
            String[] parts = choice.split(":", 2);
            if (parts.length < 2) continue;
            JsonObject item = new JsonObject();
            item.addProperty("name", parts[1].trim());
            item.addProperty("selected", number((Object) parts[0].trim()) == selected);
            item.addProperty("type", number((Object) parts[0].trim()));
            choices.add(item);
        }
        return choices;
    }

    /**
     * POST modify-gameplay {battleDuration, id (the live), mode}: the host's gameplay for its PKs; a PK it invited to
     * that is still preparing takes it too. The other host of its PK is told (message 105, CrossRoomModeChangeBean).
     */
    private JsonElement modifyGameplay(Accounts.User user, long liveId, int mode, long seconds) throws BackendServer.Refused {
        Map<String, Object> room = roomOfLive(liveId);
        if (room == null || number(room.get("userId")) != user.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "Not the host of this live");
        }
        Battle battle;
        synchronized (this) {
            gameplays.put(user.userId, new long[] {mode, seconds});
            battle = battleOf.get(user.userId);
            if (battle != null && battle.redUserId == user.userId && battle.status == PREPARING) {
                battle.mode = mode;
                battle.battleDuration = (int) seconds;
            }
        }
        if (battle == null) return new JsonPrimitive(true);
        if (battle.status == PREPARING) tellBattle(battle);
        long other = battle.redUserId == user.userId ? battle.blueUserId : battle.redUserId;
        Map<String, Object> otherRoom = room(other);
        JsonObject change = new JsonObject();
        change.addProperty("$class", "com.ixleto.live.resp.bean.CrossRoomModeChangeBean");
        change.addProperty("mode", mode);
        change.addProperty("battleDuration", seconds);
        if (otherRoom != null) publicMessage(other, number(otherRoom.get("liveId")), 105, change);
        return new JsonPrimitive(true);
    }

    /** The PK of this id with the user as one of its hosts. */
    private Battle hostsBattle(Accounts.User user, long pkId) throws BackendServer.Refused {
        Battle battle = battles.get(pkId);
        if (battle == null || battle.redUserId != user.userId && battle.blueUserId != user.userId) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such PK");
        }
        return battle;
    }

    /** POST prepare {id}: a host of a preparing PK is ready; with both ready the fight starts. */
    private JsonElement prepare(Accounts.User user, long pkId) throws BackendServer.Refused {
        Battle battle;
        synchronized (this) {
            battle = hostsBattle(user, pkId);
            if (battle.status != PREPARING) throw new BackendServer.Refused(BackendServer.REFUSED, "The PK is not preparing");
            battle.prepared.add(user.userId);
            if (battle.prepared.size() == 2) fight(battle, System.currentTimeMillis());
        }
        tellBattle(battle);
        return new JsonPrimitive(true);
    }

    /** POST toggle-mute {id}: a host of the PK mutes (or unmutes) the other side's sound in its room. */
    private JsonElement toggleMute(Accounts.User user, long pkId) throws BackendServer.Refused {
        Battle battle;
        synchronized (this) {
            battle = hostsBattle(user, pkId);
            if (battle.redUserId == user.userId) battle.redMuteBlue = !battle.redMuteBlue;
            else battle.blueMuteRed = !battle.blueMuteRed;
        }
        tellBattle(battle);
        return new JsonPrimitive(true);
    }

    /** POST batch-reject-invitation: the user turns down every PK invitation it has; each inviter gets message 103. */
    private JsonElement batchReject(Accounts.User user) {
        List<Invite> rejected = new ArrayList<>();
        synchronized (this) {
            invites.values().removeIf(invite -> invite.invitedId == user.userId && rejected.add(invite));
        }
        for (Invite invite : rejected) {
            Map<String, Object> room = room(invite.inviterId);
            if (room == null) continue;
            JsonObject refused = new JsonObject();
            refused.addProperty("$class", "com.ixleto.live.resp.bean.CrossRoomPkRefuseInviteBean");
            refused.addProperty("userId", user.userId);
            publicMessage(invite.inviterId, number(room.get("liveId")), 103, refused);
        }
        return new JsonPrimitive(true);
    }

    /** Both rooms get the battle's state (crossRoomPkInfo). */
    private void tellBattle(Battle battle) {
        for (long host : new long[] {battle.redUserId, battle.blueUserId}) {
            setVariable(host, "crossRoomPkInfo", info(battle));
        }
    }

    // ---- the battle ----

    /** Where a gift's value goes (Gifts tells each send). */
    interface Points {
        void add(long hostId, long supporterId, long points);
    }

    /** Points a supporter gave a host (a gift's value) count for the host's side while the fight lasts. */
    void addPoints(long hostId, long supporterId, long points) {
        Battle battle;
        boolean red;
        synchronized (this) {
            battle = battleOf.get(hostId);
            if (battle == null || battle.status != FIGHTING) return;
            red = battle.redUserId == hostId;
            (red ? battle.redPoints : battle.bluePoints).merge(supporterId, points, Long::sum);
        }
        String side = red ? "Red" : "Blue";
        for (long host : new long[] {battle.redUserId, battle.blueUserId}) {
            setVariable(host, "crossRoomPk" + side + "PkValue", red ? battle.redValue() : battle.blueValue());
            setVariable(host, "crossRoomPk" + side + "TopUsers", GSON.toJson(topIds(red ? battle.redPoints : battle.bluePoints)));
        }
    }

    /** POST end {id}: a host of the battle ends the fight early (it is settled) or ends the punishment (the PK closes). */
    JsonElement end(Accounts.User user, long pkId) throws BackendServer.Refused {
        Battle battle;
        synchronized (this) {
            battle = battles.get(pkId);
            if (battle == null || battle.redUserId != user.userId && battle.blueUserId != user.userId) {
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such PK");
            }
        }
        if (battle.status == FIGHTING) settle(battle);
        else close(battle);
        return new JsonPrimitive(true);
    }

    /** The fight ends: more points win, equal points draw; the punishment phase starts. */
    private void settle(Battle battle) {
        synchronized (this) {
            if (battle.status != FIGHTING) return;
            long red = battle.redValue();
            long blue = battle.blueValue();
            long now = System.currentTimeMillis();
            battle.winningCamp = red > blue ? RED : blue > red ? BLUE : DRAW;
            battle.status = PUNISHMENT;
            battle.pkEndTime = Math.min(battle.pkEndTime, now);
            battle.pkPunishmentStartTime = now;
            battle.pkPunishmentEndTime = now + Long.parseLong(settings.get("pk.punishment_seconds", "60")) * 1000L;
            schedule(battle, battle.pkPunishmentEndTime, PUNISHMENT);
        }
        for (long host : new long[] {battle.redUserId, battle.blueUserId}) {
            setVariable(host, "crossRoomPkInfo", info(battle));
        }
    }

    /** The PK is over: both rooms get their own theme back and lose the PK variables. */
    private void close(Battle battle) {
        synchronized (this) {
            if (battleOf.get(battle.redUserId) != battle) return;
            battleOf.remove(battle.redUserId);
            battleOf.remove(battle.blueUserId);
        }
        setVariable(battle.redUserId, "theme", battle.redTheme);
        setVariable(battle.blueUserId, "theme", battle.blueTheme);
        for (long host : new long[] {battle.redUserId, battle.blueUserId}) {
            for (String name : new String[] {"crossRoomPkInfo", "crossRoomPkRedPkValue", "crossRoomPkBluePkValue",
                    "crossRoomPkRedTopUsers", "crossRoomPkBlueTopUsers"}) {
                setVariable(host, name, null);
            }
        }
    }

    /** At the end of the fight or of the punishment, moves the battle on (if nothing else did first). */
    private void schedule(Battle battle, long at, int status) {
        if (clock == null) {
            clock = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "pk-clock");
                t.setDaemon(true);
                return t;
            });
        }
        clock.schedule(() -> {
            if (battle.status != status) return;
            if (status == FIGHTING) settle(battle);
            else close(battle);
        }, Math.max(0, at - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    /** GET battle-result/info?id: CrossRoomPkResultResp, winningCamp null while the fight lasts. */
    private synchronized JsonElement result(long pkId) throws BackendServer.Refused {
        Battle battle = battles.get(pkId);
        if (battle == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such PK");
        JsonObject result = new JsonObject();
        result.addProperty("winningCamp", battle.winningCamp);
        result.add("redUser", profiles.basic(accounts.byId(battle.redUserId)));
        result.add("blueUser", profiles.basic(accounts.byId(battle.blueUserId)));
        result.add("redTopThree", contributors(battle.redPoints));
        result.add("blueTopThree", contributors(battle.bluePoints));
        return result;
    }

    /** GET contribution/info?id: LiveCrossRoomPkRankResp, each side's supporters by points. */
    private synchronized JsonElement contribution(long pkId) throws BackendServer.Refused {
        Battle battle = battles.get(pkId);
        if (battle == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such PK");
        JsonObject result = new JsonObject();
        result.add("redTopContributors", contributors(battle.redPoints));
        result.add("blueTopContributors", contributors(battle.bluePoints));
        return result;
    }

    /** The top three supporters as LivePkContributorVo, most points first. */
    private JsonArray contributors(Map<Long, Long> points) {
        JsonArray list = new JsonArray();
        for (Long userId : topIds(points)) {
            Accounts.User user = accounts.byId(userId);
            if (user == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("pkValue", points.get(userId));
            row.add("user", profiles.basic(user));
            list.add(row);
        }
        return list;
    }

    private static List<Long> topIds(Map<Long, Long> points) {
        List<Long> ids = new ArrayList<>(points.keySet());
        ids.sort(Comparator.comparingLong(id -> -points.get(id)));
        return ids.subList(0, Math.min(3, ids.size()));
    }

    /** The battle as CrossPkPkBaseInfo JSON (the crossRoomPkInfo room variable). */
    private synchronized String info(Battle battle) {
        JsonObject info = new JsonObject();
        info.addProperty("pkId", battle.pkId);
        info.addProperty("mode", battle.mode);
        info.addProperty("battleDuration", battle.battleDuration);
        info.add("preparedUserIds", GSON.toJsonTree(battle.prepared));
        info.addProperty("pkStartTime", battle.pkStartTime);
        info.addProperty("pkEndTime", battle.pkEndTime);
        info.addProperty("pkPunishmentStartTime", battle.pkPunishmentStartTime);
        info.addProperty("pkPunishmentEndTime", battle.pkPunishmentEndTime);
        info.addProperty("winningCamp", battle.winningCamp);
        info.addProperty("redUserId", battle.redUserId);
        info.addProperty("blueUserId", battle.blueUserId);
        info.addProperty("redStreamId", battle.redStreamId);
        info.addProperty("blueStreamId", battle.blueStreamId);
        info.addProperty("status", battle.status);
        info.addProperty("createTime", battle.createTime);
        info.addProperty("redMuteBlue", battle.redMuteBlue);
        info.addProperty("blueMuteRed", battle.blueMuteRed);
        return GSON.toJson(info);
    }

    // ---- co-host seats ----

    /** A live's co-host settings (LiveCohostSettingResp) and its guests by seat. */
    static final class Cohost {
        final long liveId;
        final long hostId;
        boolean allowGuestCamera = true;
        boolean guestDefaultMuted;
        boolean onlyFans;
        int theme = 2201;
        /** The room's own theme while co-host is open, else null. */
        Integer ownTheme;
        /** Seat number -> guest user id. */
        final Map<Integer, Long> seats = new java.util.TreeMap<>();

        Cohost(long liveId, long hostId) {
            this.liveId = liveId;
            this.hostId = hostId;
        }

        int seatCount() {
            return theme - 2200;
        }
    }

    /** A co-host invitation from a live's host to a viewer, or (apply) a viewer's application to the host. */
    static final class GuestInvite {
        final long inviteId;
        final long liveId;
        final long userId;
        final boolean apply;
        final long time = System.currentTimeMillis();

        GuestInvite(long inviteId, long liveId, long userId, boolean apply) {
            this.inviteId = inviteId;
            this.liveId = liveId;
            this.userId = userId;
            this.apply = apply;
        }
    }

    private final Map<Long, Cohost> cohosts = new HashMap<>();
    private final Map<Long, GuestInvite> guestInvites = new LinkedHashMap<>();

    /** The co-host state of a live that is on (made on first use), refused when no room has that liveId. */
    private Cohost cohost(long liveId) throws BackendServer.Refused {
        Map<String, Object> room = roomOfLive(liveId);
        if (room == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "The live is over");
        synchronized (this) {
            return cohosts.computeIfAbsent(liveId, id -> new Cohost(id, number(room.get("userId"))));
        }
    }

    private static JsonObject settingsJson(Cohost cohost) {
        JsonObject result = new JsonObject();
        result.addProperty("allowGuestCamera", cohost.allowGuestCamera);
        result.addProperty("guestDefaultMuted", cohost.guestDefaultMuted);
        result.addProperty("onlyFans", cohost.onlyFans);
        result.addProperty("theme", cohost.theme);
        return result;
    }

    /** POST settings {allowGuestCamera, guestDefaultMuted, onlyFans, liveId, theme}: the host opens co-host with these. */
    private JsonElement openCohost(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, number(call.required("liveId")));
        synchronized (this) {
            if (call.param("allowGuestCamera") != null) cohost.allowGuestCamera = Boolean.parseBoolean(call.param("allowGuestCamera"));
            if (call.param("guestDefaultMuted") != null) cohost.guestDefaultMuted = Boolean.parseBoolean(call.param("guestDefaultMuted"));
            if (call.param("onlyFans") != null) cohost.onlyFans = Boolean.parseBoolean(call.param("onlyFans"));
            if (call.param("theme") != null) {
                int theme = (int) number(call.param("theme"));
                if (theme < 2201 || theme > 2204 || theme - 2200 < cohost.seats.size()) {
                    throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad theme");
                }
                cohost.theme = theme;
            }
        }
        openTheme(cohost);
        return new JsonPrimitive(true);
    }

    /** The host's own live's co-host state; refused for anyone else. */
    private Cohost hostsCohost(Accounts.User user, long liveId) throws BackendServer.Refused {
        Cohost cohost = cohost(liveId);
        if (cohost.hostId != user.userId) throw new BackendServer.Refused(BackendServer.REFUSED, "Not the host of this live");
        return cohost;
    }

    /** The host's seat while co-host is open; the guests' seats follow it. */
    static final int HOST_SEAT = 1;

    /** Gives the room its co-host theme (keeping its own theme for later) and, on opening, seats the host. */
    private void openTheme(Cohost cohost) {
        Map<String, Object> room = roomOfLive(cohost.liveId);
        boolean opening;
        synchronized (this) {
            opening = cohost.ownTheme == null;
            if (opening) cohost.ownTheme = room == null ? 0 : (int) number(room.get("theme"));
        }
        if (opening) {
            setVariable(cohost.hostId, "coMicHostUserId", cohost.hostId);
            setVariable(cohost.hostId, "siteUser" + HOST_SEAT, GSON.toJson(profiles.basic(accounts.byId(cohost.hostId))));
            setVariable(cohost.hostId, "siteStreamId" + HOST_SEAT, room == null ? null : String.valueOf(room.get("streamId")));
            setVariable(cohost.hostId, "siteMicStatus" + HOST_SEAT, 1);
            setVariable(cohost.hostId, "siteVideoStatus" + HOST_SEAT, 1);
            setVariable(cohost.hostId, "siteVirtualNodeList", nodes(cohost));
        }
        setVariable(cohost.hostId, "theme", cohost.theme);
    }

    /** GET room-audience?liveId&searchText: the room's viewers (not the host), as ListCostFriendsListResp. */
    private JsonElement audience(Accounts.User user, long liveId, String search) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, liveId);
        BackendServer.RoomServer server = roomServer.get();
        JsonArray list = new JsonArray();
        for (String name : server == null ? List.<String>of() : server.roomUsers(String.valueOf(cohost.hostId))) {
            Accounts.User viewer = accounts.byId(number((Object) name));
            if (viewer == null || viewer.userId == cohost.hostId || !matches(viewer, search)) continue;
            list.add(guestRow(cohost, viewer));
        }
        return list;
    }

    /** GET online-invite-friends?pageNumber&pageSize&liveId&searchText: followed users signed in now, a page of rows. */
    private JsonElement onlineFriends(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, number(call.required("liveId")));
        List<Long> following;
        synchronized (accounts) {
            following = new ArrayList<>(user.following);
        }
        List<Accounts.User> online = new ArrayList<>();
        for (Accounts.User friend : accounts.usersOf(following)) {
            if (accounts.signedIn(friend) && matches(friend, call.param("searchText"))) online.add(friend);
        }
        int pageNumber = (int) number(call.param("pageNumber") == null ? "0" : call.param("pageNumber"));
        int pageSize = Math.max(1, (int) number(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        int from = Math.min(online.size(), pageNumber * pageSize);
        int to = Math.min(online.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Accounts.User friend : online.subList(from, to)) list.add(guestRow(cohost, friend));
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < online.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", online.size());
        result.addProperty("totalPage", (online.size() + pageSize - 1) / pageSize);
        return result;
    }

    private static boolean matches(Accounts.User user, String search) {
        return search == null || user.nickname.toLowerCase().contains(search.toLowerCase())
                || String.valueOf(user.userNumber).contains(search);
    }

    private synchronized JsonObject guestRow(Cohost cohost, Accounts.User user) {
        JsonObject row = new JsonObject();
        row.add("userBasicVo", profiles.basic(user));
        row.addProperty("onCohost", cohost.seats.containsValue(user.userId));
        return row;
    }

    /** POST invite {liveId, userId, inviteSource}: the host invites a user to a seat; it gets message 48. */
    JsonElement inviteGuest(Accounts.User user, long liveId, long userId) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, liveId);
        GuestInvite invite;
        synchronized (this) {
            if (cohost.seats.containsValue(userId)) throw new BackendServer.Refused(BackendServer.REFUSED, "Already on a seat");
            invite = new GuestInvite(nextInviteId++, liveId, userId, false);
            guestInvites.put(invite.inviteId, invite);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("$class", "com.ixleto.live.resp.bean.CoHostInviteImBean");
        payload.addProperty("inviteId", invite.inviteId);
        publicMessage(userId, liveId, 48, payload);
        return new JsonPrimitive(true);
    }

    /** POST reject {id}: the invited user turns the seat down, or the host an application (the applicant gets message 53). */
    private JsonElement rejectGuest(Accounts.User user, long inviteId) throws BackendServer.Refused {
        GuestInvite invite;
        synchronized (this) {
            invite = guestInvites.get(inviteId);
            if (invite == null || answerer(invite) != user.userId) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such invitation");
            guestInvites.remove(inviteId);
        }
        if (invite.apply) {
            JsonObject message = new JsonObject();
            publicMessage(invite.userId, invite.liveId, 53, message, "The host declined your co-host request");
            publicMessage(user.userId, invite.liveId, 49, message, "");
        }
        return new JsonPrimitive(true);
    }

    /** Who answers an invitation: the invited user, or for an application the live's host. */
    private long answerer(GuestInvite invite) {
        Cohost cohost = cohosts.get(invite.liveId);
        return !invite.apply ? invite.userId : cohost == null ? -1 : cohost.hostId;
    }

    /** POST apply / cancel {liveId}: a viewer applies for a seat (again) or takes its application back; the host gets message 49. */
    private JsonElement apply(Accounts.User user, long liveId, boolean apply) throws BackendServer.Refused {
        Cohost cohost = cohost(liveId);
        synchronized (this) {
            if (cohost.hostId == user.userId || cohost.seats.containsValue(user.userId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "Already on a seat");
            }
            boolean had = guestInvites.values().removeIf(i -> i.apply && i.liveId == liveId && i.userId == user.userId);
            if (!apply && !had) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such application");
            if (apply) {
                GuestInvite invite = new GuestInvite(nextInviteId++, liveId, user.userId, true);
                guestInvites.put(invite.inviteId, invite);
            }
        }
        publicMessage(cohost.hostId, liveId, 49, new JsonObject(), "");
        return new JsonPrimitive(true);
    }

    private synchronized List<GuestInvite> applications(Cohost cohost) {
        List<GuestInvite> list = new ArrayList<>();
        for (GuestInvite invite : guestInvites.values()) {
            if (invite.apply && invite.liveId == cohost.liveId) list.add(invite);
        }
        return list;
    }

    /** GET apply-list?liveId&pageNumber&pageSize: the live's applications (LiveCohostApplyListResp), oldest first. */
    private JsonElement applyList(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, number(call.required("liveId")));
        List<JsonObject> rows = new ArrayList<>();
        for (GuestInvite invite : applications(cohost)) {
            JsonObject item = new JsonObject();
            item.addProperty("createTime", String.valueOf(invite.time));
            item.addProperty("id", invite.inviteId);
            item.addProperty("inviteeId", cohost.hostId);
            item.addProperty("onMic", false);
            item.addProperty("roomId", String.valueOf(cohost.hostId));
            item.addProperty("status", 0);
            item.addProperty("type", 1);
            item.add("userBasicVo", profiles.basic(accounts.byId(invite.userId)));
            item.addProperty("userId", invite.userId);
            rows.add(item);
        }
        return Live.page(call, rows);
    }

    /** The seat a guest is on in a live's co-host, or null. */
    private synchronized Integer seatOf(Cohost cohost, long userId) {
        for (Map.Entry<Integer, Long> entry : cohost.seats.entrySet()) {
            if (entry.getValue() == userId) return entry.getKey();
        }
        return null;
    }

    /** Asks the host made of a guest (50 main seat, 51 open the mic, 52 open the camera): "liveId:userId:type". */
    private final java.util.Set<String> asks = new java.util.HashSet<>();

    /** POST invite-open-mic / invite-open-camera / set-main {liveId, userId}: the host asks a guest; it gets that message. */
    private JsonElement ask(Accounts.User user, BackendServer.Call call, int type) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, number(call.required("liveId")));
        long guest = number(call.required("userId"));
        synchronized (this) {
            if (seatOf(cohost, guest) == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "The user is not on a seat");
            asks.add(cohost.liveId + ":" + guest + ":" + type);
        }
        publicMessage(guest, cohost.liveId, type, new JsonObject(), "");
        return new JsonPrimitive(true);
    }

    /** POST accept-/reject- microphone, camera, main {liveId}: the guest answers the host's ask; accepting opens its mic or camera or makes it the main seat. */
    private JsonElement answer(Accounts.User user, long liveId, int type, boolean accept) throws BackendServer.Refused {
        Cohost cohost = cohost(liveId);
        Integer seat;
        synchronized (this) {
            seat = seatOf(cohost, user.userId);
            if (seat == null || !asks.remove(liveId + ":" + user.userId + ":" + type)) {
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such request");
            }
        }
        if (accept) {
            if (type == 50) setVariable(cohost.hostId, "coMicHostUserId", user.userId);
            else setVariable(cohost.hostId, (type == 51 ? "siteMicStatus" : "siteVideoStatus") + seat, 1);
        }
        return new JsonPrimitive(true);
    }

    /** POST close-guest-mic / close-guest-camera {liveId, userId}: the host turns a guest's mic or camera off. */
    private JsonElement closeGuest(Accounts.User user, BackendServer.Call call, String variable) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, number(call.required("liveId")));
        Integer seat = seatOf(cohost, number(call.required("userId")));
        if (seat == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "The user is not on a seat");
        setVariable(cohost.hostId, variable + seat, 0);
        return new JsonPrimitive(true);
    }

    /**
     * POST accept {id}: the invited user (or, for an application, the host accepting it) seats the user on the first
     * free seat; the room's users see it through the seat variables.
     */
    JsonElement acceptGuest(Accounts.User caller, long inviteId) throws BackendServer.Refused {
        GuestInvite invite;
        synchronized (this) {
            invite = guestInvites.get(inviteId);
            if (invite == null || answerer(invite) != caller.userId) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "No such invitation");
            guestInvites.remove(inviteId);
        }
        Accounts.User user = accounts.byId(invite.userId);
        Cohost cohost = cohost(invite.liveId);
        int seat = 0;
        synchronized (this) {
            for (int n = HOST_SEAT + 1; n <= HOST_SEAT + cohost.seatCount() && seat == 0; n++) {
                if (!cohost.seats.containsKey(n)) seat = n;
            }
            if (seat == 0) throw new BackendServer.Refused(BackendServer.REFUSED, "The seats are full");
            cohost.seats.put(seat, user.userId);
        }
        openTheme(cohost);
        setVariable(cohost.hostId, "siteUser" + seat, GSON.toJson(profiles.basic(user)));
        setVariable(cohost.hostId, "siteStreamId" + seat, "cohost_" + cohost.liveId + "_" + user.userId);
        setVariable(cohost.hostId, "siteMicStatus" + seat, cohost.guestDefaultMuted ? 0 : 1);
        setVariable(cohost.hostId, "siteVideoStatus" + seat, cohost.allowGuestCamera ? 1 : 0);
        setVariable(cohost.hostId, "siteVirtualNodeList", nodes(cohost));
        return new JsonPrimitive(true);
    }

    /** POST disconnect {liveId, userId}: the host takes a guest off its seat, or a guest leaves its own. */
    JsonElement disconnect(Accounts.User user, long liveId, long userId) throws BackendServer.Refused {
        Cohost cohost = cohost(liveId);
        if (user.userId != cohost.hostId && user.userId != userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "Not the host of this live");
        }
        Integer seat = null;
        synchronized (this) {
            for (Map.Entry<Integer, Long> entry : cohost.seats.entrySet()) {
                if (entry.getValue() == userId) seat = entry.getKey();
            }
            if (seat == null) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "The user is not on a seat");
            cohost.seats.remove(seat);
        }
        for (String name : new String[] {"siteUser", "siteStreamId", "siteMicStatus", "siteVideoStatus"}) {
            setVariable(cohost.hostId, name + seat, null);
        }
        setVariable(cohost.hostId, "siteVirtualNodeList", nodes(cohost));
        return new JsonPrimitive(true);
    }

    /** POST close {liveId}: the host closes co-host; every guest leaves and the room gets its own theme back. */
    private JsonElement closeCohost(Accounts.User user, long liveId) throws BackendServer.Refused {
        Cohost cohost = hostsCohost(user, liveId);
        List<Long> guests;
        synchronized (this) {
            guests = new ArrayList<>(cohost.seats.values());
        }
        for (long guest : guests) disconnect(user, liveId, guest);
        Integer own;
        synchronized (this) {
            own = cohost.ownTheme;
            cohost.ownTheme = null;
        }
        if (own == null) return new JsonPrimitive(true);
        for (String name : new String[] {"siteUser", "siteStreamId", "siteMicStatus", "siteVideoStatus"}) {
            setVariable(cohost.hostId, name + HOST_SEAT, null);
        }
        setVariable(cohost.hostId, "siteVirtualNodeList", null);
        setVariable(cohost.hostId, "coMicHostUserId", null);
        setVariable(cohost.hostId, "theme", own);
        return new JsonPrimitive(true);
    }

    /** The taken seats (siteVirtualNodeList): the host's while co-host is open, then the guests'. */
    private synchronized String nodes(Cohost cohost) {
        List<Integer> nodes = new ArrayList<>();
        if (cohost.ownTheme != null) nodes.add(HOST_SEAT);
        nodes.addAll(cohost.seats.keySet());
        return GSON.toJson(nodes);
    }

    /** The room of the live with this liveId, or null. */
    private Map<String, Object> roomOfLive(long liveId) {
        for (Map<String, Object> room : liveRooms.get()) {
            if (room.get("liveId") != null && number(room.get("liveId")) == liveId) return room;
        }
        return null;
    }

    // ---- the room server ----

    /** The room a host has on (its variables and user count), or null. */
    private Map<String, Object> room(long hostId) {
        for (Map<String, Object> room : liveRooms.get()) {
            if (room.get("userId") != null && number(room.get("userId")) == hostId) return room;
        }
        return null;
    }

    private void setVariable(long hostId, String name, Object value) {
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) server.setRoomVariable(String.valueOf(hostId), name, value);
    }

    /**
     * A public live message (SendLiveMessage, businessType 2) to a host about its live. The payload is sent as
     * an object of the app's class that the message type carries (its "$class" member, a SmartFox class value).
     */
    private void publicMessage(long hostId, long liveId, int type, JsonObject payload) {
        publicMessage(hostId, liveId, type, payload, "");
    }

    /** A public live message with this content (the text some types show). */
    private void publicMessage(long hostId, long liveId, int type, JsonObject payload, String content) {
        BackendServer.RoomServer server = roomServer.get();
        if (server == null) return;
        server.send(String.valueOf(hostId), "liveMessage", BackendServer.liveMessage(2, liveId, type, content, payload, null));
    }

    private static long number(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long number(String value) throws BackendServer.Refused {
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "not a number: " + value);
        }
    }
}
