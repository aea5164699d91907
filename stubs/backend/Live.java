// Stand-in for the live service's red packets (/live/lottery/red-packet of the REST backend) and the
// send popup's choices (/live/room/interactive/game/red-packet). A user sends a world (1) or room (2)
// red packet in a room from the diamonds of the wallet (Payer; refused with the app's
// insufficient-balance code). It is split into its count of shares: equal, the last taking the rest.
// Other users draw one share each into their wallets once its draw time (drawTimeSecond after the send)
// has come, until all are taken; shares don't expire here. The room list shows a room's packets with
// shares left; the records list the packets a user sent (with the shares taken) and the shares a user
// drew. The popup's amounts, counts and minutes come from the live.red_packet.* settings (none set:
// no config, and the popup offers its own).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Live {
    static final java.util.Set<String> PATHS = java.util.Set.of("GET /live/room/interactive/game/red-packet",
            "POST /live/lottery/red-packet", "GET /live/lottery/red-packet/room", "POST /live/lottery/red-packet/draw",
            "GET /live/lottery/red-packet/send-history", "GET /live/lottery/red-packet/received",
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

    Live(BackendSettings settings, Accounts accounts, Payer payer) {
        this.settings = settings;
        this.accounts = accounts;
        this.payer = payer;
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
            default:
                return received(call, user);
        }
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
        synchronized (packets) {
            Packet packet = new Packet(nextId++, user.userId, roomId, type, amount, count, now,
                    now + drawTimeSecond * 1000L);
            packets.add(packet);
            return packet.id;
        }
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
        int from = Math.min(rows.size(), pageNumber * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonArray list = new JsonArray();
        rows.subList(from, to).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < rows.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", rows.size());
        result.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return result;
    }
}
