// Stand-in for the gift side of the app's REST backend: sending gifts in a live or party room
// (POST /live/gift/send to one user, /live/gift/batch-send to several), and what the sends add up
// to: the sender's wealth ("rich") and the receiver's charm scores (the diamonds a gift costs),
// carried in the account of /user/info; the wealth and charm ranks of today and this month
// (/user/rank/rich|charm/day|month); a party room's contribution (senders) and charm (receivers)
// ranks of yesterday, today and this week (/live/party/expert/ranks); a user's contributors (who
// sent the user gifts, /user/contribution/user); the level medals of the
// honor wall (/user/medals: one per wealth or charm level reached, named after the level's reward
// in the user.rich.* / user.charm.* rules), which are also the badges of the nameplate wall
// (/user/badge/wall) that a user wears in its three slots (PUT /user/badge/use, unuse). A gift's
// price comes from the payer.gift.* settings and is taken from the sender's diamonds (Payer's
// wallet; too small a balance is refused with the app's insufficient-balance code); the receiver's
// received gifts grow (Profiles). Days, months and weeks are counted in UTC. State is kept in
// memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

final class Gifts {

    /** One gift sent: who to whom, in which room, what it was worth and when. */
    private static final class Sent {
        final long senderId;
        final long receiverId;
        final String roomId;
        final long diamonds;
        final long time;

        Sent(long senderId, long receiverId, String roomId, long diamonds, long time) {
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.roomId = roomId;
            this.diamonds = diamonds;
            this.time = time;
        }
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Payer payer;
    private final Profiles profiles;
    private final Supplier<List<Map<String, Object>>> liveRooms;
    private final List<Sent> sent = new ArrayList<>();
    /** Told of each gift's value (receiver, sender, diamonds): a host's cross-room PK and a party team PK count it. */
    volatile Pk.Points points = (receiver, sender, diamonds) -> { };
    /** Per user, the nameplate slot (1-3) of each badge worn. */
    private final Map<Long, Map<Long, Integer>> worn = new java.util.HashMap<>();

    Gifts(BackendSettings settings, Accounts accounts, Payer payer, Profiles profiles,
            Supplier<List<Map<String, Object>>> liveRooms) {
        this.settings = settings;
        this.accounts = accounts;
        this.payer = payer;
        this.profiles = profiles;
        this.liveRooms = liveRooms;
    }

    /** Answers the gift and rank calls of the signed-in user; null for paths served elsewhere. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        switch (key) {
            case "POST /live/gift/send":
                return send(call, signedIn(user), List.of(Long.parseLong(call.required("recipient"))));
            case "POST /live/gift/batch-send": {
                List<Long> recipients = new ArrayList<>();
                if (call.body.has("recipients")) {
                    call.body.getAsJsonArray("recipients").forEach(id -> recipients.add(id.getAsLong()));
                }
                return send(call, signedIn(user), recipients);
            }
            case "GET /user/rank/rich/day":
                return rank(signedIn(user), s -> s.senderId, startOfDay(0), Long.MAX_VALUE);
            case "GET /user/rank/rich/month":
                return rank(signedIn(user), s -> s.senderId, startOfMonth(), Long.MAX_VALUE);
            case "GET /user/rank/charm/day":
                return rank(signedIn(user), s -> s.receiverId, startOfDay(0), Long.MAX_VALUE);
            case "GET /user/rank/charm/month":
                return rank(signedIn(user), s -> s.receiverId, startOfMonth(), Long.MAX_VALUE);
            case "GET /user/contribution/user": {
                // the user's contributors: who sent the user gifts, the most first
                signedIn(user);
                long receiver = Long.parseLong(call.required("userId"));
                return ranks(scores(s -> s.receiverId == receiver ? s.senderId : null, null, 0, Long.MAX_VALUE));
            }
            case "GET /user/medals":
                signedIn(user);
                return medals(accounts.byId(Long.parseLong(call.required("userId"))));
            case "GET /user/badge/wall":
                signedIn(user);
                return badgeWall(accounts.byId(Long.parseLong(call.required("userId"))));
            case "PUT /user/badge/use":
                return wear(signedIn(user), Long.parseLong(call.required("badgeId")),
                        Integer.parseInt(call.required("slot")));
            case "PUT /user/badge/unuse":
                synchronized (this) {
                    worn.getOrDefault(signedIn(user).userId, new LinkedHashMap<>())
                            .remove(Long.parseLong(call.required("badgeId")));
                }
                return new JsonPrimitive(true);
            case "GET /live/party/expert/ranks":
                signedIn(user);
                return roomRank(call.required("roomId"), Integer.parseInt(call.required("rankType")),
                        Integer.parseInt(call.required("rankDurationType")));
            default:
                return null;
        }
    }

    /** Takes the price of count gifts for each recipient from the sender's diamonds and records the sends. */
    private JsonElement send(BackendServer.Call call, Accounts.User sender, List<Long> recipients)
            throws BackendServer.Refused {
        if (call.param("backpackId") != null) {
            // nobody holds gifts in the backpack here
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no backpack gift " + call.param("backpackId"));
        }
        long giftId = Long.parseLong(call.required("giftId"));
        long count = Long.parseLong(call.required("count"));
        String gift = settings.get("payer.gift." + giftId);
        if (gift == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no gift " + giftId);
        }
        if (recipients.isEmpty() || count <= 0) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no recipient or count");
        }
        for (long recipient : recipients) {
            if (accounts.byId(recipient) == null) {
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no user " + recipient);
            }
        }
        give(sender, recipients, giftId, count, roomOfLive(call.param("objectId")));
        payer.tellAccount(call, sender.userId);
        return new JsonPrimitive(true);
    }

    /** Takes the price of count gifts per recipient from the sender's diamonds and records the sends. */
    void give(Accounts.User sender, List<Long> recipients, long giftId, long count, String roomId)
            throws BackendServer.Refused {
        long each = Long.parseLong(settings.get("payer.gift." + giftId).split(",")[3].trim()) * count;
        payer.wallet(sender.userId).take(Payer.DIAMONDS, each * recipients.size());
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (long recipient : recipients) {
                profiles.receive(recipient, giftId, count);
                sent.add(new Sent(sender.userId, recipient, roomId, each, now));
            }
        }
        for (long recipient : recipients) points.add(recipient, sender.userId, each);
    }

    /** The room (its roomId variable) whose live is this one, or null when no room is on with it. */
    private String roomOfLive(String liveId) {
        if (liveId == null) {
            return null;
        }
        for (Map<String, Object> room : liveRooms.get()) {
            Object live = room.get("liveId");
            if (live != null && String.valueOf(((Number) live).longValue()).equals(liveId)) {
                return String.valueOf(room.getOrDefault("roomId", room.get("userId")));
            }
        }
        return null;
    }

    /** A user's wealth (diamonds given) and charm (diamonds received) scores, as the account carries them. */
    synchronized void fillAccount(long userId, JsonObject account) {
        long richs = 0;
        long charms = 0;
        for (Sent s : sent) {
            richs += s.senderId == userId ? s.diamonds : 0;
            charms += s.receiverId == userId ? s.diamonds : 0;
        }
        account.addProperty("richs", richs);
        account.addProperty("charms", charms);
    }

    /** Scores per user (of the sends from..until; whose gives null for a send that doesn't count), highest first. */
    private synchronized Map<Long, Long> scores(Function<Sent, Long> whose, String roomId, long from, long until) {
        Map<Long, Long> scores = new LinkedHashMap<>();
        for (Sent s : sent) {
            Long who = whose.apply(s);
            if (who != null && s.time >= from && s.time < until && (roomId == null || roomId.equals(s.roomId))) {
                scores.merge(who, s.diamonds, Long::sum);
            }
        }
        Map<Long, Long> sorted = new LinkedHashMap<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** Diamonds of the gifts sent in each room (by its owner, the roomId) from..until, highest first (the activity marquee). */
    Map<Long, Long> roomScores(long from, long until) {
        return scores(s -> s.roomId == null ? null : Long.valueOf(s.roomId), null, from, until);
    }

    /** UserRankVo: the ranked users and the caller's own place (0 when not ranked) and score. */
    private JsonObject rank(Accounts.User self, Function<Sent, Long> whose, long from, long until) {
        JsonObject result = new JsonObject();
        JsonArray users = new JsonArray();
        int selfRank = 0;
        long selfScore = 0;
        int rank = 0;
        for (Map.Entry<Long, Long> score : scores(whose, null, from, until).entrySet()) {
            rank++;
            if (score.getKey() == self.userId) {
                selfRank = rank;
                selfScore = score.getValue();
            }
            JsonObject item = new JsonObject();
            item.addProperty("rank", rank);
            item.addProperty("score", score.getValue());
            item.add("user", profiles.basic(accounts.byId(score.getKey())));
            users.add(item);
        }
        result.addProperty("anonymous", 0);
        result.addProperty("selfRank", selfRank);
        result.addProperty("selfScore", selfScore);
        result.add("users", users);
        return result;
    }

    /**
     * ExpertRoomUserContributionRankResp of a room: rank type 3 the senders (contribution), 1 the
     * receivers (charm), 2 games (none here); duration 0 yesterday, 1 today, 2 this week.
     */
    private JsonObject roomRank(String roomId, int rankType, int duration) {
        long from = duration == 0 ? startOfDay(-1) : duration == 2 ? startOfWeek() : startOfDay(0);
        long until = duration == 0 ? startOfDay(0) : Long.MAX_VALUE;
        Map<Long, Long> scores = rankType == 3 ? scores(s -> s.senderId, roomId, from, until)
                : rankType == 1 ? scores(s -> s.receiverId, roomId, from, until) : Map.of();
        JsonObject result = new JsonObject();
        result.addProperty("rankTime", System.currentTimeMillis());
        result.addProperty("rankTotal", scores.values().stream().mapToLong(Long::longValue).sum());
        result.addProperty("coinType", Payer.DIAMONDS);
        result.add("ranks", ranks(scores));
        return result;
    }

    /** The scores as Rank items (rank from 1, score, the user's UserBasicVo). */
    private JsonArray ranks(Map<Long, Long> scores) {
        JsonArray ranks = new JsonArray();
        for (Map.Entry<Long, Long> score : scores.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", ranks.size() + 1);
            item.addProperty("score", score.getValue());
            item.add("user", profiles.basic(accounts.byId(score.getKey())));
            ranks.add(item);
        }
        return ranks;
    }

    /**
     * UserMedalAllResp: a level medal for each wealth and charm level the user reached, named after
     * the level's reward in the user.rich.* and user.charm.* rules; no game or activity medals here.
     */
    private JsonObject medals(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such user");
        }
        JsonObject account = new JsonObject();
        fillAccount(user.userId, account);
        JsonArray levelMedals = new JsonArray();
        addLevelMedals(levelMedals, "user.rich.", 1000, account.get("richs").getAsLong());
        addLevelMedals(levelMedals, "user.charm.", 2000, account.get("charms").getAsLong());
        JsonObject result = new JsonObject();
        result.add("actMedals", new JsonArray());
        result.add("gameMedals", new JsonArray());
        result.add("levelMedals", levelMedals);
        result.addProperty("total", levelMedals.size());
        return result;
    }

    /** UserBadgeWallResp: the user's badges (its level medals, no end time) with the slot each is worn in, -1 for none. */
    private JsonObject badgeWall(Accounts.User user) throws BackendServer.Refused {
        JsonArray badges = new JsonArray();
        for (JsonElement medal : medals(user).getAsJsonArray("levelMedals")) {
            JsonObject badge = new JsonObject();
            long badgeId = medal.getAsJsonObject().get("medalId").getAsLong();
            badge.addProperty("badgeId", badgeId);
            badge.add("name", medal.getAsJsonObject().get("name"));
            badge.add("description", medal.getAsJsonObject().get("description"));
            badge.addProperty("photoUrl", "");
            badge.addProperty("slot", wornSlot(user.userId, badgeId));
            badges.add(badge);
        }
        JsonObject result = new JsonObject();
        result.add("badgeList", badges);
        result.add("userInfo", profiles.basic(user));
        return result;
    }

    /** Wears one of the user's badges in a nameplate slot (1-3), taking off what was worn there. */
    private JsonElement wear(Accounts.User user, long badgeId, int slot) throws BackendServer.Refused {
        boolean owned = false;
        for (JsonElement medal : medals(user).getAsJsonArray("levelMedals")) {
            owned |= medal.getAsJsonObject().get("medalId").getAsLong() == badgeId;
        }
        if (!owned || slot < 1 || slot > 3) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "badge not owned or no such slot");
        }
        synchronized (this) {
            Map<Long, Integer> slots = worn.computeIfAbsent(user.userId, id -> new LinkedHashMap<>());
            slots.values().removeIf(taken -> taken == slot);
            slots.put(badgeId, slot);
        }
        return new JsonPrimitive(true);
    }

    /** The nameplate slot a user wears a badge in, -1 for none. */
    synchronized int wornSlot(long userId, long badgeId) {
        return worn.getOrDefault(userId, Map.of()).getOrDefault(badgeId, -1);
    }

    /** The medals of the levels (GROUP=level:score:reward;...) whose score the user reached; id = base + level. */
    private void addLevelMedals(JsonArray medals, String prefix, long base, long score) {
        for (String group : settings.withPrefix(prefix).values()) {
            for (String entry : group.split(";")) {
                String[] parts = entry.split(":", 3);
                if (score >= Long.parseLong(parts[1].trim())) {
                    JsonObject medal = new JsonObject();
                    medal.addProperty("medalId", base + Long.parseLong(parts[0].trim()));
                    medal.addProperty("name", parts[2].trim());
                    medal.addProperty("description", "Lv." + parts[0].trim());
                    medal.addProperty("photoUrl", "");
                    medal.addProperty("fallbackPhotoUrl", "");
                    medals.add(medal);
                }
            }
        }
    }

    private static long startOfDay(int days) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static long startOfMonth() {
        return LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static long startOfWeek() {
        return LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }
}
