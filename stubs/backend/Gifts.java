// Stand-in for the gift side of the app's REST backend: sending gifts in a live or party room
// (POST /live/gift/send to one user, /live/gift/batch-send to several), and what the sends add up
// to: the sender's wealth ("rich") and the receiver's charm scores (the diamonds a gift costs),
// carried in the account of /user/info; the wealth and charm ranks of today and this month
// (/user/rank/rich|charm/day|month); a party room's contribution (senders) and charm (receivers)
// ranks of yesterday, today and this week (/live/party/expert/ranks); a user's contributors (who
// sent the user gifts, /user/contribution/user); a user's weekly star places (/game/weekly-star/ranks:
// by the calls answered this week and their minutes, from Calls, and the gifts received); the level medals of the
// honor wall (/user/medals: one per wealth or charm level reached, named after the level's reward
// in the user.rich.* / user.charm.* rules), which are also the badges of the nameplate wall
// (/user/badge/wall) that a user wears in its three slots (PUT /user/badge/use, unuse). A gift's
// price comes from the payer.gift.* settings and is taken from the sender's diamonds (Payer's
// wallet; too small a balance is refused with the app's insufficient-balance code); the receiver's
// received gifts grow (Profiles). A user hides itself on a wealth or charm rank (/user/rank/anonymous):
// its rows there show the user.rank.anonymous_name setting. Also what the gifts add up to for an
// anchor's contribution rank (/user/contribution/rank), an agency owner's member indicators (today's
// income of the members who joined with its invite code, /user/agency/member/indicators) and an
// inviter's invited users and rewards (/user/invite/be/list, rewards). The weekly star rank of the
// call pages (/game/weekly-star/rank) is the user's place among this week's receivers. A party room's
// earnings (/live/party/earnings) are what each user received in the live since the host last cleared
// them for all (clear-all) or for the user (clear-users); marking them (mark) tells the room server
// (BackendServer.RoomServer) the room variable "earningMark", which shows them on the seats; the
// live's top consumers (/live/live/v2/consume-user) are its senders, the most first. Days, months and
// weeks are counted in UTC. State is kept in memory.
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

    /** One gift sent: who to whom, in which room, which gift and how many, what it was worth and when. */
    private static final class Sent {
        final long senderId;
        final long receiverId;
        final String roomId;
        final long giftId;
        final long count;
        final String liveId;
        final long diamonds;
        final long time;

        Sent(long senderId, long receiverId, String roomId, long giftId, long count, String liveId, long diamonds, long time) {
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.roomId = roomId;
            this.giftId = giftId;
            this.count = count;
            this.liveId = liveId;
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
    /** Takes gifts out of a user's backpack (Shop's): user, backpack id, amount; answers the gift's id. */
    interface Backpack {
        long take(long userId, long backpackId, long amount) throws BackendServer.Refused;
    }
    volatile Backpack backpack;
    /** Per user, the rank types (0/1 charm, 2/3 wealth of the day/month) it is hidden on. */
    private final Map<Long, java.util.Set<Integer>> anonymous = new java.util.HashMap<>();
    /** Per user, the nameplate slot (1-3) of each badge worn. */
    private final Map<Long, Map<Long, Integer>> worn = new java.util.HashMap<>();
    /** Per live id, from which send on (its index in sent) each user's earnings count; key 0 for all users. */
    private final Map<String, Map<Long, Integer>> cleared = new java.util.HashMap<>();
    private final Supplier<BackendServer.RoomServer> roomServer;

    Gifts(BackendSettings settings, Accounts accounts, Payer payer, Profiles profiles,
            Supplier<List<Map<String, Object>>> liveRooms, Supplier<BackendServer.RoomServer> roomServer) {
        this.roomServer = roomServer;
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
                return rank(signedIn(user), 2, s -> s.senderId, startOfDay(0), Long.MAX_VALUE);
            case "GET /user/rank/rich/month":
                return rank(signedIn(user), 3, s -> s.senderId, startOfMonth(), Long.MAX_VALUE);
            case "GET /user/rank/charm/day":
                return rank(signedIn(user), 0, s -> s.receiverId, startOfDay(0), Long.MAX_VALUE);
            case "GET /user/rank/charm/month":
                return rank(signedIn(user), 1, s -> s.receiverId, startOfMonth(), Long.MAX_VALUE);
            case "PUT /user/rank/anonymous": {
                // UserRankAnonymousBean: 1 hides the caller on that rank type, 0 shows it again
                int rankType = Integer.parseInt(call.required("rankType"));
                synchronized (this) {
                    java.util.Set<Integer> hidden = anonymous.computeIfAbsent(signedIn(user).userId, id -> new java.util.HashSet<>());
                    if ("1".equals(call.required("anonymous"))) {
                        hidden.add(rankType);
                    } else {
                        hidden.remove(rankType);
                    }
                }
                return new JsonPrimitive(true);
            }
            case "GET /user/contribution/rank":
                signedIn(user);
                return contributionRank(call);
            case "GET /user/agency/member/indicators":
            case "GET /user/agency/member/indicators/search":
                return indicators(call, signedIn(user));
            case "GET /user/invite/be/list":
            case "GET /user/invite/be/rewards":
                return invited(call, signedIn(user), call.path.endsWith("rewards"));
            case "GET /game/weekly-star/rank":
                return weekStar(signedIn(user));
            case "GET /game/weekly-star/ranks":
                return weeklyStar(signedIn(user));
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
            case "GET /payer/historical/received/id":
                return receivedFrom(signedIn(user).userId, Long.parseLong(call.required("giftId")));
            case "GET /live/party/earnings":
                return earnings(call, hostedLive(call, signedIn(user)));
            case "POST /live/party/earnings/mark": {
                Map<String, Object> room = liveRoom(hostedLive(call, signedIn(user)));
                BackendServer.RoomServer server = roomServer.get();
                if (server != null) {
                    server.setRoomVariable(String.valueOf(room.get("userId")), "earningMark",
                            Boolean.parseBoolean(call.required("opened")));
                }
                return new JsonPrimitive(true);
            }
            case "POST /live/party/earnings/clear-all":
                return clear(hostedLive(call, signedIn(user)), List.of(0L));
            case "POST /live/party/earnings/clear-users": {
                List<Long> users = new ArrayList<>();
                call.body.getAsJsonArray("userIds").forEach(id -> users.add(id.getAsLong()));
                return clear(hostedLive(call, signedIn(user)), users);
            }
            case "GET /live/live/v2/consume-user":
                signedIn(user);
                return consumers(call.required("liveId"));
            case "GET /live/party/expert/ranks":
                signedIn(user);
                return roomRank(call.required("roomId"), Integer.parseInt(call.required("rankType")),
                        Integer.parseInt(call.required("rankDurationType")));
            default:
                return null;
        }
    }

    /**
     * Takes the price of count gifts for each recipient from the sender's diamonds, or a backpack gift's count
     * for each from the sender's backpack, and records the sends.
     */
    private JsonElement send(BackendServer.Call call, Accounts.User sender, List<Long> recipients)
            throws BackendServer.Refused {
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
        String backpackId = call.param("backpackId");
        if (backpackId != null) {
            giftId = backpack.take(sender.userId, Long.parseLong(backpackId), count * recipients.size());
        }
        give(sender, recipients, giftId, count, call.param("objectId"), backpackId == null);
        payer.tellAccount(call, sender.userId);
        return new JsonPrimitive(true);
    }

    /**
     * Takes the price of count gifts per recipient from the sender's diamonds (unless not paid: a backpack gift) and
     * records the sends (in the live, if any).
     */
    void give(Accounts.User sender, List<Long> recipients, long giftId, long count, String liveId, boolean paid)
            throws BackendServer.Refused {
        String roomId = roomOfLive(liveId);
        long each = Long.parseLong(settings.get("payer.gift." + giftId).split(",")[3].trim()) * count;
        if (paid) {
            payer.wallet(sender.userId).take(Payer.DIAMONDS, each * recipients.size(), Payer.GIFT,
                    recipients.size() == 1 ? accounts.byId(recipients.get(0)) : null);
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (long recipient : recipients) {
                profiles.receive(recipient, giftId, count);
                sent.add(new Sent(sender.userId, recipient, roomId, giftId, count, roomId == null ? null : liveId, each, now));
            }
        }
        for (long recipient : recipients) points.add(recipient, sender.userId, each);
    }

    /** Who sent a user one gift, and how many, the most first (GiftDetailResp). */
    private JsonArray receivedFrom(long receiverId, long giftId) {
        Map<Long, Long> counts = new LinkedHashMap<>();
        synchronized (this) {
            for (Sent s : sent) {
                if (s.receiverId == receiverId && s.giftId == giftId) {
                    counts.merge(s.senderId, s.count, Long::sum);
                }
            }
        }
        JsonArray result = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
            JsonObject row = profiles.basic(accounts.byId(entry.getKey()));
            row.addProperty("num", entry.getValue());
            result.add(row);
        });
        return result;
    }

    /** The room (its roomId variable) whose live is this one, or null when no room is on with it. */
    private String roomOfLive(String liveId) {
        Map<String, Object> room = liveRoom(liveId);
        return room == null ? null : String.valueOf(room.getOrDefault("roomId", room.get("userId")));
    }

    /** The room on with this live id (its variables), or null. */
    private Map<String, Object> liveRoom(String liveId) {
        for (Map<String, Object> room : liveId == null ? List.<Map<String, Object>>of() : liveRooms.get()) {
            Object live = room.get("liveId");
            if (live != null && String.valueOf(((Number) live).longValue()).equals(liveId)) {
                return room;
            }
        }
        return null;
    }

    /** Diamonds each user gave in the room of this live (its consumers), most first; none when no room is on with it. */
    Map<Long, Long> spenders(long liveId) {
        String roomId = roomOfLive(String.valueOf(liveId));
        return roomId == null ? Map.of() : scores(s -> s.senderId, roomId, 0, Long.MAX_VALUE);
    }

    /** The liveId of the call when the caller hosts that live; refused otherwise. */
    private String hostedLive(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        String liveId = call.required("liveId");
        Map<String, Object> room = liveRoom(liveId);
        if (room == null || ((Number) room.get("userId")).longValue() != self.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this live");
        }
        return liveId;
    }

    /** ListResp of PartyRoomBeansResp: a page (from 0) of what each user received in the live since it was cleared, the most first. */
    private synchronized JsonObject earnings(BackendServer.Call call, String liveId) throws BackendServer.Refused {
        Map<Long, Integer> from = cleared.getOrDefault(liveId, Map.of());
        Map<Long, Long> scores = new LinkedHashMap<>();
        for (int i = 0; i < sent.size(); i++) {
            Sent s = sent.get(i);
            if (liveId.equals(s.liveId)) {
                boolean counts = i >= Math.max(from.getOrDefault(0L, 0), from.getOrDefault(s.receiverId, 0));
                scores.merge(s.receiverId, counts ? s.diamonds : 0, Long::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(score -> {
            JsonObject row = new JsonObject();
            row.addProperty("score", score.getValue());
            row.add("base", profiles.basic(accounts.byId(score.getKey())));
            rows.add(row);
        });
        return Live.page(call, rows);
    }

    /** The earnings of the live count again from 0 for the users (0: all users). */
    private synchronized JsonElement clear(String liveId, List<Long> users) {
        for (long user : users) {
            cleared.computeIfAbsent(liveId, k -> new java.util.HashMap<>()).put(user, sent.size());
        }
        return new JsonPrimitive(true);
    }

    /** LiveConsumeUserResp: the live's senders (LiveConsumptionUserVo), the most first, and how many users are in its room. */
    private JsonObject consumers(String liveId) {
        Map<String, Object> room = liveRoom(liveId);
        JsonArray users = new JsonArray();
        for (long userId : scores(s -> liveId.equals(s.liveId) ? s.senderId : null, null, 0, Long.MAX_VALUE).keySet()) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.add("avatar", profiles.basic(accounts.byId(userId)).get("avatar"));
            users.add(user);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", room == null ? 0 : ((Number) room.get("userCount")).longValue());
        result.add("users", users);
        return result;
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

    /** This week's calls connected: {answerer id, minutes} (Calls'; none until set). */
    java.util.function.LongFunction<List<long[]>> calls = from -> List.of();

    /** ActSelfRanksVo: the user's weekly star places by calls answered, their minutes and gifts received this week. */
    private JsonObject weeklyStar(Accounts.User self) {
        Map<Long, Long> connections = new java.util.HashMap<>();
        Map<Long, Long> minutes = new java.util.HashMap<>();
        for (long[] call : calls.apply(startOfWeek())) {
            connections.merge(call[0], 1L, Long::sum);
            minutes.merge(call[0], call[1], Long::sum);
        }
        JsonObject result = new JsonObject();
        result.add("connection", selfPlace(self, connections));
        result.add("duration", selfPlace(self, minutes));
        result.add("gift", selfPlace(self, scores(s -> s.receiverId, null, startOfWeek(), Long.MAX_VALUE)));
        result.addProperty("show", true);
        return result;
    }

    /** ActSelfRankBaseVo: the user's place among the scores (after the others when absent), score, gap to the place above. */
    private static JsonObject selfPlace(Accounts.User self, Map<Long, Long> scores) {
        long own = scores.getOrDefault(self.userId, 0L);
        long above = scores.entrySet().stream().filter(e -> e.getKey() != self.userId && e.getValue() > own)
                .mapToLong(Map.Entry::getValue).min().orElse(own);
        JsonObject place = new JsonObject();
        place.addProperty("rank", 1 + scores.entrySet().stream().filter(e -> e.getKey() != self.userId && e.getValue() > own).count());
        place.addProperty("rankDelta", above - own);
        place.addProperty("score", own);
        return place;
    }

    /** Diamonds of the gifts a user received since that time (its charm since then). */
    long receivedSince(long userId, long from) {
        return scores(s -> s.receiverId, null, from, Long.MAX_VALUE).getOrDefault(userId, 0L);
    }

    /**
     * A ranked user as a rank shows it: UserBasicVo, or, for a user hidden on that rank type, the
     * user.rank.anonymous_name setting with no avatar.
     */
    private JsonObject ranked(long userId, int rankType) {
        JsonObject user = profiles.basic(accounts.byId(userId));
        if (hidden(userId, rankType)) {
            user.addProperty("nickname", settings.get("user.rank.anonymous_name", ""));
            user.addProperty("avatar", "");
        }
        return user;
    }

    /** Whether the user hides itself on that rank type. */
    private synchronized boolean hidden(long userId, int rankType) {
        return anonymous.getOrDefault(userId, java.util.Set.of()).contains(rankType);
    }

    /** UserRankVo: the ranked users and the caller's own place (0 when not ranked), score and anonymity. */
    private JsonObject rank(Accounts.User self, int rankType, Function<Sent, Long> whose, long from, long until) {
        return rank(self, rankType, scores(whose, null, from, until));
    }

    /** UserRankVo of scores ranked most first (also the game ranks', rank type -1: no user hidden on them). */
    JsonObject rank(Accounts.User self, int rankType, Map<Long, Long> scores) {
        JsonObject result = new JsonObject();
        JsonArray users = new JsonArray();
        int selfRank = 0;
        long selfScore = 0;
        int rank = 0;
        for (Map.Entry<Long, Long> score : scores.entrySet()) {
            rank++;
            if (score.getKey() == self.userId) {
                selfRank = rank;
                selfScore = score.getValue();
            }
            JsonObject item = new JsonObject();
            item.addProperty("rank", rank);
            item.addProperty("score", score.getValue());
            item.add("user", ranked(score.getKey(), rankType));
            users.add(item);
        }
        result.addProperty("anonymous", hidden(self.userId, rankType) ? 1 : 0);
        result.addProperty("selfRank", selfRank);
        result.addProperty("selfScore", selfScore);
        result.add("users", users);
        return result;
    }

    /**
     * WeekStarResp: shown once the user received gifts this week, with its place among this week's
     * receivers, the diamonds they are worth and how many more it takes to pass the one above.
     */
    private JsonObject weekStar(Accounts.User self) {
        JsonObject result = new JsonObject();
        long above = 0;
        long rank = 0;
        for (Map.Entry<Long, Long> score : scores(s -> s.receiverId, null, startOfWeek(), Long.MAX_VALUE).entrySet()) {
            rank++;
            if (score.getKey() == self.userId) {
                JsonObject base = new JsonObject();
                base.addProperty("rank", rank);
                base.addProperty("score", score.getValue());
                base.addProperty("rankDelta", rank == 1 ? 0 : above - score.getValue() + 1);
                result.add("base", base);
                break;
            }
            above = score.getValue();
        }
        result.addProperty("show", result.has("base"));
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

    /**
     * GET /user/contribution/rank {anchorId, rankType (days: 1, 7 or 30), last, roomId}
     * (UserContributionRank): who sent the anchor gifts (in that room when roomId is given) in the
     * last rankType days up to now, or in the rankType days before them when last is true.
     */
    private JsonObject contributionRank(BackendServer.Call call) throws BackendServer.Refused {
        long anchorId = Long.parseLong(call.required("anchorId"));
        int days = Integer.parseInt(call.required("rankType"));
        boolean last = "true".equals(call.param("last"));
        long from = startOfDay(last ? 1 - 2 * days : 1 - days);
        Map<Long, Long> scores = scores(s -> s.receiverId == anchorId ? s.senderId : null, call.param("roomId"), from,
                last ? startOfDay(1 - days) : Long.MAX_VALUE);
        JsonObject result = new JsonObject();
        result.addProperty("income", scores.values().stream().mapToLong(Long::longValue).sum());
        result.addProperty("coinType", Payer.DIAMONDS);
        result.add("ranks", ranks(scores));
        return result;
    }

    /**
     * GET /user/agency/member/indicators (and /search {searchText}: members whose number or name
     * contains it): the members of the caller's agency (who joined with its invite code,
     * Profiles) as AgencyMemberIndicatorResp, with today's income (diamonds of the gifts they
     * received today) and the room they are live in, if any; most income first.
     */
    private JsonObject indicators(BackendServer.Call call, Accounts.User owner) throws BackendServer.Refused {
        String search = call.param("searchText");
        List<JsonObject> rows = new ArrayList<>();
        for (long memberId : profiles.members(owner.userId).keySet()) {
            JsonObject member = profiles.basic(accounts.byId(memberId));
            if (search != null && !member.get("nickname").getAsString().contains(search)
                    && !member.get("userNumber").getAsString().contains(search)) {
                continue;
            }
            JsonObject indicator = new JsonObject();
            indicator.addProperty("todayIncome", receivedSince(memberId, startOfDay(0)));
            Map<String, Object> room = liveRooms.get().stream().filter(vars -> String.valueOf(memberId)
                    .equals(String.valueOf(vars.get("userId")))).findFirst().orElse(Map.of());
            JsonObject row = new JsonObject();
            row.add("indicator", indicator);
            row.add("memberUser", member);
            row.addProperty("roomId", room.get("roomId") == null ? null : String.valueOf(room.get("roomId")));
            row.addProperty("liveType", (Number) room.get("type"));
            row.add("roomType", com.google.gson.JsonNull.INSTANCE);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.getAsJsonObject("indicator").get("todayIncome").getAsLong(),
                a.getAsJsonObject("indicator").get("todayIncome").getAsLong()));
        return Live.page(call, rows);
    }

    /**
     * GET /user/invite/be/list: the users who joined with the caller's invite code, newest first
     * (ListResultUserInviteGuestResp: when, and the diamonds of the gifts they received); /be/rewards their
     * rewards (ListResultUserInviteRewardResp: the user.invite.reward_percent share of the gifts
     * each received and sent today, settled at the end of the UTC day).
     */
    private JsonObject invited(BackendServer.Call call, Accounts.User inviter, boolean rewards) throws BackendServer.Refused {
        long percent = Long.parseLong(settings.get("user.invite.reward_percent", "0"));
        List<JsonObject> rows = new ArrayList<>();
        profiles.members(inviter.userId).forEach((guestId, joined) -> {
            JsonObject row = new JsonObject();
            row.addProperty("createTime", joined);
            row.add("userBasic", profiles.basic(accounts.byId(guestId)));
            if (rewards) {
                long sent = scores(s -> s.senderId, null, startOfDay(0), Long.MAX_VALUE).getOrDefault(guestId, 0L);
                row.addProperty("rewardGainCoin", receivedSince(guestId, startOfDay(0)) * percent / 100);
                row.addProperty("rewardSendGainCoin", sent * percent / 100);
                row.addProperty("settle", 0);
                row.addProperty("settleTime", startOfDay(1));
                row.addProperty("rewardCoinType", Payer.DIAMONDS);
            } else {
                row.addProperty("hisBeans", receivedSince(guestId, 0));
                row.addProperty("coinType", Payer.DIAMONDS);
            }
            rows.add(0, row);
        });
        return Live.page(call, rows);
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

    static long startOfDay(int days) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    static long startOfMonth() {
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
