// Stand-in for the live service's red packets (/live/lottery/red-packet of the REST backend) and the
// send popup's choices (/live/room/interactive/game/red-packet). A user sends a world (1) or room (2)
// red packet in a room from the diamonds of the wallet (Payer; refused with the app's
// insufficient-balance code). It is split into its count of shares: equal, the last taking the rest.
// Other users draw one share each into their wallets once its draw time (drawTimeSecond after the send)
// has come, until all are taken; shares don't expire here. The room list shows a room's packets with
// shares left; the records list the packets a user sent (with the shares taken) and the shares a user
// drew. The popup's amounts, counts and minutes come from the live.red_packet.* settings (none set:
// no config, and the popup offers its own).
// Also the room's interactive tools (/live/interactive/tool/: dice 1-6, rock-paper-scissors 1-3, a
// lucky number 1-999, a random user of the room's seats, clearing the public screen) and a party
// room's lucky wheel (/live/lottery/lucky-wheel: its host opens it with the fee choices of the
// live.lucky_wheel_fees.* settings and creates one; users join paying its fee from their wallets; the
// host draws it, the last one left wins the fees, or cancels it before, and the fees go back). What
// the room sees goes to each of its users through the room server (BackendServer.RoomServer) as the
// public live messages the app reads: 45 dice, 47 rock-paper-scissors, 44 lucky number, 60 random
// select, 46 screen cleared, 61 a wheel opened (3) or closed (6), 62 a user joined, 63 its result,
// 66 a red packet sent in the room.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class Live {
    static final java.util.Set<String> PATHS = java.util.Set.of("GET /live/room/interactive/game/red-packet",
            "POST /live/lottery/red-packet", "GET /live/lottery/red-packet/room", "POST /live/lottery/red-packet/draw",
            "GET /live/lottery/red-packet/send-history", "GET /live/lottery/red-packet/received",
            "POST /live/interactive/tool/roll-dice", "POST /live/interactive/tool/rock-paper-scissors",
            "POST /live/interactive/tool/lucky-number", "POST /live/interactive/tool/random-select",
            "POST /live/interactive/tool/clear-screen", "PUT /live/room/interactive/game/lucky-wheel",
            "POST /live/lottery/lucky-wheel", "POST /live/lottery/lucky-wheel/join", "POST /live/lottery/lucky-wheel/draw",
            "POST /live/lottery/lucky-wheel/cancel", "GET /live/lottery/lucky-wheel/info", "GET /live/lottery/lucky-wheel",
            "GET /live/lottery/red-packet/winner", "GET /live/lottery/red-packet/room-count");

    /** RedBagInfoResp states: before the draw time, drawable, all shares taken. */
    private static final int READY = 2;
    private static final int ACTIVE = 3;
    private static final int COMPLETED = 5;

    private static final class Packet {
        final long id;
        final long senderId;
        final String roomId;
        final int type;
        final int amount;
        final int count;
        final long createTime;
        final long drawTime;
        /** The shares drawn: who and how much, in order. */
        final List<long[]> shares = new ArrayList<>();

        Packet(long id, long senderId, String roomId, int type, int amount, int count, long createTime, long drawTime) {
            this.id = id;
            this.senderId = senderId;
            this.roomId = roomId;
            this.type = type;
            this.amount = amount;
            this.count = count;
            this.createTime = createTime;
            this.drawTime = drawTime;
        }

        int status(long now) {
            return shares.size() >= count ? COMPLETED : now < drawTime ? READY : ACTIVE;
        }

        Long drawnBy(long userId) {
            for (long[] share : shares) {
                if (share[0] == userId) {
                    return share[1];
                }
            }
            return null;
        }
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Payer payer;
    private final List<Packet> packets = new ArrayList<>();
    /** Per share drawn: {packet id, user id, amount, time}, in order. */
    private final List<long[]> draws = new ArrayList<>();
    private long nextId = 1;
    private final Profiles profiles;
    private final Supplier<List<Map<String, Object>>> liveRooms;
    private final Supplier<BackendServer.RoomServer> roomServer;
    /** The lucky wheels, oldest first. */
    private final List<Wheel> wheels = new ArrayList<>();
    private final java.util.Random random = new java.util.Random();

    /** LuckyWheelCheckResp states: open to join, drawn, closed (cancelled). */
    private static final int WHEEL_OPEN = 3;
    private static final int WHEEL_DRAWN = 4;
    private static final int WHEEL_CLOSED = 6;

    private static final class Wheel {
        final long id;
        final String roomId;
        final long hostId;
        final int feeType;
        final int fee;
        int status = WHEEL_OPEN;
        Long drawStartTime;
        /** The users who joined, in order; after the draw the losers in the order they went out. */
        final List<Long> joined = new ArrayList<>();
        final List<Long> losers = new ArrayList<>();
        Long winner;

        Wheel(long id, String roomId, long hostId, int feeType, int fee) {
            this.id = id;
            this.roomId = roomId;
            this.hostId = hostId;
            this.feeType = feeType;
            this.fee = fee;
        }
    }

    Live(BackendSettings settings, Accounts accounts, Payer payer, Profiles profiles,
            Supplier<List<Map<String, Object>>> liveRooms, Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.accounts = accounts;
        this.payer = payer;
        this.profiles = profiles;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    /** Answers the red packet paths for the signed-in user. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /live/room/interactive/game/red-packet":
                return config();
            case "POST /live/lottery/red-packet":
                send(user, call.required("roomId"), integer(call, "redPacketType"), integer(call, "amount"),
                        integer(call, "count"), integer(call, "drawTimeSecond"));
                payer.tellAccount(call, user.userId);
                return new JsonPrimitive(true);
            case "POST /live/lottery/red-packet/draw": {
                JsonObject drawn = draw(user, Long.parseLong(call.required("lotteryId")));
                payer.tellAccount(call, user.userId);
                return drawn;
            }
            case "GET /live/lottery/red-packet/room":
                return roomList(call, user);
            case "GET /live/lottery/red-packet/send-history":
                return sent(call, user);
            case "GET /live/lottery/red-packet/winner":
                return winners(Long.parseLong(call.required("lotteryId")));
            case "GET /live/lottery/red-packet/room-count":
                return roomCount(call.required("roomId"));
            case "GET /live/lottery/red-packet/received":
                return received(call, user);
            default:
                return call.path.startsWith("/live/interactive/tool/") ? tool(call, user) : wheel(call, user);
        }
    }

    // ---- the room's interactive tools ----

    /** A tool used in the room of the liveId: its result reaches the room's users as a public message. */
    private JsonElement tool(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long liveId = integer(call, "liveId");
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), liveId);
        BackendServer.RoomServer server = roomServer.get();
        if (room == null || server != null && !server.roomUsers(String.valueOf(room.get("userId"))).contains(String.valueOf(user.userId))) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not in this room");
        }
        String tool = call.path.substring("/live/interactive/tool/".length());
        JsonObject payload = new JsonObject();
        String content = "";
        int type;
        switch (tool) {
            case "roll-dice":
                type = 45;
                payload = payload("RollDicePayloadBean", "rolledNumber", 1 + random.nextInt(6));
                break;
            case "rock-paper-scissors":
                type = 47;
                payload = payload("FingerGuessPayloadBean", "rockPaperScissors", 1 + random.nextInt(3));
                break;
            case "lucky-number":
                type = 44;
                payload = payload("LuckyNumberBean", "luckyNumber", 1 + random.nextInt(999));
                break;
            case "random-select": {
                // the host or an administrator picks one of the users on the room's seats
                if (!isHost(room, user)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "only the host picks");
                }
                List<Long> seated = new ArrayList<>();
                for (int seat = 1; seat <= 20; seat++) {
                    Object held = room.get("siteUser" + seat);
                    if (held != null && !String.valueOf(held).isEmpty()) {
                        seated.add(com.google.gson.JsonParser.parseString(String.valueOf(held)).getAsJsonObject().get("userId").getAsLong());
                    }
                }
                if (seated.isEmpty()) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "nobody on the seats");
                }
                JsonObject picked = profiles.basic(accounts.byId(seated.get(random.nextInt(seated.size()))));
                JsonObject select = new JsonObject();
                select.addProperty("userId", picked.get("userId").getAsLong());
                select.addProperty("nickname", picked.get("nickname").getAsString());
                select.add("avatar", picked.get("avatar"));
                select.addProperty("animationDuration", Long.parseLong(settings.get("live.random_select_millis", "3000").trim()));
                select.addProperty("startTimestamp", System.currentTimeMillis());
                type = 60;
                payload = payload("RandomSelectPayloadBean", "randomSelect", 0);
                payload.add("randomSelect", select);
                break;
            }
            case "clear-screen":
                if (!isHost(room, user)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "only the host clears the screen");
                }
                type = 46;
                payload = null;
                content = String.format(settings.get("live.clear_screen_notice", "%s"), user.nickname);
                break;
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no tool " + tool);
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("$class", "com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean");
        ext.add("user", profiles.basic(user));
        roomMessage(String.valueOf(room.get("userId")), liveId, type, content, payload, ext);
        return new JsonPrimitive(true);
    }

    /** A payload object of the app's live message payload class with one field. */
    private static JsonObject payload(String className, String field, int value) {
        JsonObject payload = new JsonObject();
        payload.addProperty("$class", "com.ixleto.live.im.sfs.bean.live.payload." + className);
        payload.addProperty(field, value);
        return payload;
    }

    private static boolean isHost(Map<String, Object> room, Accounts.User user) {
        return String.valueOf(room.get("userId")).equals(String.valueOf(user.userId));
    }

    /** A public live message (SendLiveMessage, businessType 2) to each user of the room named roomName. */
    private void roomMessage(String roomName, long liveId, int type, String content, JsonObject payload, JsonObject ext) {
        BackendServer.RoomServer server = roomServer.get();
        if (server == null) {
            return;
        }
        String message = BackendServer.liveMessage(2, liveId, type, content, payload, ext);
        for (String name : server.roomUsers(roomName)) {
            server.send(name, "liveMessage", message);
        }
    }

    // ---- a party room's lucky wheel ----

    private JsonElement wheel(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "PUT /live/room/interactive/game/lucky-wheel": {
                hostedRoom(call.required("roomId"), user);
                // LuckyWheelOpenResp: the fee choices per fee type (0 diamonds, 4 game coins)
                JsonObject fees = new JsonObject();
                settings.withPrefix("live.lucky_wheel_fees.").forEach((feeType, amounts) -> fees.add(feeType, numbers(amounts)));
                JsonObject result = new JsonObject();
                result.add("coinTypesAndDefaultAmount", fees);
                return result;
            }
            case "POST /live/lottery/lucky-wheel":
                return create(call, user);
            case "GET /live/lottery/lucky-wheel/info": {
                Wheel last = null;
                synchronized (wheels) {
                    for (Wheel wheel : wheels) {
                        if (wheel.roomId.equals(call.required("roomId"))) last = wheel;
                    }
                }
                JsonObject check = new JsonObject();
                check.addProperty("lotteryId", last == null ? 0 : last.id);
                check.addProperty("status", last == null ? 0 : last.status);
                return check;
            }
            case "GET /live/lottery/lucky-wheel":
                return wheelInfo(wheelOf(integer(call, "lotteryId")));
            case "POST /live/lottery/lucky-wheel/join":
                joinWheel(user, integer(call, "lotteryId"));
                payer.tellAccount(call, user.userId);
                return new JsonPrimitive(true);
            case "POST /live/lottery/lucky-wheel/cancel":
                return cancel(user, wheelOf(integer(call, "lotteryId")));
            default:
                return draw(user, wheelOf(integer(call, "lotteryId")));
        }
    }

    /** The room on with this room id; refused unless the user is its host. */
    private Map<String, Object> hostedRoom(String roomId, Accounts.User user) throws BackendServer.Refused {
        for (Map<String, Object> room : liveRooms.get()) {
            if (roomId.equals(String.valueOf(room.get("roomId")))) {
                if (!isHost(room, user)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
                }
                return room;
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such room");
    }

    private Wheel wheelOf(long id) throws BackendServer.Refused {
        synchronized (wheels) {
            return wheels.stream().filter(w -> w.id == id).findFirst().orElseThrow(
                    () -> new BackendServer.Refused(BackendServer.NOT_FOUND, "no such lucky wheel"));
        }
    }

    /** live.lucky_wheel = most users, spin ms, eliminated-popup ms, winner-popup ms. */
    private long wheelSetting(int index) {
        return Long.parseLong(settings.get("live.lucky_wheel", "9,2000,2000,3000").split(",")[index].trim());
    }

    /** Creates a wheel with one of the offered fees; the room sees it open (61, status 3). */
    private JsonElement create(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String roomId = call.required("roomId");
        Map<String, Object> room = hostedRoom(roomId, user);
        int feeType = integer(call, "entranceFeeType");
        int fee = integer(call, "entranceFee");
        String offered = settings.withPrefix("live.lucky_wheel_fees.").get(String.valueOf(feeType));
        if (offered == null || !numbers(offered).contains(new JsonPrimitive(fee))) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such lucky wheel fee");
        }
        Wheel wheel;
        synchronized (wheels) {
            if (wheels.stream().anyMatch(w -> w.roomId.equals(roomId) && w.status == WHEEL_OPEN)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "a lucky wheel is already open");
            }
            wheel = new Wheel(wheels.size() + 1, roomId, user.userId, feeType, fee);
            wheels.add(wheel);
        }
        JsonObject manage = manage(wheel);
        manage.addProperty("entranceFeeType", feeType);
        manage.addProperty("entranceFee", fee);
        manage.addProperty("wheelCircleDuration", wheelSetting(1));
        manage.addProperty("eliminateUserPopupDuration", wheelSetting(2));
        manage.addProperty("winnerPopupDuration", wheelSetting(3));
        manage.addProperty("maxParticipant", wheelSetting(0));
        roomMessage(String.valueOf(room.get("userId")), number(room.get("liveId")), 61, "", manage, null);
        return new JsonPrimitive(true);
    }

    private static JsonObject manage(Wheel wheel) {
        JsonObject manage = payload("LuckyWheelManagePayloadBean", "status", wheel.status);
        manage.addProperty("lotteryId", wheel.id);
        return manage;
    }

    /** A user joins an open wheel paying its fee (refused with the app's insufficient-balance code). */
    void joinWheel(Accounts.User user, long lotteryId) throws BackendServer.Refused {
        Wheel wheel = wheelOf(lotteryId);
        synchronized (wheels) {
            if (wheel.status != WHEEL_OPEN || wheel.joined.contains(user.userId) || wheel.joined.size() >= wheelSetting(0)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "this lucky wheel can't be joined");
            }
            payer.wallet(user.userId).take(wheel.feeType, wheel.fee);
            wheel.joined.add(user.userId);
        }
        roomMessage(String.valueOf(wheel.hostId), liveOf(wheel.roomId), 62, "", joiner(user.userId, 0), null);
    }

    /** The last open wheel of the room with this room id, or null. */
    Long openWheel(String roomId) {
        synchronized (wheels) {
            return wheels.stream().filter(w -> w.roomId.equals(roomId) && w.status == WHEEL_OPEN)
                    .map(w -> w.id).reduce((a, b) -> b).orElse(null);
        }
    }

    /** The live id of the room with this room id (0 when none is on). */
    private long liveOf(String roomId) {
        for (Map<String, Object> room : liveRooms.get()) {
            if (roomId.equals(String.valueOf(room.get("roomId")))) return number(room.get("liveId"));
        }
        return 0;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    /** LuckyWheelActivePayloadBean of a user (status 0 joined). */
    private JsonObject joiner(long userId, int status) {
        JsonObject basic = profiles.basic(accounts.byId(userId));
        JsonObject joiner = payload("LuckyWheelActivePayloadBean", "lotteryUserStatus", status);
        joiner.addProperty("userId", userId);
        joiner.add("avatar", basic.get("avatar"));
        joiner.add("nickname", basic.get("nickname"));
        return joiner;
    }

    /** The host cancels a wheel not drawn yet: the fees go back, the room sees it closed (61, status 6). */
    private JsonElement cancel(Accounts.User user, Wheel wheel) throws BackendServer.Refused {
        synchronized (wheels) {
            if (wheel.hostId != user.userId || wheel.status != WHEEL_OPEN) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "this lucky wheel can't be cancelled");
            }
            wheel.status = WHEEL_CLOSED;
            for (long joined : wheel.joined) {
                payer.wallet(joined).add(wheel.feeType, wheel.fee);
            }
        }
        roomMessage(String.valueOf(wheel.hostId), liveOf(wheel.roomId), 61, "", manage(wheel), null);
        return new JsonPrimitive(true);
    }

    /** The host draws a wheel of two or more users: they go out one by one, the last wins all fees (63). */
    private JsonElement draw(Accounts.User user, Wheel wheel) throws BackendServer.Refused {
        JsonObject result;
        synchronized (wheels) {
            if (wheel.hostId != user.userId || wheel.status != WHEEL_OPEN || wheel.joined.size() < 2) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "this lucky wheel can't be drawn");
            }
            List<Long> order = new ArrayList<>(wheel.joined);
            java.util.Collections.shuffle(order, random);
            wheel.winner = order.remove(order.size() - 1);
            wheel.losers.addAll(order);
            wheel.status = WHEEL_DRAWN;
            wheel.drawStartTime = System.currentTimeMillis();
            payer.wallet(wheel.winner).add(wheel.feeType, (long) wheel.fee * wheel.joined.size());
            result = payload("LuckyWheelResultPayloadBean", "amount", wheel.fee * wheel.joined.size());
            result.addProperty("entranceFeeType", wheel.feeType);
            result.add("winner", ids(List.of(wheel.winner)));
            result.add("losers", ids(wheel.losers));
        }
        roomMessage(String.valueOf(wheel.hostId), liveOf(wheel.roomId), 63, "", result, null);
        return new JsonPrimitive(true);
    }

    private static JsonArray ids(List<Long> ids) {
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        return array;
    }

    /** LuckyWheelInfoResp of a wheel. */
    private JsonObject wheelInfo(Wheel wheel) {
        JsonObject info = new JsonObject();
        synchronized (wheels) {
            info.addProperty("lotteryId", wheel.id);
            info.addProperty("status", wheel.status);
            info.addProperty("entranceFee", wheel.fee);
            info.addProperty("entranceFeeType", wheel.feeType);
            info.addProperty("prizePoolAmount", wheel.fee * wheel.joined.size());
            JsonArray joined = new JsonArray();
            for (long id : wheel.joined) {
                JsonObject joiner = joiner(id, 0);
                joiner.remove("$class");
                joined.add(joiner);
            }
            info.add("joinUsers", joined);
            info.addProperty("maxParticipant", wheelSetting(0));
            info.addProperty("wheelCircleDuration", wheelSetting(1));
            info.addProperty("eliminateUserPopupDuration", wheelSetting(2));
            info.addProperty("winnerPopupDuration", wheelSetting(3));
            info.addProperty("drawStartTime", wheel.drawStartTime);
            info.add("winner", wheel.winner == null ? null : ids(List.of(wheel.winner)));
            info.add("losers", wheel.winner == null ? null : ids(wheel.losers));
        }
        return info;
    }

    /** RedBagConfigResp: the same choices for world (1) and room (2) packets, from the settings. */
    private JsonObject config() {
        JsonObject config = new JsonObject();
        String amounts = settings.get("live.red_packet.amounts", null);
        if (amounts != null) {
            JsonObject choices = new JsonObject();
            choices.add("defaultAmount", numbers(amounts));
            choices.add("defaultCount", numbers(settings.get("live.red_packet.counts", "")));
            JsonObject minutes = new JsonObject();
            for (JsonElement minute : numbers(settings.get("live.red_packet.minutes", ""))) {
                minutes.addProperty(minute.getAsString(), minute.getAsInt() * 60);
            }
            choices.add("defaultAwardTime", minutes);
            config.add("1", choices);
            config.add("2", choices);
        }
        JsonObject result = new JsonObject();
        result.add("config", config);
        return result;
    }

    private static JsonArray numbers(String list) {
        JsonArray numbers = new JsonArray();
        for (String number : list.split(",")) {
            if (!number.trim().isEmpty()) {
                numbers.add(Integer.parseInt(number.trim()));
            }
        }
        return numbers;
    }

    private static int integer(BackendServer.Call call, String name) throws BackendServer.Refused {
        try {
            return Integer.parseInt(call.required(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }

    /** Sends a red packet: the amount leaves the sender's diamonds; returns its id. */
    long send(Accounts.User user, String roomId, int type, int amount, int count, int drawTimeSecond)
            throws BackendServer.Refused {
        if (type != 1 && type != 2 || count < 1 || amount < count || drawTimeSecond < 0) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad red packet");
        }
        payer.wallet(user.userId).take(Payer.DIAMONDS, amount);
        long now = System.currentTimeMillis();
        Packet packet;
        synchronized (packets) {
            packet = new Packet(nextId++, user.userId, roomId, type, amount, count, now, now + drawTimeSecond * 1000L);
            packets.add(packet);
        }
        // RedBagSendPayloadBean: the room's users see it sent and load the room's packets again
        JsonObject sent = payload("RedBagSendPayloadBean", "amount", amount);
        sent.addProperty("lotteryId", packet.id);
        sent.addProperty("count", count);
        sent.addProperty("nickname", user.nickname);
        sent.add("avatar", profiles.basic(user).get("avatar"));
        sent.addProperty("awardMode", drawTimeSecond > 0 ? 2 : 1);
        sent.addProperty("redPacketType", type);
        roomMessage(roomId, liveOf(roomId), 66, "", sent, null);
        return packet.id;
    }

    /** Draws the next share of a packet for a user other than its sender; answers the packet (RedBagInfoResp). */
    JsonObject draw(Accounts.User user, long lotteryId) throws BackendServer.Refused {
        long now = System.currentTimeMillis();
        long share;
        Packet packet;
        synchronized (packets) {
            packet = packets.stream().filter(p -> p.id == lotteryId).findFirst().orElseThrow(
                    () -> new BackendServer.Refused(BackendServer.NOT_FOUND, "no such red packet"));
            if (packet.senderId == user.userId || packet.drawnBy(user.userId) != null
                    || packet.status(now) != ACTIVE) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "this red packet can't be drawn");
            }
            int taken = packet.shares.size();
            share = taken == packet.count - 1 ? packet.amount - (long) (packet.amount / packet.count) * taken
                    : packet.amount / packet.count;
            packet.shares.add(new long[]{user.userId, share});
            draws.add(new long[]{packet.id, user.userId, share, now});
        }
        payer.wallet(user.userId).add(Payer.DIAMONDS, share);
        return info(user, packet, now);
    }

    /** RedBagInfoResp: the packet as the caller sees it. */
    private JsonObject info(Accounts.User viewer, Packet packet, long now) {
        Accounts.User sender = accounts.byId(packet.senderId);
        JsonObject info = new JsonObject();
        synchronized (packets) {
            info.addProperty("lotteryId", packet.id);
            info.addProperty("status", packet.status(now));
            info.addProperty("type", packet.type);
            info.addProperty("awardMode", packet.drawTime > packet.createTime ? 2 : 1);
            info.addProperty("totalAmount", packet.amount);
            info.addProperty("totalCount", packet.count);
            info.addProperty("userId", sender.userId);
            info.addProperty("nickname", sender.nickname);
            info.addProperty("avatar", "");
            info.addProperty("joinUserCount", packet.shares.size());
            Long drawn = packet.drawnBy(viewer.userId);
            info.addProperty("participationStatus", drawn == null ? 0 : 1);
            info.addProperty("endTimestamp", packet.drawTime);
            info.addProperty("receivedAmount", drawn == null ? 0 : drawn);
            info.addProperty("isFollowed", viewer.following.contains(sender.userId));
        }
        return info;
    }

    /** GET lottery/red-packet/room: the room's packets with shares left, newest first. */
    private JsonObject roomList(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String roomId = call.required("roomId");
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (packets) {
            for (Packet packet : packets) {
                if (packet.roomId.equals(roomId) && packet.status(now) != COMPLETED) {
                    rows.add(0, info(user, packet, now));
                }
            }
        }
        return page(call, rows);
    }

    /** GET lottery/red-packet/winner: who drew the packet's shares (RedBagLuckyResp), the largest share marked luckiest. */
    private JsonArray winners(long lotteryId) throws BackendServer.Refused {
        JsonArray list = new JsonArray();
        synchronized (packets) {
            Packet packet = packets.stream().filter(p -> p.id == lotteryId).findFirst().orElseThrow(
                    () -> new BackendServer.Refused(BackendServer.NOT_FOUND, "no such red packet"));
            long most = packet.shares.stream().mapToLong(share -> share[1]).max().orElse(0);
            for (long[] share : packet.shares) {
                JsonObject row = new JsonObject();
                row.addProperty("nickname", accounts.byId(share[0]).nickname);
                row.addProperty("amount", share[1]);
                row.addProperty("isLuckiest", packet.shares.size() == packet.count && share[1] == most);
                list.add(row);
            }
        }
        return list;
    }

    /** GET lottery/red-packet/room-count: RedBagRoomCountResp of the room's packets with shares left. */
    private JsonObject roomCount(String roomId) {
        long now = System.currentTimeMillis();
        int active = 0;
        int total = 0;
        Long latest = null;
        synchronized (packets) {
            for (Packet packet : packets) {
                if (!packet.roomId.equals(roomId) || packet.status(now) == COMPLETED) continue;
                active++;
                total += packet.amount;
                latest = latest == null ? packet.drawTime : Math.max(latest, packet.drawTime);
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("latestDrawTimestamp", latest);
        count.addProperty("activeCount", active);
        count.addProperty("avatar", "");
        count.addProperty("totalAmount", total);
        count.addProperty("showEnter", active > 0);
        return count;
    }

    /** GET lottery/red-packet/send-history: the caller's packets (RedBagRecordResp), newest first. */
    private JsonObject sent(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (packets) {
            for (Packet packet : packets) {
                if (packet.senderId == user.userId) {
                    JsonObject row = new JsonObject();
                    row.addProperty("amount", packet.amount);
                    row.addProperty("count", packet.count);
                    row.addProperty("createTime", packet.createTime);
                    // the record's states: 2 before the draw time, 3 after it (shares never expire here)
                    row.addProperty("status", now < packet.drawTime ? READY : ACTIVE);
                    row.addProperty("receivedCount", packet.shares.size());
                    row.addProperty("redPacketType", packet.type);
                    rows.add(0, row);
                }
            }
        }
        return page(call, rows);
    }

    /** GET lottery/red-packet/received: the shares the caller drew (RedBagRecordResp), newest first. */
    private JsonObject received(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (packets) {
            for (long[] draw : draws) {
                if (draw[1] != user.userId) {
                    continue;
                }
                Packet packet = packets.stream().filter(p -> p.id == draw[0]).findFirst().get();
                JsonObject row = new JsonObject();
                row.addProperty("amount", draw[2]);
                row.addProperty("createTime", draw[3]);
                row.addProperty("participationStatus", 1);
                row.addProperty("redPacketType", packet.type);
                row.addProperty("senderNickname", accounts.byId(packet.senderId).nickname);
                rows.add(0, row);
            }
        }
        return page(call, rows);
    }

    /** One page (ListResp); pageNumber counts from 0. */
    static JsonObject page(BackendServer.Call call, List<JsonObject> rows) throws BackendServer.Refused {
        int pageNumber = call.param("pageNumber") == null ? 0 : Math.max(0, integer(call, "pageNumber"));
        int pageSize = call.param("pageSize") == null ? 20 : Math.max(1, integer(call, "pageSize"));
        return Home.listPage(rows, pageNumber, pageSize);
    }
}
