// Stand-in for the app's REST backend (profile side of the /user/ service): one's own profile
// (sex, birthday, avatar, country, languages, about-me) as /user/info returns it and
// /user/info/modify changes it, users' basics (/user/info/basic), another user's space
// (/user/info/other) with the relation to the caller, likes (/user/like, /user/likes/v2), the
// follower/fan/like counts of the account, a user's owned shop items of one type
// (/user/backpack/decoration/page, from Payer), invite codes and joining an agency with one
// (/user/invite/...; a user whose code someone joined with owns that agency, ownerAgencyId), the
// wealth/charm level rules of the user.rich.* and user.charm.* settings (/user/richCharm/rule and
// /v2/rule), the week call block list (/live/call/reject-list), and the gifts a
// user received (/payer/total/historical/gifts/received, named after the payer.gift.* settings),
// and the file store an upload goes to (/user/app/upload-url hands out a place under /files/ for
// the announced length and Content-MD5; the app PUTs the file there, and GET serves it back).
// A user's own call price per minute (callPrice: calls.default_price until the user picks one of
// the calls.prices options; /user/app/call/price, /user/info/modify/call-price), which callers see
// and pay, and the labels callers gave the user after calls (the space's labels). A live's face
// detection (/live/faces/detect) takes a picture of the file store.
// Also one's album (/user/photo/album/: at most user.album_photos uploaded pictures, shown on the
// space), the live cover photo (/user/cover-photos/: an uploaded picture checked, then submitted,
// user.cover_submits_per_day times a day), the remarks a user gives others (/user/remark, shown on
// their spaces), complaints (/user/complaint), a nickname someone else has refused with the app's
// code and three free ones offered (/user/three/random/nicknames), the push token
// (/user/push/notice/token) and the user settings (/user/setting/setting/modify, the user.setting.*
// fields with their defaults, carried in /user/info). State is kept in memory per user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Profiles {

    /** What a user set about themself beyond the account; 0 / null until set. */
    static final class Profile {
        int sex;
        Long birthday;
        String avatar;
        String aboutMe;
        String secondCountry;
        int secondCountryHidden;
        String language = "en";
        String secondLanguage;
        boolean nicknameModified;
        boolean birthdayModified;
        boolean countryModified;
        boolean avatarModified;
        /** Who liked this user (ids) and when, in the order liked. */
        final Map<Long, Long> likedBy = new LinkedHashMap<>();
        /** The agency (its owner's user id) this user joined with an invite code, or null, and when. */
        Long agencyId;
        long agencyJoined;
        /** Whose calls this user turned away for a week (ids), and since when. */
        final Map<Long, Long> callsRejected = new LinkedHashMap<>();
        /** Gifts received: gift id -> number. */
        final Map<Long, Long> giftsReceived = new LinkedHashMap<>();
        /** The own album: photo id -> picture URL, in the order added. */
        final Map<Integer, String> photos = new LinkedHashMap<>();
        /** The live cover photo uploaded and not yet submitted, and the one submitted (null until then). */
        String coverUploaded;
        String cover;
        /** The day (epoch day, UTC) of the last cover submits and how many were made on it. */
        long coverDay;
        int coverSubmits;
        /** The remarks this user gave others: their id -> remark. */
        final Map<Long, String> remarks = new HashMap<>();
        /** The push (FCM) token of the user's phone, null until sent. */
        String pushToken;
        /** Settings the user changed (UserSettingDto field -> value); the rest keep their user.setting.* default. */
        final Map<String, Integer> settings = new HashMap<>();
        /** The call price the user picked, null for the default. */
        Long callPrice;
        /** Labels callers gave the user after calls: label id -> times. */
        final Map<Long, Long> labels = new LinkedHashMap<>();
    }

    /** The app's code for a nickname someone else has (InfoUserViewModel then offers random ones). */
    static final int NICKNAME_TAKEN = 980003009;

    /** How long a turned-away caller stays on the week call block list. */
    static final long WEEK_MS = 7 * 24 * 60 * 60 * 1000L;

    private final Accounts accounts;
    private final BackendSettings settings;
    private final Payer payer;
    private final Map<Long, Profile> profiles = new HashMap<>();
    /** Complaints sent (userId, otherUserId, objectId, sourceType, optionType, time), oldest first. */
    private final List<JsonObject> complaints = new ArrayList<>();
    private int nextPhotoId = 1;

    Profiles(Accounts accounts, BackendSettings settings, Payer payer) {
        this.accounts = accounts;
        this.settings = settings;
        this.payer = payer;
    }

    synchronized Profile of(long userId) {
        return profiles.computeIfAbsent(userId, id -> new Profile());
    }

    /** Answers the profile endpoints; null for the paths it doesn't serve. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        switch (key) {
            case "POST /user/info/modify":
            case "POST /user/info/modify/quick":
                return modify(call, signedIn(user));
            case "GET /user/info/other":
                return other(call, signedIn(user));
            case "GET /user/info/basic":
                return basics(call, signedIn(user));
            case "POST /user/like":
                return like(call, signedIn(user));
            case "GET /user/likes/v2":
                return likes(call, signedIn(user));
            case "GET /live/call/reject-list":
                return rejectedCalls(call, signedIn(user));
            case "POST /live/call/reject-list":
                rejectCalls(signedIn(user).userId, byId(call, "userId").userId);
                return new JsonPrimitive(true);
            case "DELETE /live/call/reject-list": {
                long other = byId(call, "otherUserId").userId;
                synchronized (this) {
                    of(signedIn(user).userId).callsRejected.remove(other);
                }
                return new JsonPrimitive(true);
            }
            case "GET /user/invite/inviter/code": {
                JsonObject code = new JsonObject();
                code.addProperty("inviterCode", inviteCode(signedIn(user)));
                return code;
            }
            case "GET /user/invite/v3":
                signedIn(user);
                return basic(inviter(call));
            case "POST /user/invite/v3":
                return joinAgency(call, signedIn(user));
            case "GET /user/invite/list":
                // agencies that invited the user: no agency sends invitations here
                signedIn(user);
                return new JsonArray();
            case "GET /user/richCharm/rule":
                signedIn(user);
                return richCharmRule();
            case "GET /user/richCharm/v2/rule": {
                signedIn(user);
                JsonObject rules = new JsonObject();
                rules.add("rich", levelRules("user.rich."));
                rules.add("charm", levelRules("user.charm."));
                return rules;
            }
            case "GET /user/backpack/decoration/page":
                signedIn(user);
                return decorations(call, call.param("userId") == null ? user : byId(call, "userId"));
            case "GET /payer/total/historical/gifts/received":
                signedIn(user);
                return giftsReceived(byId(call, "userId"));
            case "GET /user/app/upload-url":
                return uploadUrl(call, signedIn(user));
            case "GET /user/photo/album/upload/pre-check":
                albumRoom(signedIn(user));
                return new JsonPrimitive(true);
            case "POST /user/photo/album/upload":
                return addPhoto(call, signedIn(user));
            case "DELETE /user/photo/album/remove": {
                int id = intParam(call, "photoId", 0);
                synchronized (this) {
                    if (of(signedIn(user).userId).photos.remove(id) == null) {
                        throw new BackendServer.Refused(BackendServer.REFUSED, "no such photo");
                    }
                }
                return new JsonPrimitive(true);
            }
            case "GET /user/cover-photos/upload/pre":
                if (coverSubmitsLeft(of(signedIn(user).userId)) == 0) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "no cover changes left today");
                }
                return new JsonPrimitive(true);
            case "POST /user/cover-photos/upload":
            case "POST /user/cover-photos/submit":
                return cover(call, signedIn(user));
            case "GET /user/cover-photos/photo":
                return coverState(of(signedIn(user).userId));
            case "POST /user/remark":
            case "PUT /user/remark": {
                Accounts.User other = byId(call, "otherId");
                synchronized (this) {
                    of(signedIn(user).userId).remarks.put(other.userId, call.body.has("remark") ? call.body.get("remark").getAsString() : "");
                }
                return new JsonPrimitive(true);
            }
            case "POST /user/complaint":
                return complain(call, signedIn(user));
            case "GET /user/three/random/nicknames":
                return randomNicknames(call.required("nickname"));
            case "POST /user/push/notice/token":
                synchronized (this) {
                    of(signedIn(user).userId).pushToken = call.required("fcmToken");
                }
                return new JsonPrimitive(true);
            case "POST /user/setting/setting/modify": {
                String field = settings.get("user.setting." + intParam(call, "type", 0), null);
                if (field == null) {
                    throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "no such setting");
                }
                synchronized (this) {
                    of(signedIn(user).userId).settings.put(field.split(",")[0].trim(), intParam(call, "open", 0));
                }
                return new JsonPrimitive(true);
            }
            case "GET /user/app/call/price":
                return callPriceResp(signedIn(user));
            case "POST /user/info/modify/call-price": {
                long price = Long.parseLong(call.required("callPrice"));
                if (!callPrices().contains(price)) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "not a call price on offer");
                }
                synchronized (this) {
                    of(signedIn(user).userId).callPrice = price;
                }
                return new JsonPrimitive(true);
            }
            case "POST /live/faces/detect":
                signedIn(user);
                if (uploaded(call.required("url")) == null) {
                    throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such picture");
                }
                return new JsonPrimitive(true);
            default:
                return null;
        }
    }

    private static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    private Accounts.User byId(BackendServer.Call call, String name) throws BackendServer.Refused {
        Accounts.User other;
        try {
            other = accounts.byId(Long.parseLong(call.required(name)));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
        if (other == null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no such user");
        }
        return other;
    }

    /** Adds the profile fields of UserResp (and the account's counts) to a user's JSON. */
    void fill(Accounts.User user, JsonObject result) {
        Profile profile = of(user.userId);
        synchronized (this) {
            result.addProperty("sex", profile.sex);
            result.addProperty("birthday", profile.birthday);
            result.addProperty("avatar", profile.avatar);
            result.addProperty("nicknameModified", profile.nicknameModified ? 1 : 0);
            result.addProperty("birthdayModified", profile.birthdayModified ? 1 : 0);
            result.addProperty("countryModified", profile.countryModified ? 1 : 0);
            result.addProperty("avatarModified", profile.avatarModified ? 1 : 0);
            JsonObject vo = new JsonObject();
            vo.addProperty("aboutMe", profile.aboutMe);
            vo.addProperty("secondCountry", profile.secondCountry);
            vo.addProperty("secondCountryHidden", profile.secondCountryHidden);
            vo.addProperty("language", profile.language);
            vo.addProperty("secondLanguage", profile.secondLanguage);
            vo.addProperty("agencyId", profile.agencyId);
            vo.addProperty("callPrice", callPrice(user.userId));
            // a user whose invite code someone joined with owns that agency
            vo.addProperty("ownerAgencyId", members(user.userId).isEmpty() ? null : user.userId);
            result.add("profile", vo);
            // UserSettingDto: each user.setting.TYPE=field,default as the user set it; no live room
            // translation is offered here (simulInterpret 0)
            JsonObject setting = new JsonObject();
            setting.addProperty("simulInterpret", 0);
            for (String value : settings.withPrefix("user.setting.").values()) {
                String[] parts = value.split(",");
                setting.addProperty(parts[0].trim(), profile.settings.getOrDefault(parts[0].trim(), Integer.parseInt(parts[1].trim())));
            }
            result.add("setting", setting);
        }
        if (result.has("account")) {
            counts(user, result.getAsJsonObject("account"));
        }
    }

    private void counts(Accounts.User user, JsonObject account) {
        account.addProperty("fans", accounts.fansOf(user).size());
        synchronized (accounts) {
            account.addProperty("followers", user.following.size());
        }
        synchronized (this) {
            account.addProperty("likes", of(user.userId).likedBy.size());
        }
    }

    /**
     * POST /user/info/modify (and /quick, the gender popup's QuickModifyBean): sets the fields the
     * request carries; a birthday comes as year-month-day and is kept as the UTC start of that day.
     */
    private JsonElement modify(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Profile profile = of(user.userId);
        String nickname = call.param("nickname");
        String birthday = call.param("birthday");
        Long birthdayMillis = null;
        if (birthday != null) {
            String[] parts = birthday.split("-");
            try {
                birthdayMillis = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                        Integer.parseInt(parts[2])).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            } catch (RuntimeException e) {
                throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad birthday");
            }
        }
        Integer sex = call.param("sex") == null ? null : intParam(call, "sex", 0);
        if (nickname != null && nicknameTaken(nickname, user)) {
            // the app's "name taken" code: it then asks for random nicknames
            throw new BackendServer.Refused(NICKNAME_TAKEN, "this nickname is taken");
        }
        synchronized (this) {
            if (nickname != null && !nickname.equals(user.nickname)) {
                user.nickname = nickname;
                profile.nicknameModified = true;
            }
            if (birthdayMillis != null) {
                profile.birthday = birthdayMillis;
                // the quick profile (gender popup) sends a default birthday the user didn't pick
                profile.birthdayModified = !"1".equals(call.param("defaultBirthday"));
            }
            if (call.param("avatar") != null) {
                if (!files.containsKey(call.param("avatar"))) {
                    throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "avatar not uploaded");
                }
                profile.avatar = call.param("avatar");
                profile.avatarModified = true;
            }
            if (call.param("secondCountry") != null) {
                profile.secondCountry = call.param("secondCountry");
                profile.secondCountryHidden = 0;
                profile.countryModified = true;
            }
            if ("1".equals(call.param("secondCountryHidden"))) {
                profile.secondCountryHidden = 1;
                profile.countryModified = true;
            }
            if (sex != null) {
                profile.sex = sex;
            }
            if (call.param("aboutMe") != null) {
                profile.aboutMe = call.param("aboutMe");
            }
            if (call.param("language") != null) {
                profile.language = call.param("language");
            }
            if (call.param("secondLanguage") != null) {
                profile.secondLanguage = call.param("secondLanguage");
            }
        }
        // a non-null result: the screens' success handlers (and manualRequest) take a non-null value
        return new JsonPrimitive(true);
    }

    /** GET /user/info/other?otherId: another user's space (InfoOtherResp) as the caller sees it. */
    private JsonObject other(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Accounts.User other = byId(call, "otherId");
        boolean blockedMe;
        boolean followed;
        boolean blocked;
        synchronized (accounts) {
            blockedMe = other.blocked.contains(self.userId);
            followed = self.following.contains(other.userId);
            blocked = self.blocked.contains(other.userId);
        }
        if (blockedMe) {
            // the app's "other blocked you" code
            throw new BackendServer.Refused(980004004, "blocked by this user");
        }
        Profile profile = of(other.userId);
        JsonObject result = new JsonObject();
        JsonObject account = new JsonObject();
        JsonObject vo = new JsonObject();
        JsonObject relation = new JsonObject();
        synchronized (this) {
            result.addProperty("sex", profile.sex);
            result.addProperty("userId", other.userId);
            result.addProperty("userNumber", other.userNumber);
            result.addProperty("nickname", other.nickname);
            result.addProperty("online", 0);
            result.addProperty("avatar", profile.avatar == null ? "" : profile.avatar);
            result.addProperty("birthday", profile.birthday);
            result.addProperty("createTime", other.createTime);
            vo.addProperty("aboutMe", profile.aboutMe);
            vo.addProperty("country", profile.secondCountryHidden == 1 ? null : profile.secondCountry);
            vo.addProperty("language", profile.language);
            vo.addProperty("sameLanguage", profile.language.equals(of(self.userId).language));
            vo.addProperty("secondLanguage", profile.secondLanguage);
            relation.addProperty("liked", profile.likedBy.containsKey(self.userId));
            result.add("gifts", giftsReceived(other));
        }
        account.addProperty("charms", 0);
        account.addProperty("richs", 0);
        account.addProperty("visits", 0);
        counts(other, account);
        relation.addProperty("followed", followed);
        relation.addProperty("blocked", blocked);
        JsonObject flag = new JsonObject();
        flag.addProperty("official", 0);
        flag.addProperty("sameRegion", false);
        result.add("account", account);
        result.add("flag", flag);
        result.add("labels", labels(other.userId));
        JsonArray photos = new JsonArray();
        synchronized (this) {
            profile.photos.forEach((id, url) -> {
                JsonObject photo = new JsonObject();
                photo.addProperty("photoId", id);
                photo.addProperty("url", url);
                photo.addProperty("status", 1);
                photos.add(photo);
            });
            if (profile.cover != null) {
                JsonObject cover = new JsonObject();
                // 1: the cover is shown (UserSpaceUiChangeProxy shows a cover of status 1)
                cover.addProperty("status", 1);
                cover.addProperty("currentStatus", 1);
                cover.addProperty("url", profile.cover);
                result.add("coverPhoto", cover);
            }
            String remark = of(self.userId).remarks.get(other.userId);
            if (remark != null) {
                JsonObject remarkVo = new JsonObject();
                remarkVo.addProperty("remark", remark);
                result.add("remark", remarkVo);
            }
        }
        result.add("photos", photos);
        result.add("profile", vo);
        result.add("relation", relation);
        // the call button's per-minute price (UserOtherCallVo), as the call stand-in (Calls) charges it
        JsonObject callOffer = new JsonObject();
        callOffer.addProperty("callPrice", callPrice(other.userId));
        callOffer.addProperty("actualPrice", callPrice(other.userId));
        callOffer.addProperty("calling", false);
        result.add("call", callOffer);
        return result;
    }

    /** POST /user/like: the caller likes otherUserId (once). */
    private JsonElement like(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Accounts.User other = byId(call, "otherUserId");
        if (other == self) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not allowed on oneself");
        }
        synchronized (this) {
            of(other.userId).likedBy.putIfAbsent(self.userId, System.currentTimeMillis());
        }
        return new JsonPrimitive(true);
    }

    /** GET /user/likes/v2: one page (ListResp of UserLikesVo) of who liked the caller, newest first. */
    private JsonObject likes(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        List<Map.Entry<Long, Long>> likes;
        synchronized (this) {
            likes = new ArrayList<>(of(self.userId).likedBy.entrySet());
        }
        java.util.Collections.reverse(likes);
        int pageNumber = intParam(call, "pageNumber", 0);
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        int from = Math.min(likes.size(), pageNumber * pageSize);
        int to = Math.min(likes.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> like : likes.subList(from, to)) {
            Accounts.User liker = accounts.byId(like.getKey());
            JsonObject item = new JsonObject();
            item.add("userBasic", basic(liker));
            item.addProperty("createTime", like.getValue());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < likes.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", likes.size());
        result.addProperty("totalPage", (likes.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** GET /user/info/basic?userIds=1,2: those users as UserBasicVo, unknown ids left out. */
    private JsonArray basics(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        JsonArray list = new JsonArray();
        for (String id : call.required("userIds").split(",")) {
            try {
                Accounts.User user = accounts.byId(Long.parseLong(id.trim()));
                if (user != null) {
                    list.add(basic(user));
                }
            } catch (NumberFormatException e) {
                throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad userIds");
            }
        }
        return list;
    }

    /** A user as UserBasicVo. */
    JsonObject basic(Accounts.User user) {
        Profile profile = of(user.userId);
        JsonObject basic = new JsonObject();
        basic.addProperty("userId", user.userId);
        basic.addProperty("userNumber", user.userNumber);
        basic.addProperty("nickname", user.nickname);
        basic.addProperty("createTime", user.createTime);
        synchronized (this) {
            basic.addProperty("sex", profile.sex);
            basic.addProperty("avatar", profile.avatar == null ? "" : profile.avatar);
            basic.addProperty("birthday", profile.birthday);
            basic.addProperty("language", profile.language);
            basic.addProperty("country", profile.secondCountryHidden == 1 ? null : profile.secondCountry);
        }
        return basic;
    }

    /**
     * GET backpack/decoration/page?packageType&userId: one page of the shop items of that object
     * type the user owns (Payer), as UserBackpackDecorationResp.
     */
    private JsonArray decorations(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        int type = intParam(call, "packageType", 0);
        int pageNumber = intParam(call, "pageNumber", 0);
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        List<Payer.Owned> owned = new ArrayList<>();
        for (Payer.Owned item : payer.owned(user.userId)) {
            if (item.objectType == type) {
                owned.add(item);
            }
        }
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (Payer.Owned item : owned.subList(Math.min(owned.size(), pageNumber * pageSize),
                Math.min(owned.size(), pageNumber * pageSize + pageSize))) {
            String[] parts = settings.get("payer.shop." + item.shopId, ",,,").split(",", -1);
            JsonObject decoration = new JsonObject();
            decoration.addProperty("backpackId", item.shopId);
            decoration.addProperty("decorationId", item.objectId);
            decoration.addProperty("decorationType", item.objectType);
            decoration.addProperty("displayUrl", "");
            decoration.addProperty("name", parts[2].trim());
            decoration.addProperty("expireDays", Math.max(0, (item.expiresAt - now) / 86_400_000L));
            decoration.addProperty("received", false);
            decoration.addProperty("useStatus", 0);
            list.add(decoration);
        }
        return list;
    }

    /**
     * The wealth or charm level rules (UserRichCharmConfigVo groups) of the settings with this
     * prefix: GROUP=level:score:reward text;... , groups in order, each with its level and score range.
     */
    /**
     * RichCharmBean: the levels of the user.rich.* and user.charm.* rules (level, score) and each
     * level's rewards, by level.
     */
    private JsonObject richCharmRule() {
        JsonObject bean = new JsonObject();
        for (String kind : new String[] {"rich", "charm"}) {
            JsonArray levels = new JsonArray();
            JsonObject explains = new JsonObject();
            for (JsonElement group : levelRules("user." + kind + ".")) {
                for (JsonElement level : group.getAsJsonObject().getAsJsonArray("levelConfig")) {
                    JsonObject item = new JsonObject();
                    item.add("level", level.getAsJsonObject().get("level"));
                    item.add("value", level.getAsJsonObject().get("score"));
                    levels.add(item);
                    explains.add(level.getAsJsonObject().get("level").getAsString(), level.getAsJsonObject().get("rewards"));
                }
            }
            bean.add(kind + "Level", levels);
            bean.add(kind + "LevelRewardExplains", explains);
        }
        return bean;
    }

    private JsonArray levelRules(String prefix) {
        List<Map.Entry<String, String>> groups = new ArrayList<>(settings.withPrefix(prefix).entrySet());
        groups.sort((a, b) -> Integer.compare(Integer.parseInt(a.getKey()), Integer.parseInt(b.getKey())));
        JsonArray result = new JsonArray();
        for (Map.Entry<String, String> group : groups) {
            JsonArray levels = new JsonArray();
            long minLevel = Long.MAX_VALUE;
            long maxLevel = Long.MIN_VALUE;
            long minScore = Long.MAX_VALUE;
            long maxScore = Long.MIN_VALUE;
            for (String entry : group.getValue().split(";")) {
                String[] parts = entry.split(":", 3);
                long level = Long.parseLong(parts[0].trim());
                long score = Long.parseLong(parts[1].trim());
                JsonObject reward = new JsonObject();
                reward.addProperty("content", parts[2].trim());
                reward.addProperty("ext", "");
                reward.addProperty("photoUrl", "");
                // 0: a text reward
                reward.addProperty("rewardType", 0);
                reward.addProperty("title", parts[2].trim());
                JsonArray rewards = new JsonArray();
                rewards.add(reward);
                JsonObject vo = new JsonObject();
                vo.addProperty("level", level);
                vo.addProperty("score", score);
                vo.add("rewards", rewards);
                levels.add(vo);
                minLevel = Math.min(minLevel, level);
                maxLevel = Math.max(maxLevel, level);
                minScore = Math.min(minScore, score);
                maxScore = Math.max(maxScore, score);
            }
            JsonObject config = new JsonObject();
            config.addProperty("icon", "");
            config.add("levelConfig", levels);
            config.addProperty("minLevel", minLevel);
            config.addProperty("maxLevel", maxLevel);
            config.addProperty("minScore", minScore);
            config.addProperty("maxScore", maxScore);
            result.add(config);
        }
        return result;
    }

    /** A user's invite code: the user number in base 36, upper case (the code field takes capitals). */
    static String inviteCode(Accounts.User user) {
        return Long.toString(user.userNumber, 36).toUpperCase();
    }

    /** The user whose invite code the request names; refused when no one has it. */
    private Accounts.User inviter(BackendServer.Call call) throws BackendServer.Refused {
        String code = call.required("inviteCode");
        try {
            Accounts.User inviter = accounts.byUserNumber(Long.parseLong(code, 36));
            if (inviter != null) {
                return inviter;
            }
        } catch (NumberFormatException e) {
            // not a code anyone has
        }
        throw new BackendServer.Refused(BackendServer.REFUSED, "no such invite code");
    }

    /** POST /user/invite/v3: the caller joins the agency of the invite code's owner (UserInviteResp). */
    private JsonObject joinAgency(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        Accounts.User inviter = inviter(call);
        if (inviter == self) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not allowed on oneself");
        }
        join(self.userId, inviter.userId);
        JsonObject result = new JsonObject();
        // 1: joined an agency (the screen's "joined the guild" message)
        result.addProperty("inviteType", 1);
        return result;
    }

    /** A user joins the agency of an invite code's owner. */
    synchronized void join(long userId, long ownerId) {
        of(userId).agencyId = ownerId;
        of(userId).agencyJoined = System.currentTimeMillis();
    }

    /** The members of a user's agency (who joined with its invite code) and when they joined, in joining order. */
    synchronized Map<Long, Long> members(long ownerId) {
        List<Map.Entry<Long, Profile>> joined = new ArrayList<>();
        profiles.entrySet().stream().filter(e -> Long.valueOf(ownerId).equals(e.getValue().agencyId)).forEach(joined::add);
        joined.sort((a, b) -> Long.compare(a.getValue().agencyJoined, b.getValue().agencyJoined));
        Map<Long, Long> members = new LinkedHashMap<>();
        joined.forEach(e -> members.put(e.getKey(), e.getValue().agencyJoined));
        return members;
    }

    /** Puts a caller on a user's week call block list (as the call screen's week block popup does). */
    synchronized void rejectCalls(long userId, long otherUserId) {
        of(userId).callsRejected.put(otherUserId, System.currentTimeMillis());
    }

    synchronized List<Long> callsRejected(long userId) {
        return new ArrayList<>(of(userId).callsRejected.keySet());
    }

    /** GET /live/call/reject-list: one page (ListResp of UserBasicVo) of the callers turned away this week. */
    private JsonObject rejectedCalls(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        List<Accounts.User> users = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (this) {
            of(self.userId).callsRejected.values().removeIf(since -> now - since > WEEK_MS);
            users.addAll(accounts.usersOf(of(self.userId).callsRejected.keySet()));
        }
        int pageNumber = intParam(call, "pageNumber", 0);
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        int from = Math.min(users.size(), pageNumber * pageSize);
        int to = Math.min(users.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Accounts.User user : users.subList(from, to)) {
            list.add(basic(user));
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasMore", to < users.size());
        result.add("list", list);
        result.addProperty("pageNumber", pageNumber);
        result.addProperty("pageSize", pageSize);
        result.addProperty("total", users.size());
        result.addProperty("totalPage", (users.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** Records gifts a user received (as a gift sent to them in a room or chat would). */
    synchronized void receive(long userId, long giftId, long number) {
        of(userId).giftsReceived.merge(giftId, number, Long::sum);
    }

    /** The gifts a user received (GiftReceivedResp), named and priced from payer.gift.ID settings. */
    synchronized JsonArray giftsReceived(Accounts.User user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> gift : of(user.userId).giftsReceived.entrySet()) {
            String[] parts = settings.get("payer.gift." + gift.getKey(), ",?,0,0,").split(",", -1);
            JsonObject item = new JsonObject();
            item.addProperty("giftId", gift.getKey());
            item.addProperty("giftName", parts[1].trim());
            item.addProperty("pic", parts[4].trim());
            item.addProperty("num", gift.getValue());
            item.addProperty("coin", Long.parseLong(parts[3].trim()));
            // the same entry read as UserOtherGiftVo on the user's space
            item.addProperty("number", gift.getValue());
            item.addProperty("url", parts[4].trim());
            list.add(item);
        }
        return list;
    }

    private static int intParam(BackendServer.Call call, String name, int fallback) throws BackendServer.Refused {
        try {
            return call.param(name) == null ? fallback : Math.max(0, Integer.parseInt(call.param(name)));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad " + name);
        }
    }

    // ---- album, live cover, complaints and nicknames ----

    /** Refused when the user's album already holds user.album_photos photos. */
    private void albumRoom(Accounts.User user) throws BackendServer.Refused {
        synchronized (this) {
            if (of(user.userId).photos.size() >= Integer.parseInt(settings.get("user.album_photos", "5"))) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "the album is full");
            }
        }
    }

    /** POST photo/album/upload {url}: an uploaded picture joins the caller's album. */
    private JsonElement addPhoto(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        albumRoom(user);
        String url = uploadedFile(call);
        synchronized (this) {
            of(user.userId).photos.put(nextPhotoId++, url);
        }
        return new JsonPrimitive(true);
    }

    /** The request's url, which must be a file of the store. */
    private String uploadedFile(BackendServer.Call call) throws BackendServer.Refused {
        String url = call.required("url");
        synchronized (this) {
            if (!files.containsKey(url)) {
                throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "picture not uploaded");
            }
        }
        return url;
    }

    /** Cover submits the user has left today (user.cover_submits_per_day a UTC day). */
    private synchronized int coverSubmitsLeft(Profile profile) {
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        if (profile.coverDay != today) {
            profile.coverDay = today;
            profile.coverSubmits = 0;
        }
        return Math.max(0, Integer.parseInt(settings.get("user.cover_submits_per_day", "3")) - profile.coverSubmits);
    }

    /**
     * POST cover-photos/upload {url} keeps an uploaded picture as the cover to submit (status 8: it
     * passed the check); POST cover-photos/submit makes it the user's cover, one of the day's submits.
     */
    private JsonObject cover(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Profile profile = of(user.userId);
        boolean upload = call.path.endsWith("/upload");
        String url = upload ? uploadedFile(call) : null;
        synchronized (this) {
            if (upload) {
                profile.coverUploaded = url;
            } else if (profile.coverUploaded == null || coverSubmitsLeft(profile) == 0) {
                throw new BackendServer.Refused(BackendServer.REFUSED,
                        profile.coverUploaded == null ? "no cover uploaded" : "no cover changes left today");
            } else {
                profile.cover = profile.coverUploaded;
                profile.coverUploaded = null;
                profile.coverSubmits++;
            }
            JsonObject result = coverState(profile);
            if (upload) {
                result.addProperty("status", 8);
                result.addProperty("url", url);
            }
            return result;
        }
    }

    /** UserCoverResp: the submitted cover (status 1 when there is one) and the submits left today. */
    private synchronized JsonObject coverState(Profile profile) {
        JsonObject result = new JsonObject();
        result.addProperty("status", profile.cover == null ? -1 : 1);
        result.addProperty("url", profile.cover);
        result.addProperty("allowedUpload", coverSubmitsLeft(profile) > 0);
        result.addProperty("remainingUploadTimes", coverSubmitsLeft(profile));
        return result;
    }

    /** POST /user/complaint: kept with the reported user, the room or call, what and why. */
    private JsonElement complain(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Accounts.User other = byId(call, "otherUserId");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("userId", user.userId);
        complaint.addProperty("otherUserId", other.userId);
        complaint.addProperty("objectId", call.param("objectId"));
        complaint.addProperty("sourceType", intParam(call, "sourceType", 0));
        complaint.addProperty("optionType", intParam(call, "optionType", 0));
        complaint.addProperty("time", System.currentTimeMillis());
        synchronized (this) {
            complaints.add(complaint);
        }
        return new JsonPrimitive(true);
    }

    synchronized List<String> album(long userId) {
        return new ArrayList<>(of(userId).photos.values());
    }

    /** For the test hooks: a user's submitted cover, push token, or the remark it gave otherId. */
    synchronized String extras(long userId, long otherId, String what) {
        Profile profile = of(userId);
        return what.equals("cover") ? profile.cover : what.equals("pushToken") ? profile.pushToken : profile.remarks.get(otherId);
    }

    synchronized List<JsonObject> complaints() {
        return new ArrayList<>(complaints);
    }

    private boolean nicknameTaken(String nickname, Accounts.User self) {
        for (Accounts.User other : accounts.all()) {
            if (other != self && nickname.trim().equalsIgnoreCase(other.nickname)) {
                return true;
            }
        }
        return false;
    }

    /** Three free nicknames (RandomNameResp) made of the wanted one and a random number. */
    private JsonArray randomNicknames(String nickname) {
        JsonArray names = new JsonArray();
        java.util.Random random = new java.util.Random();
        while (names.size() < 3) {
            String name = nickname.trim() + (10 + random.nextInt(990));
            JsonObject item = new JsonObject();
            item.addProperty("nickname", name);
            if (!nicknameTaken(name, null) && !names.contains(item)) {
                names.add(item);
            }
        }
        return names;
    }

    // ---- uploads: /user/app/upload-url and the file store ----

    /** An upload place handed out and not yet filled: its owner, length and Content-MD5. */
    private record Pending(long userId, int length, String md5, long expires) {
    }

    /** How long an upload place stays open. */
    static final long UPLOAD_MS = 10 * 60 * 1000L;

    private final Map<String, Pending> pending = new HashMap<>();
    /** The uploaded files by their URL. */
    private final Map<String, byte[]> files = new HashMap<>();
    private volatile String filesBase;

    /** Serves the file store under /files/ of the given server (the upload PUT and the GET). */
    void serveFiles(com.sun.net.httpserver.HttpServer http) {
        http.createContext("/files/", this::file);
        filesBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
        // the static files of the OSS base (config.ossUrl) that the app fetches: placeholder PAG files
        for (String path : settings.get("files.pag", "").split(",")) {
            if (!path.isBlank()) files.put(filesBase + path.trim(), "PAG".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        }
    }

    /** UploadUrlResp: where to PUT the file and the URL it is shown under (the same place here). */
    private JsonObject uploadUrl(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String name = call.required("fileName");
        int length = intParam(call, "length", 0);
        String md5 = call.required("md5");
        String url = filesBase + user.userId + "/" + java.util.UUID.randomUUID() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        long expires = System.currentTimeMillis() + UPLOAD_MS;
        synchronized (this) {
            pending.put(url, new Pending(user.userId, length, md5, expires));
        }
        JsonObject result = new JsonObject();
        result.addProperty("fileName", name);
        result.addProperty("uploadUrl", url);
        result.addProperty("path", url);
        result.addProperty("expiredTime", expires);
        return result;
    }

    /** PUT fills a place handed out (length and Content-MD5 must match); GET returns a stored file. */
    private void file(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        try (exchange) {
            String url = filesBase + exchange.getRequestURI().getRawPath().substring("/files/".length());
            byte[] body = exchange.getRequestBody().readAllBytes();
            int status = 200;
            byte[] answer = new byte[0];
            synchronized (this) {
                if (exchange.getRequestMethod().equals("PUT")) {
                    Pending place = pending.get(url);
                    String md5 = exchange.getRequestHeaders().getFirst("Content-MD5");
                    if (place == null || place.expires() < System.currentTimeMillis()) {
                        status = 403;
                    } else if (body.length != place.length() || !place.md5().equals(md5) || !place.md5().equals(md5Of(body))) {
                        status = 400;
                    } else {
                        pending.remove(url);
                        files.put(url, body);
                    }
                } else if (exchange.getRequestMethod().equals("GET") && files.containsKey(url)) {
                    answer = files.get(url);
                    exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                } else {
                    status = 404;
                }
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) {
                exchange.getResponseBody().write(answer);
            }
        }
    }

    private static String md5Of(byte[] bytes) {
        try {
            return java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("MD5").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- call price and call labels ----

    /** The call prices a user may pick (calls.prices). */
    List<Long> callPrices() {
        List<Long> prices = new ArrayList<>();
        for (String price : settings.get("calls.prices", "60").split(",")) {
            prices.add(Long.parseLong(price.trim()));
        }
        return prices;
    }

    /** What a minute of a call to the user costs: the user's pick, else calls.default_price. */
    synchronized long callPrice(long userId) {
        Long picked = of(userId).callPrice;
        return picked != null ? picked : Long.parseLong(settings.get("calls.default_price", "60"));
    }

    /** CallPriceResp: the user's price, the prices on offer (as the rule list, with the answerer's beans a minute) and beans. */
    private JsonObject callPriceResp(Accounts.User user) {
        long price = callPrice(user.userId);
        JsonArray offered = new JsonArray();
        JsonArray rules = new JsonArray();
        for (long option : callPrices()) {
            JsonObject item = new JsonObject();
            item.addProperty("price", option);
            item.addProperty("setting", option == price);
            offered.add(item);
            JsonObject rule = item.deepCopy();
            rule.addProperty("beans", option * Long.parseLong(settings.get("calls.answerer_share", "50")) / 100);
            rules.add(rule);
        }
        long beans = payer.wallet(user.userId).get(Payer.BEANS);
        JsonObject resp = new JsonObject();
        resp.addProperty("price", price);
        resp.add("priceList", offered);
        resp.add("ruleList", rules);
        resp.addProperty("beans", beans);
        resp.addProperty("beansTotal", beans);
        resp.addProperty("payBeans", 0);
        resp.addProperty("payBeansTotal", 0);
        resp.add("beansInstruction", new JsonArray());
        resp.add("ratingInstruction", new JsonArray());
        JsonObject indicator = new JsonObject();
        indicator.add("indicators", new JsonArray());
        indicator.addProperty("todayCount", 0);
        resp.add("indicator", indicator);
        JsonObject liveTime = new JsonObject();
        liveTime.addProperty("liveTime", 0);
        liveTime.addProperty("waitTime", 0);
        liveTime.addProperty("partyTime", 0);
        resp.add("liveTime", liveTime);
        return resp;
    }

    /** The call labels (calls.label.ID = type,name) in id order: CallLabelRespItem {label, name, type}. */
    List<JsonObject> callLabels() {
        List<JsonObject> labels = new ArrayList<>();
        settings.withPrefix("calls.label.").forEach((id, value) -> {
            String[] parts = value.split(",", 2);
            JsonObject label = new JsonObject();
            label.addProperty("label", Integer.parseInt(id));
            label.addProperty("name", parts[1].trim());
            label.addProperty("type", Integer.parseInt(parts[0].trim()));
            labels.add(label);
        });
        labels.sort((a, b) -> a.get("label").getAsInt() - b.get("label").getAsInt());
        return labels;
    }

    /** A caller gives the user these labels after a call. */
    synchronized void label(long userId, List<Long> labelIds) {
        labelIds.forEach(id -> of(userId).labels.merge(id, 1L, Long::sum));
    }

    /** The user's labels as the space shows them (UserOtherLabelVo {labelId, labelName, number}). */
    synchronized JsonArray labels(long userId) {
        JsonArray list = new JsonArray();
        for (JsonObject label : callLabels()) {
            Long number = of(userId).labels.get(label.get("label").getAsLong());
            if (number != null) {
                JsonObject item = new JsonObject();
                item.addProperty("labelId", label.get("label").getAsLong());
                item.addProperty("labelName", label.get("name").getAsString());
                item.addProperty("number", number);
                list.add(item);
            }
        }
        return list;
    }

    /** The file stored under a URL, or null. */
    synchronized byte[] uploaded(String url) {
        return files.get(url);
    }

    /** Stores a picture as the user's avatar, as an upload and a profile change would; returns its URL. */
    synchronized String setAvatar(long userId, byte[] picture) {
        String url = filesBase + userId + "/avatar.jpg";
        files.put(url, picture);
        of(userId).avatar = url;
        return url;
    }
}
