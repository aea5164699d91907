// Stand-in for the party room settings of the app's REST backend (the room management panel): the
// room's password (/live/live/edit/password: the owner reads, sets and removes it; the room server
// is told the room variable "locked", 1 or 0, and asks PartySeats.joinRefusal for the password); its
// welcome speech (/live/welcome-speech: the owner may change it party.welcome_speech_changes times a
// day; the room info shows it to newcomers; plus-one, a welcome tapped on a newcomer's entry, puts it
// on the room's public screen as the welcomer's message at the newcomer); the room skins
// (/user/room/theme, the party.skin.* settings, a skin opened by the user's VIP level; the one in use
// is the room variable "roomTheme", whose pictures the pre-config's roomTheme holds); the user's DIY
// background slots (/user/party/background, the party.background.* settings: a slot is bought for
// days in diamonds or opened by a VIP level, a picture uploaded to it is saved with the upload's
// token and passes review at once; the one in use is the room variable "background"); the party type
// edit (/live/party/edit/type: a theme, or a game, as the room variables theme / type, gameType,
// gameAsset, gamePrice); the seat emoji groups (party.emoji.* settings); the party tasks
// (/user/task/list, party.task.* settings) and the mic task's report (/user/task/mic-audio/report:
// time on a seat with the mic on, counted between reports while the user is on that seat, at most
// party.mic_report_seconds each). A party room's id is its owner's user id. State is kept in memory
// per room (Party.Room) and per user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.LongUnaryOperator;
import java.util.function.Supplier;

final class PartyRoomSettings {
    /** The longest welcome speech (the edit popup counts to 250). */
    static final int WELCOME_SPEECH_MAX = 250;

    /** A user's DIY background slot: bought until (epoch ms, 0 never bought) and its saved picture. */
    static final class Slot {
        long expiresAt;
        String background;
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Profiles profiles;
    private final Payer payer;
    /** A user's VIP level (0 without VIP). */
    private final LongUnaryOperator vipLevel;
    private final Party party;
    /** The rooms that are on, from the room server: each room's variables and user count. */
    private final Supplier<List<Map<String, Object>>> liveRooms;
    /** The room server the room variables go to; null while none is set. */
    private final Supplier<BackendServer.RoomServer> roomServer;
    /** Per room id, the day (days since the epoch) and how often its welcome speech changed that day. */
    private final Map<Long, long[]> speechChanges = new HashMap<>();
    /** Per user, the skin in use (by name) and the DIY background slot in use (by position). */
    private final Map<Long, String> skinInUse = new HashMap<>();
    private final Map<Long, Integer> backgroundInUse = new HashMap<>();
    /** Per user, its DIY background slots by position, and how many pictures it saved. */
    private final Map<Long, Map<Integer, Slot>> slots = new HashMap<>();
    private final Map<Long, Integer> uploads = new HashMap<>();
    /** Uploaded pictures waiting to be saved, by token: user id, position, picture. */
    private final Map<String, Object[]> pending = new HashMap<>();
    /** Per user, milliseconds on a seat with the mic on today, the day, and its last report (seat, when). */
    private final Map<Long, long[]> micTime = new HashMap<>();

    PartyRoomSettings(BackendSettings settings, Accounts accounts, Profiles profiles, Payer payer, LongUnaryOperator vipLevel,
            Party party, Supplier<List<Map<String, Object>>> liveRooms, Supplier<BackendServer.RoomServer> roomServer) {
        this.settings = settings;
        this.accounts = accounts;
        this.profiles = profiles;
        this.payer = payer;
        this.vipLevel = vipLevel;
        this.party = party;
        this.liveRooms = liveRooms;
        this.roomServer = roomServer;
    }

    /** Answers the room settings paths; null for paths it doesn't serve. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /live/live/edit/password":
                return password(own(call, user));
            case "POST /live/live/edit/password":
                return setPassword(own(call, user), call.required("password"));
            case "DELETE /live/live/edit/password":
                setPassword(own(call, user), null);
                return new JsonPrimitive(true);
            case "GET /live/welcome-speech":
                return welcomeSpeech(own(call, user));
            case "POST /live/welcome-speech":
                return setWelcomeSpeech(own(call, user), call.required("content"));
            case "POST /live/welcome-speech/plus-one":
                return welcome(call, PartySeats.signedIn(user));
            case "GET /user/room/theme":
                return skins(PartySeats.signedIn(user));
            case "PUT /user/room/theme/use":
                return useSkin(call, PartySeats.signedIn(user), own(call, user));
            case "GET /user/party/background":
                return backgrounds(PartySeats.signedIn(user));
            case "POST /user/party/background/buy":
                return buyBackground(call, PartySeats.signedIn(user));
            case "POST /user/party/background/upload":
                return uploadBackground(call, PartySeats.signedIn(user));
            case "POST /user/party/background/save":
                return saveBackground(call.required("token"), PartySeats.signedIn(user));
            case "PUT /user/party/background/use":
                return useBackground(call, PartySeats.signedIn(user));
            case "POST /live/party/edit/type":
                return editType(call, PartySeats.signedIn(user));
            case "GET /live/live/edit/v2/emoji":
                return emojiGroups();
            case "POST /live/live/edit/emoji":
                return sendEmoji(call, PartySeats.signedIn(user));
            case "GET /user/task/list":
                return tasks(PartySeats.signedIn(user));
            case "POST /user/task/mic-audio/report":
                return micReport(call, PartySeats.signedIn(user));
            default:
                return null;
        }
    }

    /** The caller's own party room, named by roomId. */
    private Party.Room own(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        if (PartySeats.signedIn(user) != null && !String.valueOf(user.userId).equals(call.required("roomId"))) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the owner of this room");
        }
        return party.room(user.userId);
    }

    /** LivePasswordResp. */
    private static JsonObject password(Party.Room room) {
        JsonObject result = new JsonObject();
        result.addProperty("password", room.password);
        return result;
    }

    /** Locks the room with the password (null unlocks it); the room server learns "locked". */
    JsonObject setPassword(Party.Room room, String password) throws BackendServer.Refused {
        if (password != null && !password.matches("\\d{4}")) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "The password is 4 digits");
        }
        room.password = password;
        tellRoom(room, "locked", password == null ? 0 : 1);
        return password(room);
    }

    /** Sets a room variable of the room while it is on. */
    void tellRoom(Party.Room room, String name, Object value) {
        BackendServer.RoomServer server = roomServer.get();
        for (Map<String, Object> on : liveRooms.get()) {
            if (server != null && ((Number) on.get("userId")).longValue() == room.ownerId) {
                server.setRoomVariable(room.roomId(), name, value);
            }
        }
    }

    /** Changes of the room's welcome speech today. */
    private synchronized long speechChangesToday(Party.Room room) {
        long[] changes = speechChanges.get(room.ownerId);
        return changes != null && changes[0] == System.currentTimeMillis() / 86_400_000L ? changes[1] : 0;
    }

    /** LiveWelcomeSpeechResp: the speech and whether it may still be changed today. */
    private JsonObject welcomeSpeech(Party.Room room) {
        JsonObject result = new JsonObject();
        result.addProperty("allowedUpload", speechChangesToday(room)
                < Integer.parseInt(settings.get("party.welcome_speech_changes").trim()));
        result.addProperty("content", room.welcomeSpeech);
        result.addProperty("status", 1);
        return result;
    }

    private JsonObject setWelcomeSpeech(Party.Room room, String content) throws BackendServer.Refused {
        if (content.length() > WELCOME_SPEECH_MAX) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "The welcome message is too long");
        }
        synchronized (this) {
            if (!welcomeSpeech(room).get("allowedUpload").getAsBoolean()) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "No changes left today");
            }
            speechChanges.put(room.ownerId, new long[] {System.currentTimeMillis() / 86_400_000L, speechChangesToday(room) + 1});
        }
        room.welcomeSpeech = content;
        return welcomeSpeech(room);
    }
    private static final long DAY = 86_400_000L;

    /** The party room on with this live id (its variables), or refused. */
    private Map<String, Object> liveRoom(BackendServer.Call call) throws BackendServer.Refused {
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), PartySeats.id(call, "liveId"));
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        return room;
    }

    /** The welcomer puts the room's welcome speech on the room's public screen, at the newcomer. */
    private JsonElement welcome(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Map<String, Object> room = liveRoom(call);
        Accounts.User newcomer = accounts.byId(PartySeats.id(call, "toUserId"));
        String speech = party.room(((Number) room.get("userId")).longValue()).welcomeSpeech;
        if (newcomer == null || speech == null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "The room has no welcome message");
        }
        JsonObject at = new JsonObject();
        at.addProperty("userId", newcomer.userId);
        at.addProperty("nickname", newcomer.nickname);
        JsonArray atUsers = new JsonArray();
        atUsers.add(at);
        JsonObject ext = new JsonObject();
        ext.add("user", profiles.basic(self));
        ext.addProperty("atUsers", atUsers.toString());
        ext.addProperty("type", 0);
        // a public message (SendLiveMessage) as the room server sends the room's public screen
        String message = BackendServer.liveMessage(2, ((Number) room.get("liveId")).longValue(), 1, speech, null, ext);
        BackendServer.RoomServer server = roomServer.get();
        if (server != null) {
            for (String user : server.roomUsers(String.valueOf(room.get("userId")))) {
                server.send(user, "liveMessage", message);
            }
        }
        return new JsonPrimitive(true);
    }

    /** party.skin.ID = name,picture,VIP level that opens it. */
    private Map<Integer, String[]> skinSettings() {
        Map<Integer, String[]> skins = new TreeMap<>();
        settings.withPrefix("party.skin.").forEach((id, value) -> skins.put(Integer.parseInt(id), value.split(",")));
        return skins;
    }

    /** UserRoomThemeListResp: the skins, those the user's VIP level opens activated, the one in use marked. */
    private synchronized JsonObject skins(Accounts.User self) {
        JsonArray list = new JsonArray();
        long level = vipLevel.applyAsLong(self.userId);
        skinSettings().forEach((id, parts) -> {
            JsonObject skin = new JsonObject();
            skin.addProperty("activated", level >= Long.parseLong(parts[2].trim()));
            skin.addProperty("name", parts[0].trim());
            skin.addProperty("url", parts[1].trim());
            skin.addProperty("useStatus", parts[0].trim().equals(skinInUse.get(self.userId)) ? 1 : 0);
            list.add(skin);
        });
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The owner puts a skin on its room (useStatus 1) or takes it off; the room learns "roomTheme" (0 none). */
    private JsonElement useSkin(BackendServer.Call call, Accounts.User self, Party.Room room) throws BackendServer.Refused {
        String name = call.required("name");
        boolean use = PartySeats.id(call, "useStatus") == 1;
        for (Map.Entry<Integer, String[]> skin : skinSettings().entrySet()) {
            if (skin.getValue()[0].trim().equals(name)) {
                if (vipLevel.applyAsLong(self.userId) < Long.parseLong(skin.getValue()[2].trim())) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "The skin needs a higher VIP level");
                }
                synchronized (this) {
                    if (use) {
                        skinInUse.put(self.userId, name);
                    } else {
                        skinInUse.remove(self.userId);
                    }
                }
                tellRoom(room, "roomTheme", use ? skin.getKey() : 0);
                return new JsonPrimitive(true);
            }
        }
        throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such skin");
    }

    /** party.background.POSITION = slot type (1 bought, 2 VIP),VIP level,days:diamonds;days:diamonds... */
    private Map<Integer, String[]> slotSettings() {
        Map<Integer, String[]> positions = new TreeMap<>();
        settings.withPrefix("party.background.").forEach((position, value) -> positions.put(Integer.parseInt(position), value.split(",", -1)));
        return positions;
    }

    private synchronized Slot slot(long userId, int position) {
        return slots.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(position, k -> new Slot());
    }

    /** Whether the user may use the slot: a VIP slot by the user's VIP level, another while bought. */
    private boolean opened(long userId, int position, String[] slot) {
        return slot[0].trim().equals("2") ? vipLevel.applyAsLong(userId) >= Long.parseLong(slot[1].trim())
                : slot(userId, position).expiresAt > System.currentTimeMillis();
    }

    /** How many pictures a user may save: normal, VIP and team numbers of party.background_uploads. */
    private int maxUploads(long userId) {
        String[] times = settings.get("party.background_uploads").split(",");
        return Integer.parseInt(times[vipLevel.applyAsLong(userId) > 0 ? 1 : 0].trim());
    }

    /** UserPartyBackgroundListResp: the user's slots and its uploads. */
    private JsonObject backgrounds(Accounts.User self) {
        JsonArray list = new JsonArray();
        slotSettings().forEach((position, conf) -> {
            Slot slot = slot(self.userId, position);
            JsonObject prices = new JsonObject();
            for (String price : conf[2].trim().isEmpty() ? new String[0] : conf[2].trim().split(";")) {
                prices.addProperty(price.split(":")[0].trim(), Long.parseLong(price.split(":")[1].trim()));
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("activated", opened(self.userId, position, conf));
            synchronized (this) {
                vo.addProperty("auditStatus", slot.background != null ? Integer.valueOf(1) : null);
                vo.addProperty("background", slot.background);
                vo.addProperty("expireTime", slot.expiresAt > 0 ? Long.valueOf(slot.expiresAt) : null);
                vo.addProperty("useStatus", Integer.valueOf(position).equals(backgroundInUse.get(self.userId)) ? 1 : 0);
            }
            vo.add("coins", prices);
            vo.addProperty("position", position);
            vo.addProperty("positionType", Long.parseLong(conf[0].trim()));
            list.add(vo);
        });
        String[] times = settings.get("party.background_uploads").split(",");
        JsonObject config = new JsonObject();
        config.addProperty("normalUploadTimes", Integer.parseInt(times[0].trim()));
        config.addProperty("vipUploadTimes", Integer.parseInt(times[1].trim()));
        config.addProperty("teamUploadTimes", Integer.parseInt(times[2].trim()));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("maxUploadTimes", maxUploads(self.userId));
        synchronized (this) {
            result.addProperty("currentUploadTimes", uploads.getOrDefault(self.userId, 0));
        }
        result.add("uploadTimesConfig", config);
        return result;
    }

    /** The user buys a slot for its days in diamonds (coinType 0); a slot still bought runs longer. */
    private JsonElement buyBackground(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        int position = (int) PartySeats.id(call, "position");
        String days = call.required("duration");
        String[] conf = slotSettings().get(position);
        Long price = null;
        for (String option : conf == null || !conf[0].trim().equals("1") ? new String[0] : conf[2].split(";")) {
            if (option.split(":")[0].trim().equals(days)) {
                price = Long.parseLong(option.split(":")[1].trim());
            }
        }
        if (price == null || PartySeats.id(call, "coinType") != Payer.DIAMONDS) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such offer");
        }
        payer.wallet(self.userId).take(Payer.DIAMONDS, price);
        Slot slot = slot(self.userId, position);
        synchronized (this) {
            slot.expiresAt = Math.max(slot.expiresAt, System.currentTimeMillis()) + Long.parseLong(days) * DAY;
        }
        return new JsonPrimitive(true);
    }

    /** A picture uploaded for an opened slot: answers the token that saves it. */
    private JsonElement uploadBackground(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        int position = (int) PartySeats.id(call, "position");
        String[] conf = slotSettings().get(position);
        if (conf == null || !opened(self.userId, position, conf)) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "Open this slot first");
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            if (uploads.getOrDefault(self.userId, 0) >= maxUploads(self.userId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "No uploads left");
            }
            pending.put(token, new Object[] {self.userId, position, call.required("background")});
        }
        return new JsonPrimitive(token);
    }

    /** Saves the uploaded picture to its slot (it passes review at once). */
    private synchronized JsonElement saveBackground(String token, Accounts.User self) throws BackendServer.Refused {
        Object[] upload = pending.get(token);
        if (upload == null || (long) upload[0] != self.userId) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such upload");
        }
        pending.remove(token);
        slot(self.userId, (int) upload[1]).background = (String) upload[2];
        uploads.merge(self.userId, 1, Integer::sum);
        return new JsonPrimitive(true);
    }

    /** The user's room takes a slot's picture as its background (useStatus 1) or drops it; the room learns "background". */
    private JsonElement useBackground(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        int position = (int) PartySeats.id(call, "position");
        boolean use = PartySeats.id(call, "useStatus") == 1;
        String[] conf = slotSettings().get(position);
        String picture;
        synchronized (this) {
            picture = slot(self.userId, position).background;
            if (conf == null || picture == null || !opened(self.userId, position, conf)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "No picture in this slot");
            }
            if (use) {
                backgroundInUse.put(self.userId, position);
            } else {
                backgroundInUse.remove(self.userId);
            }
        }
        tellRoom(party.room(self.userId), "background", use ? picture : "");
        return new JsonPrimitive(true);
    }

    /**
     * The host changes its room's type: 4 a party theme of the party.theme.* settings (the room
     * variable "theme"), 5 a party game with its reward (the room variables type, gameType, gameAsset, gamePrice).
     */
    private JsonElement editType(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Map<String, Object> room = liveRoom(call);
        Party.Room partyRoom = party.room(((Number) room.get("userId")).longValue());
        if (partyRoom.ownerId != self.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
        }
        long type = PartySeats.id(call, "type");
        if (type == 4 && settings.get("party.theme." + call.required("theme")) != null) {
            tellRoom(partyRoom, "theme", Integer.parseInt(call.required("theme")));
        } else if (type == 5 && settings.get("party_game." + call.required("gameType")) != null) {
            tellRoom(partyRoom, "type", 5);
            tellRoom(partyRoom, "gameType", Integer.parseInt(call.required("gameType")));
            tellRoom(partyRoom, "gameAsset", Integer.parseInt(call.required("gameAsset")));
            tellRoom(partyRoom, "gamePrice", Long.parseLong(call.required("gamePrice")));
        } else {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such theme or game");
        }
        return new JsonPrimitive(true);
    }

    /** party.emoji.GROUP = picture,emoji emoji...: List of LiveEmojiGroupResp (an emoji's id is GROUP * 100 + its place). */
    private JsonArray emojiGroups() {
        JsonArray groups = new JsonArray();
        settings.withPrefix("party.emoji.").forEach((id, value) -> {
            String[] parts = value.split(",");
            JsonArray list = new JsonArray();
            String[] emojis = parts[1].trim().split(" ");
            for (int i = 0; i < emojis.length; i++) {
                JsonObject emoji = new JsonObject();
                emoji.addProperty("available", 1);
                emoji.addProperty("emoji", emojis[i]);
                emoji.addProperty("icon", "");
                emoji.addProperty("id", Long.parseLong(id) * 100 + i);
                emoji.addProperty("sortOrder", i);
                emoji.addProperty("type", 1);
                list.add(emoji);
            }
            JsonObject group = new JsonObject();
            group.addProperty("available", 1);
            group.addProperty("id", Long.parseLong(id));
            group.add("list", list);
            group.addProperty("pic", parts[0].trim());
            group.addProperty("sortOrder", Long.parseLong(id));
            groups.add(group);
        });
        return groups;
    }

    /** A user in the live's room sends one of the emojis; refused for an emoji no group holds. */
    private JsonElement sendEmoji(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        liveRoom(call);
        long id = PartySeats.id(call, "id");
        String group = settings.get("party.emoji." + id / 100);
        if (group == null || id % 100 >= group.split(",")[1].trim().split(" ").length) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such emoji");
        }
        return new JsonPrimitive(true);
    }

    /** Milliseconds the user was on a seat with the mic on today. */
    private synchronized long micToday(long userId) {
        long[] time = micTime.get(userId);
        return time != null && time[1] == System.currentTimeMillis() / DAY ? time[0] : 0;
    }

    /** party.task.ID = content,minutes on a seat with the mic on today,reward diamonds: UserTaskListResp (type 1 tasks). */
    JsonObject tasks(Accounts.User self) {
        JsonArray tasks = new JsonArray();
        long minutes = micToday(self.userId) / 60_000L;
        settings.withPrefix("party.task.").forEach((id, value) -> {
            String[] parts = value.split(",");
            long total = Long.parseLong(parts[1].trim());
            JsonObject task = new JsonObject();
            task.addProperty("coinTask", true);
            task.addProperty("completed", minutes >= total);
            task.addProperty("content", parts[0].trim());
            task.addProperty("photoUrl", "");
            task.addProperty("rewardAmount", Long.parseLong(parts[2].trim()));
            task.addProperty("rewardContent", parts[2].trim());
            task.addProperty("rewardPhotoUrl", "");
            task.addProperty("taskCurrent", Math.min(minutes, total));
            task.addProperty("taskTotal", total);
            task.addProperty("taskType", 1);
            tasks.add(task);
        });
        JsonObject result = new JsonObject();
        result.add("tasks", tasks);
        return result;
    }

    /**
     * The user on a seat reports its mic: the time since its last report on that seat today with the
     * mic on (sound level above 0; at most party.mic_report_seconds) counts; refused to a user not on
     * that seat of the live's room.
     */
    private JsonElement micReport(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Map<String, Object> room = PartySeats.roomOfLive(liveRooms.get(), PartySeats.id(call, "liveDetailId"));
        long seat = PartySeats.id(call, "siteId");
        Integer on = room == null ? null : PartySeats.seatOf(room, self.userId);
        if (on == null || on != seat) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not on this seat");
        }
        boolean micOn = Float.parseFloat(call.required("soundLevel")) > 0;
        long now = System.currentTimeMillis();
        long most = Long.parseLong(settings.get("party.mic_report_seconds").trim()) * 1000L;
        synchronized (this) {
            long[] time = micTime.computeIfAbsent(self.userId, k -> new long[4]);
            if (time[1] != now / DAY) {
                time[0] = 0;
                time[1] = now / DAY;
            } else if (time[2] == seat && time[3] > 0) {
                time[0] += Math.min(most, now - time[3]);
            }
            time[2] = seat;
            // a silent mic (level 0: muted or off) ends the span: the time until the next report is not counted
            time[3] = micOn ? now : 0;
        }
        return new JsonPrimitive(true);
    }
}
