// Stand-in for the app's paid 1v1 call service (/live/call/ of the REST backend): starting a call
// to another user, answering or refusing it, connecting, the heartbeat check, ending it and
// clearing the end state. The payer is the caller; each begun minute of a connected call costs the
// answerer's call price (Profiles.callPrice), taken when the call connects and then as the
// heartbeat or the end finds a new minute begun; the answerer gains calls.answerer_share percent
// of it in beans. A caller whose diamonds don't cover one minute gets the call in status 420 (the
// app's balance screen) and nobody is called. When a minute can't be paid the call ends. The
// signals the IM server pushes (callStartWait to the answerer; callAnswer, callRefuse and callEnd
// to the other side) go through BackendServer.setCallSignals. Random match (/home/match/): a user who
// starts matching is paired with one already waiting; with nobody waiting, the signed-in users are
// invited (a noticeInviteMatch push naming the matcher). A heartbeat answers the partner once there is
// one; after calls.match_heartbeats heartbeats without one the match is not found (code 983000001,
// on which the app starts matching again). A call started with the match id ends the match; when that
// match was started from the games tab (fromType 6) the call is a game call: its CallVo names the
// first party game of the mini-game engine (party_game_play.* provider 2), both sides load it and,
// once both reported it loaded (zego-game/event 0 "1", business type 1), are told to start it (call
// message 28), which business/start then does. A side turning simultaneous interpretation on or
// off (/live/call/simultaneous) or its camera stream (/live/call/stream-switch) is told to the
// other side as the call message the app reads (15, 30: SendLiveMessage of business type 1), as is the
// answerer's request for the calls.invite_gift gift (/live/call/invite-gift, 37) to the payer. After a
// call its payer is shown sets of calls.labels_shown labels (calls.label.*) and gives the answerer
// the ones picked (Profiles). A game match (type 5) is paired with a game party room of its game
// (any game without one) that has a free game seat, answered as its host; the team match
// (/home/match/join/party) finds a party room whose theme has a free seat. State is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Calls {
    /** Call states as CallVo numbers them. */
    static final int STARTED = 100;
    static final int CONNECTED = 200;
    static final int ENDED = 300;
    /** The caller's balance doesn't cover a minute: the app shows its balance screen. */
    static final int LOW_BALANCE = 420;

    private static final long MINUTE_MS = 60_000L;

    static final class Call {
        final long id;
        final long senderId;
        final long answerId;
        final int fromType;
        final long price;
        int status;
        /** A game call's party game and the engine's game, null otherwise. */
        Integer gameType;
        String gameMiniId;
        /** Who reported the game loaded; whether it started. */
        final java.util.Set<Long> loaded = new java.util.HashSet<>();
        boolean gameStarted;
        /** The label sets shown after the call so far. */
        int labelSets;
        /** When the call connected (server clock), 0 before. */
        long getTime;
        long endTime;
        /** Minutes paid so far, and what they cost and earned. */
        long minutes;
        long payCoin;
        long gainCoin;

        Call(long id, long senderId, long answerId, int fromType, long price, int status) {
            this.id = id;
            this.senderId = senderId;
            this.answerId = answerId;
            this.fromType = fromType;
            this.price = price;
            this.status = status;
        }
    }

    private final BackendSettings settings;
    private final Accounts accounts;
    private final Payer payer;
    private final Profiles profiles;
    private final Party party;
    private final long share;
    private final int matchHeartbeats;
    private final Map<Long, Call> calls = new HashMap<>();
    private long lastId;
    volatile BackendServer.CallSignals signals = (userId, command, data) -> { };

    Calls(BackendSettings settings, Accounts accounts, Payer payer, Profiles profiles, Party party) {
        this.settings = settings;
        this.accounts = accounts;
        this.payer = payer;
        this.profiles = profiles;
        this.party = party;
        this.share = Long.parseLong(settings.get("calls.answerer_share", "50"));
        this.matchHeartbeats = Integer.parseInt(settings.get("calls.match_heartbeats", "2"));
    }

    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "POST /live/call/start":
            case "POST /live/call/compensation-start":
                return start(signedIn(user), accounts.byId(Long.parseLong(call.required("otherId"))),
                        Integer.parseInt(call.param("fromType") == null ? "0" : call.param("fromType")),
                        call.param("matchId") == null ? null : Long.parseLong(call.param("matchId")));
            case "POST /live/call/answer":
                return answer(signedIn(user), Long.parseLong(call.required("callId")),
                        Integer.parseInt(call.required("operation")));
            case "POST /live/call/connect": {
                Call c = connect(signedIn(user), Long.parseLong(call.required("callId")));
                JsonObject result = new JsonObject();
                result.addProperty("getTime", c.getTime);
                return result;
            }
            case "POST /live/call/check": {
                Call c = check(signedIn(user), Long.parseLong(call.required("callId")));
                JsonObject result = new JsonObject();
                result.addProperty("free", false);
                result.add("messages", new com.google.gson.JsonArray());
                result.addProperty("getTime", c.getTime);
                return result;
            }
            case "POST /live/call/end":
                return end(signedIn(user), Long.parseLong(call.required("callId")));
            case "POST /live/call/simultaneous":
            case "POST /live/call/stream-switch": {
                Call c = of(Long.parseLong(call.required("callId")), signedIn(user));
                JsonObject payload = new JsonObject();
                payload.addProperty("$class", call.path.endsWith("simultaneous")
                        ? "com.ixleto.live.im.sfs.bean.live.payload.SimultaneousStartPayloadBean"
                        : "com.ixleto.live.im.sfs.bean.live.payload.CallStreamSwitchPayloadDto");
                payload.addProperty("open", Boolean.parseBoolean(call.required("open")));
                tell(c, user.userId == c.senderId ? c.answerId : c.senderId, call.path.endsWith("simultaneous") ? 15 : 30, payload);
                return new JsonPrimitive(true);
            }
            case "POST /live/call/invite-gift": {
                // the answerer asks the payer for the calls.invite_gift gift (call message 37, the app's gift request popup)
                Call c = of(Long.parseLong(call.required("callId")), signedIn(user));
                if (c.answerId != user.userId) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "only the answerer asks for a gift");
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("$class", "com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPopupPayloadDto");
                payload.add("gift", payer.gift(Long.parseLong(settings.get("calls.invite_gift", "1001"))));
                tell(c, c.senderId, 37, payload);
                return new JsonPrimitive(true);
            }
            case "GET /live/call/label":
                return labels(signedIn(user), Long.parseLong(call.required("callId")));
            case "POST /live/call/label": {
                Call c = of(Long.parseLong(call.required("callId")), signedIn(user));
                if (c.senderId != user.userId || c.status != ENDED) {
                    throw new BackendServer.Refused(BackendServer.REFUSED, "only the caller labels an ended call");
                }
                java.util.List<Long> labels = new java.util.ArrayList<>();
                call.body.getAsJsonArray("labels").forEach(l -> labels.add(l.getAsLong()));
                profiles.label(c.answerId, labels);
                return new JsonPrimitive(true);
            }
            case "POST /live/party-game/business/zego-game/event":
                return gameEvent(signedIn(user), Long.parseLong(call.required("businessId")),
                        Integer.parseInt(call.required("event")), call.required("value"));
            case "POST /live/party-game/business/start":
                return gameStart(signedIn(user), Long.parseLong(call.required("businessId")));
            case "POST /home/match/start":
                return matchStart(signedIn(user), Integer.parseInt(call.required("type")),
                        Integer.parseInt(call.required("fromType")), call.param("gameType"));
            case "GET /home/match/join/party": {
                JsonObject resp = new JsonObject();
                resp.addProperty("matchId", 0);
                JsonArray rooms = party.partyPage(call, signedIn(user), vars -> ((Number) vars.get("userId")).longValue() != user.userId
                        && partySeatFree(vars)).getAsJsonArray("list");
                if (rooms.size() > 0) {
                    resp.add("user", rooms.get(0));
                }
                return resp;
            }
            case "GET /home/match/message": {
                // MatchMessageResp: how many others are matching now
                signedIn(user);
                JsonObject resp = new JsonObject();
                resp.addProperty("freeCount", 0);
                synchronized (this) {
                    resp.addProperty("message", matches.values().stream()
                            .filter(m -> m.endType == 0 && m.userId != user.userId).count() + " matching now");
                }
                return resp;
            }
            case "POST /home/match/heartbeat":
                return heartbeat(call, signedIn(user), Long.parseLong(call.required("matchId")));
            case "POST /home/match/end":
                matchEnd(signedIn(user), Long.parseLong(call.required("matchId")), Integer.parseInt(call.required("endType")));
                return new JsonPrimitive(true);
            case "GET /home/match/procedural-animation":
                signedIn(user);
                return new com.google.gson.JsonArray();
            case "DELETE /live/call/end-state":
                signedIn(user);
                return new JsonPrimitive(true);
            default:
                return null;
        }
    }

    /** A call from user to other: status 100 and callStartWait to the answerer, or 420 when a minute can't be paid. */
    synchronized JsonObject start(Accounts.User user, Accounts.User other, int fromType, Long matchId) throws BackendServer.Refused {
        if (other == null || other.userId == user.userId) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such user to call");
        }
        long price = profiles.callPrice(other.userId);
        int status = payer.wallet(user.userId).get(Payer.DIAMONDS) < price ? LOW_BALANCE : STARTED;
        Call c = new Call(++lastId, user.userId, other.userId, fromType, price, status);
        calls.put(c.id, c);
        if (matchId != null && matches.containsKey(matchId)) {
            matches.get(matchId).endType = 2;
            if (matches.get(matchId).fromType == GAMES_TAB) {
                settings.withPrefix("party_game_play.").entrySet().stream().filter(e -> e.getValue().startsWith("2,"))
                        .findFirst().ifPresent(game -> {
                            c.gameType = Integer.parseInt(game.getKey());
                            c.gameMiniId = game.getValue().split(",")[1].trim();
                        });
            }
        }
        if (status == STARTED) {
            signals.send(other.userId, "callStartWait", signal(c, user));
        }
        return startResp(c, user);
    }

    /** The answerer takes (operation 1) or refuses the call; the caller hears callAnswer or callRefuse. */
    synchronized JsonObject answer(Accounts.User user, long callId, int operation) throws BackendServer.Refused {
        Call c = of(callId, user);
        if (c.answerId != user.userId || c.status != STARTED) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "call not waiting for an answer");
        }
        if (operation != 1) {
            c.status = ENDED;
            c.endTime = System.currentTimeMillis();
        }
        signals.send(c.senderId, operation == 1 ? "callAnswer" : "callRefuse", signal(c, user));
        return startResp(c, user);
    }

    /** The first connect of an answered call starts it and pays its first minute. */
    synchronized Call connect(Accounts.User user, long callId) throws BackendServer.Refused {
        Call c = of(callId, user);
        if (c.status == STARTED) {
            c.status = CONNECTED;
            c.getTime = System.currentTimeMillis();
        }
        charge(c, System.currentTimeMillis());
        return c;
    }

    synchronized Call check(Accounts.User user, long callId) throws BackendServer.Refused {
        Call c = of(callId, user);
        charge(c, System.currentTimeMillis());
        return c;
    }

    /** Ends the call (paying the minute begun), tells the other side and answers the call's figures. */
    synchronized JsonObject end(Accounts.User user, long callId) throws BackendServer.Refused {
        Call c = of(callId, user);
        if (c.status != ENDED) {
            charge(c, System.currentTimeMillis());
            if (c.status != ENDED) {
                finish(c, user.userId == c.senderId ? c.answerId : c.senderId);
            }
        }
        return callVo(c, user.userId);
    }

    /** Pays every minute begun since the call connected; a minute the payer can't pay ends the call. */
    private void charge(Call c, long now) {
        if (c.status != CONNECTED) {
            return;
        }
        long due = Math.max(1, (now - c.getTime + MINUTE_MS - 1) / MINUTE_MS);
        while (c.minutes < due) {
            try {
                payer.wallet(c.senderId).take(Payer.DIAMONDS, c.price);
            } catch (BackendServer.Refused poor) {
                c.endTime = now;
                finish(c, c.senderId);
                finish(c, c.answerId);
                return;
            }
            long gain = c.price * share / 100;
            payer.wallet(c.answerId).add(Payer.BEANS, gain);
            c.minutes++;
            c.payCoin += c.price;
            c.gainCoin += gain;
        }
    }

    /** Marks the call ended and pushes callEnd with the figures to one side. */
    private void finish(Call c, long tell) {
        if (c.endTime == 0) {
            c.endTime = System.currentTimeMillis();
        }
        c.status = ENDED;
        signals.send(tell, "callEnd", signal(c, accounts.byId(tell == c.senderId ? c.answerId : c.senderId)));
    }

    private Call of(long callId, Accounts.User user) throws BackendServer.Refused {
        Call c = calls.get(callId);
        if (c == null || (c.senderId != user.userId && c.answerId != user.userId)) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such call");
        }
        return c;
    }

    private static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    /** CallStartResp as the viewer sees it: the answerer's basics and the call. */
    private JsonObject startResp(Call c, Accounts.User viewer) {
        Accounts.User answerer = accounts.byId(c.answerId);
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", answerer.userId);
        answer.addProperty("userNumber", answerer.userNumber);
        answer.addProperty("nickname", answerer.nickname);
        answer.addProperty("createTime", answerer.createTime);
        answer.addProperty("online", accounts.signedIn(answerer) ? 1 : 0);
        JsonObject resp = new JsonObject();
        resp.add("answer", answer);
        resp.add("call", callVo(c, viewer.userId));
        return resp;
    }

    /** CallVo for one side: its own stream is the one it pushes, the other side's the one it plays. */
    private JsonObject callVo(Call c, long viewerId) {
        long other = viewerId == c.senderId ? c.answerId : c.senderId;
        JsonObject vo = new JsonObject();
        vo.addProperty("id", c.id);
        vo.addProperty("senderId", c.senderId);
        vo.addProperty("answerId", c.answerId);
        vo.addProperty("payUserId", c.senderId);
        vo.addProperty("status", c.status);
        vo.addProperty("onlineTime", c.getTime == 0 ? 0 : ((c.endTime == 0 ? System.currentTimeMillis() : c.endTime)
                - c.getTime) / 1000);
        vo.addProperty("payCoin", c.payCoin);
        vo.addProperty("userGainCoin", c.gainCoin);
        if (c.getTime != 0) {
            vo.addProperty("getTime", c.getTime);
        }
        vo.addProperty("pushStreamId", stream(c, viewerId));
        vo.addProperty("playStreamId", stream(c, other));
        vo.addProperty("userFrom", c.fromType);
        if (c.gameType != null) {
            vo.addProperty("gameType", c.gameType);
            vo.addProperty("gameMiniId", c.gameMiniId);
        }
        return vo;
    }

    /** A call message (SendLiveMessage of business type 1 about the call) of a type to one side; the payload names its class. */
    private void tell(Call c, long to, int type, JsonObject payload) {
        String message = BackendServer.liveMessage(1, c.id, type, "", payload, null);
        signals.send(to, "liveMessage", (SFSObject) SFSObject.newFromJsonData(message));
    }

    /** The next set of calls.labels_shown labels for the call's payer (CallLabelRespItem list), going round. */
    private synchronized JsonArray labels(Accounts.User user, long callId) throws BackendServer.Refused {
        Call c = of(callId, user);
        java.util.List<JsonObject> all = profiles.callLabels();
        int shown = Math.min(all.size(), Integer.parseInt(settings.get("calls.labels_shown", "4")));
        JsonArray set = new JsonArray();
        for (int i = 0; i < shown; i++) {
            set.add(all.get((c.labelSets * shown + i) % all.size()));
        }
        c.labelSets++;
        return set;
    }

    /** A side of a game call reports a game event; once both loaded the game (event 0 "1") both are told to start it. */
    synchronized JsonElement gameEvent(Accounts.User user, long callId, int event, String value) throws BackendServer.Refused {
        Call c = of(callId, user);
        if (event == 0 && value.equals("1") && c.gameMiniId != null && c.loaded.add(user.userId) && c.loaded.size() == 2) {
            tell(c, c.senderId, GAME_START, null);
            tell(c, c.answerId, GAME_START, null);
        }
        return new JsonPrimitive(true);
    }

    /** A side starts the game call's game, once both sides loaded it. */
    private synchronized JsonElement gameStart(Accounts.User user, long callId) throws BackendServer.Refused {
        Call c = of(callId, user);
        if (c.gameMiniId == null || c.loaded.size() < 2 || c.status != CONNECTED) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "the game can't start yet");
        }
        c.gameStarted = true;
        return new JsonPrimitive(true);
    }

    /** The call message telling a game call's sides to start the game. */
    private static final int GAME_START = 28;
    /** The games tab's fromType of a match. */
    private static final int GAMES_TAB = 6;

    private static String stream(Call c, long userId) {
        return "call_" + c.id + "_" + userId;
    }

    /** A call signal (CallSignalingMessage) from one user about a call, with the call as the receiver sees it. */
    private SFSObject signal(Call c, Accounts.User from) {
        long to = from.userId == c.senderId ? c.answerId : c.senderId;
        SFSObject data = new SFSObject();
        data.putUtfString("msgId", UUID.randomUUID().toString().replace("-", ""));
        data.putLong("callId", c.id);
        data.putLong("sender", from.userId);
        data.putLong("senderNumber", from.userNumber);
        data.putUtfString("nickname", from.nickname);
        data.putLong("createTime", from.createTime);
        if (to == c.answerId) {
            data.putLong("earnings", c.price * share / 100);
        }
        SFSObject vo = new SFSObject();
        callVo(c, to).entrySet().forEach(e -> {
            JsonPrimitive v = e.getValue().getAsJsonPrimitive();
            if (v.isString()) {
                vo.putUtfString(e.getKey(), v.getAsString());
            } else {
                vo.putLong(e.getKey(), v.getAsLong());
            }
        });
        data.putSFSObject("callVo", vo);
        return data;
    }

    // ---- random match ----

    static final class Match {
        final long id;
        final long userId;
        final int type;
        final int fromType;
        /** A game match's game, null for any. */
        final String gameType;
        final long createTime = System.currentTimeMillis();
        /** The user it was paired with, 0 while waiting. */
        long partnerId;
        int heartbeats;
        /** 0 while on; else how it ended (1 closed, 2 a call started, 3 not found). */
        int endType;

        Match(long id, long userId, int type, int fromType, String gameType) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.fromType = fromType;
            this.gameType = gameType;
        }
    }

    private final Map<Long, Match> matches = new java.util.LinkedHashMap<>();
    private long lastMatchId;

    /** Starts matching: paired with a user already waiting, else the signed-in users are invited. */
    synchronized JsonObject matchStart(Accounts.User user, int type, int fromType, String gameType) {
        Match m = new Match(++lastMatchId, user.userId, type, fromType, gameType);
        Match waiting = null;
        for (Match other : matches.values()) {
            if (other.endType == 0 && other.partnerId == 0 && other.userId != user.userId && type != GAME_MATCH
                    && other.type != GAME_MATCH) {
                waiting = other;
                break;
            }
        }
        matches.put(m.id, m);
        if (waiting != null) {
            waiting.partnerId = user.userId;
            m.partnerId = waiting.userId;
        } else if (type != GAME_MATCH) {
            for (Accounts.User invited : accounts.all()) {
                if (invited.userId != user.userId && accounts.signedIn(invited)) {
                    signals.send(invited.userId, "noticeInviteMatch", invite(m, user, invited));
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("id", m.id);
        resp.addProperty("type", m.type);
        resp.addProperty("userId", m.userId);
        resp.addProperty("createTime", String.valueOf(m.createTime));
        return resp;
    }

    /** The partner once paired (until the match ends); a match still waiting after the heartbeats allowed is not found. */
    synchronized JsonObject heartbeat(BackendServer.Call call, Accounts.User user, long matchId) throws BackendServer.Refused {
        Match m = matches.get(matchId);
        if (m == null || m.userId != user.userId) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such match");
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("matchId", m.id);
        if (m.endType != 0) {
            return resp;
        }
        if (m.type == GAME_MATCH) {
            // the host of a game party room of the game with a free game seat (DisplayUserBean of the party list)
            JsonArray rooms = party.partyPage(call, user, vars -> Integer.valueOf(5).equals(vars.get("type"))
                    && (m.gameType == null || m.gameType.equals(String.valueOf(vars.get("gameType"))))
                    && ((Number) vars.get("userId")).longValue() != user.userId && gameSeatFree(vars)).getAsJsonArray("list");
            if (rooms.size() > 0) {
                resp.addProperty("show", true);
                resp.add("user", rooms.get(0));
            }
        } else if (m.partnerId != 0) {
            resp.addProperty("show", true);
            resp.add("user", displayUser(accounts.byId(m.partnerId)));
        } else if (++m.heartbeats >= matchHeartbeats) {
            m.endType = 3;
            throw new BackendServer.Refused(MATCH_NOT_FOUND, "no match found");
        }
        return resp;
    }

    synchronized void matchEnd(Accounts.User user, long matchId, int endType) {
        Match m = matches.get(matchId);
        if (m != null && m.userId == user.userId && m.endType == 0) {
            m.endType = endType;
        }
    }

    /** A game room's variables: a game seat (gameSite0.. of its gameSite seats) is free. */
    private static boolean gameSeatFree(Map<String, Object> vars) {
        int seats = vars.get("gameSite") instanceof Number ? ((Number) vars.get("gameSite")).intValue() : 0;
        for (int n = 0; n < seats; n++) {
            Object held = vars.get("gameSite" + n);
            if (held == null || String.valueOf(held).isEmpty() || String.valueOf(held).equals("null")) {
                return true;
            }
        }
        return false;
    }

    /** A party room's variables: a guest seat (siteUser1.. of its theme's party.theme.* seats) is free. */
    private boolean partySeatFree(Map<String, Object> vars) {
        String theme = settings.get("party.theme." + vars.get("theme"), null);
        int seats = theme == null ? 0 : Integer.parseInt(theme.split(",")[1].trim());
        for (int n = 1; n < seats; n++) {
            Object held = vars.get("siteUser" + n);
            if (held == null || String.valueOf(held).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The game match's type (the games tab's game pictures). */
    private static final int GAME_MATCH = 5;

    /** The app's "match not found" code (StartMatchActivity starts matching again). */
    static final int MATCH_NOT_FOUND = 983000001;

    private JsonObject displayUser(Accounts.User other) {
        JsonObject base = new JsonObject();
        base.addProperty("userId", other.userId);
        base.addProperty("userNumber", other.userNumber);
        base.addProperty("nickname", other.nickname);
        base.addProperty("createTime", other.createTime);
        JsonObject user = new JsonObject();
        user.add("base", base);
        user.addProperty("actualPrice", profiles.callPrice(other.userId));
        user.addProperty("stayUser", 0);
        user.addProperty("follow", false);
        user.addProperty("sameLanguage", false);
        return user;
    }

    /** A pusher notice (PusherNoticeMessage) whose content is the invite (NoticeMatchMessage) naming the matcher. */
    private SFSObject invite(Match m, Accounts.User matcher, Accounts.User invited) {
        JsonObject content = new JsonObject();
        content.addProperty("matchId", m.id);
        content.add("user", displayUser(matcher));
        content.addProperty("show", true);
        SFSObject data = new SFSObject();
        data.putUtfString("msgId", UUID.randomUUID().toString().replace("-", ""));
        data.putLong("type", 1);
        data.putUtfString("content", content.toString());
        return data;
    }

    /** The calls connected since from (epoch ms): {answerer id, minutes paid}. */
    synchronized java.util.List<long[]> connectedSince(long from) {
        java.util.List<long[]> connected = new java.util.ArrayList<>();
        for (Call call : calls.values()) {
            if (call.getTime >= from && call.getTime > 0) connected.add(new long[]{call.answerId, call.minutes});
        }
        return connected;
    }

    // ---- test hooks ----

    synchronized Call call(long callId) {
        return calls.get(callId);
    }

    /** True while the user is in a call that was started or connected and has not ended (the user's state). */
    synchronized boolean calling(long userId) {
        for (Call c : calls.values()) {
            if ((c.status == STARTED || c.status == CONNECTED) && (c.senderId == userId || c.answerId == userId)) {
                return true;
            }
        }
        return false;
    }

    synchronized Call last() {
        return calls.get(lastId);
    }

    synchronized java.util.List<Match> matches() {
        return new java.util.ArrayList<>(matches.values());
    }
}
