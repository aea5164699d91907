// Stand-in for the app's REST backend, team PK side of a party room: the team PK themes and lengths
// the room's host may pick (/live/party/theme/pk: the party.pk_theme.* and party.pk_minutes
// settings), opening a team PK (POST /live/live/party/pk/setting) and starting it
// (/live/live/party/pk/start), its setting (GET /live/live/party/pk/setting), ending it
// (/live/live/party/pk/end) and its supporters' ranks (/contribution-rank). Opening turns
// the room into the chosen PK theme and readies the PK; starting runs it for its minutes; while it runs a
// gift to a user on a red or blue seat (party.pk_camps.THEME: each seat's camp, 0 host, 1 red, 2 blue)
// counts its diamonds for that team (Gifts tells addPoints of each send); it ends when its minutes run out
// (or the host ends it) and shows its result: the team with more points wins. The room learns all from the room server (BackendServer.RoomServer,
// when one is set) as the room variables the app reads: theme, partyPk (a RoomPartyPkInfo object: who opened
// it, the room's host, its minutes, start and end time, the winner and until when the result shows),
// partyPkProgressStatus (0 ready, 1 running, 2 result), the red and blue teams' scores
// partyPkRedPkValue / partyPkBluePkValue and top supporters partyPkRedTopUsers / partyPkBlueTopUsers (JSON
// lists of ids). Only the room's host may open, start and end a PK, and move a seated user to the other
// team (/switch-team: to the first free seat of that team, its mic state with it; gifts to the user then
// count for the new team). State is kept in memory per live.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class PartyPk {
    /** partyPkProgressStatus values as the team PK view reads them. */
    static final int READY = 0;
    static final int RUNNING = 1;
    static final int RESULT = 2;
    /** How long the result shows after the PK ends. */
    private static final long RESULT_MILLIS = 30_000L;

    /** The METHOD /path keys route answers. */
    static final java.util.Set<String> PATHS = java.util.Set.of("GET /live/party/theme/pk",
            "POST /live/live/party/pk/setting", "POST /live/live/party/pk/start",
            "GET /live/live/party/pk/setting", "POST /live/live/party/pk/end",
            "GET /live/live/party/pk/contribution-rank", "POST /live/live/party/pk/switch-team");

    /** An opened team PK of a live. */
    private static final class Pk {
        long openerId;
        long hostId;
        long minutes;
        int status = READY;
        Long startTime;
        Long endTime;
        int theme;
        Long showResultEndTime;
        Long winner;
        /** Points per supporter of the red and blue team, in the order they first gave. */
        final Map<Long, Long> red = new java.util.LinkedHashMap<>();
        final Map<Long, Long> blue = new java.util.LinkedHashMap<>();
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Profiles profiles;
    private final Supplier<List<Map<String, Object>>> liveRooms;
    private final Supplier<BackendServer.RoomServer> roomServer;
    private final Map<Long, Pk> pks = new HashMap<>();
    private final java.util.concurrent.ScheduledExecutorService clock =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "party-pk-clock");
                thread.setDaemon(true);
                return thread;
            });

    PartyPk(BackendSettings settings, Accounts accounts, Profiles profiles,
            Supplier<List<Map<String, Object>>> liveRooms, Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.accounts = accounts;
        this.profiles = profiles;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        long liveId;
        try {
            liveId = Long.parseLong(call.required("liveId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad liveId");
        }
        switch (call.method + " " + call.path) {
            case "GET /live/live/party/pk/contribution-rank":
                return ranks(pkOf(liveId));
            default:
                break;
        }
        Map<String, Object> room = hostedRoom(liveId, user);
        switch (call.method + " " + call.path) {
            case "GET /live/party/theme/pk":
                return themes();
            case "POST /live/live/party/pk/setting":
                return open(call, room, liveId, user);
            case "GET /live/live/party/pk/setting":
                return setting(pkOf(liveId), liveId);
            case "POST /live/live/party/pk/end":
                return end(liveId);
            case "POST /live/live/party/pk/switch-team":
                return switchTeam(call, room, pkOf(liveId));
            default:
                return start(room, liveId);
        }
    }

    /** The room on with this live id; refused unless the caller is its host. */
    private Map<String, Object> hostedRoom(long liveId, Accounts.User user) throws BackendServer.Refused {
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), liveId);
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        if (((Number) room.get("userId")).longValue() != user.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
        }
        return room;
    }

    /** LivePartyPkThemeResp: party.pk_theme.THEME = name,seats,template and party.pk_minutes; the first of each selected. */
    private JsonObject themes() {
        JsonArray themes = new JsonArray();
        settings.withPrefix("party.pk_theme.").forEach((theme, value) -> {
            String[] parts = value.split(",", -1);
            JsonObject item = new JsonObject();
            item.addProperty("theme", Integer.parseInt(theme));
            item.addProperty("name", parts[0].trim());
            item.addProperty("site", Integer.parseInt(parts[1].trim()));
            item.addProperty("template", parts[2].trim());
            item.addProperty("status", 1);
            JsonObject vo = new JsonObject();
            vo.addProperty("selected", themes.size() == 0);
            vo.add("theme", item);
            themes.add(vo);
        });
        JsonArray minutes = new JsonArray();
        for (String value : settings.get("party.pk_minutes").split(",")) {
            JsonObject vo = new JsonObject();
            vo.addProperty("minutes", Long.parseLong(value.trim()));
            vo.addProperty("selected", minutes.size() == 0);
            minutes.add(vo);
        }
        JsonObject result = new JsonObject();
        result.add("minutesVos", minutes);
        result.add("themeVos", themes);
        return result;
    }

    /** Opens a team PK of the offered theme and length: the room takes the PK theme, the PK is ready. */
    private JsonElement open(BackendServer.Call call, Map<String, Object> room, long liveId, Accounts.User user)
            throws BackendServer.Refused {
        String theme = call.required("theme");
        long minutes;
        try {
            minutes = Long.parseLong(call.required("pkMinutes"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad pkMinutes");
        }
        if (!settings.withPrefix("party.pk_theme.").containsKey(theme)
                || !java.util.Arrays.asList(settings.get("party.pk_minutes").replace(" ", "").split(",")).contains(String.valueOf(minutes))) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such team PK theme or length");
        }
        Pk pk = new Pk();
        pk.openerId = user.userId;
        pk.hostId = ((Number) room.get("userId")).longValue();
        pk.minutes = minutes;
        pk.theme = Integer.parseInt(theme);
        synchronized (pks) {
            pks.put(liveId, pk);
        }
        String roomName = String.valueOf(pk.hostId);
        tell(roomName, "theme", Integer.parseInt(theme));
        tell(roomName, "partyPk", info(pk));
        tell(roomName, "partyPkRedPkValue", 0L);
        tell(roomName, "partyPkBluePkValue", 0L);
        tell(roomName, "partyPkProgressStatus", READY);
        return new com.google.gson.JsonPrimitive(true);
    }

    /** Starts the live's ready team PK: it runs for its minutes from now. */
    private JsonElement start(Map<String, Object> room, long liveId) throws BackendServer.Refused {
        Pk pk;
        synchronized (pks) {
            pk = pks.get(liveId);
            if (pk == null || pk.status != READY) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "no team PK ready in this room");
            }
            pk.status = RUNNING;
            pk.startTime = System.currentTimeMillis();
            pk.endTime = pk.startTime + pk.minutes * 60_000L;
        }
        String roomName = String.valueOf(pk.hostId);
        tell(roomName, "partyPk", info(pk));
        tell(roomName, "partyPkProgressStatus", RUNNING);
        clock.schedule(() -> {
            try {
                end(liveId);
            } catch (BackendServer.Refused ended) {
                // the host ended it before its time
            }
        }, pk.minutes, java.util.concurrent.TimeUnit.MINUTES);
        return new com.google.gson.JsonPrimitive(true);
    }

    /** Moves a seated user to the first free seat of the other team (teamType 1 red, 2 blue). */
    private JsonElement switchTeam(BackendServer.Call call, Map<String, Object> room, Pk pk) throws BackendServer.Refused {
        long userId = number(call, "userId");
        long team = number(call, "teamType");
        String[] camps = settings.withPrefix("party.pk_camps.").getOrDefault(String.valueOf(pk.theme), "").split(",");
        Integer from = PartySeats.seatOf(room, userId);
        if (from == null || from >= camps.length || Long.parseLong(camps[from].trim()) == team) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "the user is not on a seat of the other team");
        }
        for (int seat = 1; seat < camps.length; seat++) {
            Object held = room.get("siteUser" + seat);
            if (Long.parseLong(camps[seat].trim()) == team && !Boolean.TRUE.equals(room.get("siteLock" + seat))
                    && (held == null || String.valueOf(held).isEmpty())) {
                String roomName = String.valueOf(pk.hostId);
                tell(roomName, "siteUser" + seat, room.get("siteUser" + from));
                tell(roomName, "siteMicStatus" + seat, room.get("siteMicStatus" + from));
                tell(roomName, "siteUser" + from, "");
                return new com.google.gson.JsonPrimitive(true);
            }
        }
        throw new BackendServer.Refused(BackendServer.REFUSED, "no free seat in that team");
    }

    private static long number(BackendServer.Call call, String name) throws BackendServer.Refused {
        try {
            return Long.parseLong(call.required(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }

    /** The live's team PK; refused when none was opened. */
    private Pk pkOf(long liveId) throws BackendServer.Refused {
        synchronized (pks) {
            Pk pk = pks.get(liveId);
            if (pk == null) {
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no team PK in this room");
            }
            return pk;
        }
    }

    /** LivePartyPkSettingResp: the opened PK's theme and length. */
    private static JsonObject setting(Pk pk, long liveId) {
        JsonObject setting = new JsonObject();
        setting.addProperty("liveId", liveId);
        setting.addProperty("pkMinutes", pk.minutes);
        setting.addProperty("theme", pk.theme);
        setting.addProperty("userId", pk.openerId);
        return setting;
    }

    /** Ends the live's running team PK: the team with more points wins (1 red, 2 blue, 0 even); its result shows. */
    JsonElement end(long liveId) throws BackendServer.Refused {
        Pk pk;
        synchronized (pks) {
            pk = pks.get(liveId);
            if (pk == null || pk.status != RUNNING) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "no team PK running in this room");
            }
            long red = total(pk.red);
            long blue = total(pk.blue);
            pk.status = RESULT;
            pk.endTime = System.currentTimeMillis();
            pk.winner = red > blue ? 1L : blue > red ? 2L : 0L;
            pk.showResultEndTime = pk.endTime + RESULT_MILLIS;
        }
        String roomName = String.valueOf(pk.hostId);
        tell(roomName, "partyPk", info(pk));
        tell(roomName, "partyPkProgressStatus", RESULT);
        return new com.google.gson.JsonPrimitive(true);
    }

    /** A gift's points to a user on a red or blue seat of a room with a running team PK count for that team. */
    void addPoints(long receiverId, long senderId, long points) {
        for (Map<String, Object> room : liveRooms.get()) {
            Object liveId = room.get("liveId");
            Integer seat = PartySeats.seatOf(room, receiverId);
            if (!(liveId instanceof Number) || seat == null) {
                continue;
            }
            Pk pk;
            boolean red;
            long value;
            JsonArray top;
            synchronized (pks) {
                pk = pks.get(((Number) liveId).longValue());
                String camps = pk == null ? null : settings.withPrefix("party.pk_camps.").get(String.valueOf(pk.theme));
                if (pk == null || pk.status != RUNNING || camps == null || seat >= camps.split(",").length) {
                    continue;
                }
                int camp = Integer.parseInt(camps.split(",")[seat].trim());
                if (camp != 1 && camp != 2) {
                    continue;
                }
                red = camp == 1;
                Map<Long, Long> team = red ? pk.red : pk.blue;
                team.merge(senderId, points, Long::sum);
                value = total(team);
                top = top(team);
            }
            String side = red ? "Red" : "Blue";
            String roomName = String.valueOf(pk.hostId);
            tell(roomName, "partyPk" + side + "PkValue", value);
            tell(roomName, "partyPk" + side + "TopUsers", top.toString());
        }
    }

    private static long total(Map<Long, Long> team) {
        return team.values().stream().mapToLong(Long::longValue).sum();
    }

    /** The team's supporters, most points first. */
    private static JsonArray top(Map<Long, Long> team) {
        JsonArray ids = new JsonArray();
        team.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> ids.add(e.getKey()));
        return ids;
    }

    /** LivePartyPkRankResp: each team's supporters ranked by their points, and the team's total. */
    private JsonObject ranks(Pk pk) {
        JsonObject ranks = new JsonObject();
        synchronized (pks) {
            ranks.add("redRanks", rankList(pk.red));
            ranks.addProperty("redRankTotal", total(pk.red));
            ranks.add("blueRanks", rankList(pk.blue));
            ranks.addProperty("blueRankTotal", total(pk.blue));
        }
        return ranks;
    }

    /** Rank items: rank from 1, score, user (UserBasicVo). */
    private JsonArray rankList(Map<Long, Long> team) {
        JsonArray list = new JsonArray();
        for (JsonElement id : top(team)) {
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", list.size() + 1);
            rank.addProperty("score", team.get(id.getAsLong()));
            rank.add("user", profiles.basic(accounts.byId(id.getAsLong())));
            list.add(rank);
        }
        return list;
    }

    /** RoomPartyPkInfo as a room variable object. */
    private static Object info(Pk pk) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", pk.openerId);
        info.addProperty("hostUserId", pk.hostId);
        info.addProperty("pkMinutes", pk.minutes);
        info.addProperty("startTime", pk.startTime);
        info.addProperty("endTime", pk.endTime);
        info.addProperty("showResultEndTime", pk.showResultEndTime);
        info.addProperty("pkWinerType", pk.winner);
        return com.smartfoxserver.v2.entities.data.SFSObject.newFromJsonData(info.toString());
    }

    private void tell(String roomName, String variable, Object value) {
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) {
            server.setRoomVariable(roomName, variable, value);
        }
    }
}
