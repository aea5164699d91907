// Stand-in for the app's paid 1v1 call service (/live/call/ of the REST backend): starting a call
// to another user, answering or refusing it, connecting, the heartbeat check, ending it and
// clearing the end state. The payer is the caller; each begun minute of a connected call costs the
// calls.price_per_minute diamonds of api.properties, taken when the call connects and then as the
// heartbeat or the end finds a new minute begun; the answerer gains calls.answerer_share percent
// of it in beans. A caller whose diamonds don't cover one minute gets the call in status 420 (the
// app's balance screen) and nobody is called. When a minute can't be paid the call ends. The
// signals the IM server pushes (callStartWait to the answerer; callAnswer, callRefuse and callEnd
// to the other side) go through BackendServer.setCallSignals. Random match (/home/match/): a user who
// starts matching is paired with one already waiting; with nobody waiting, the signed-in users are
// invited (a noticeInviteMatch push naming the matcher). A heartbeat answers the partner once there is
// one; after calls.match_heartbeats heartbeats without one the match is not found (code 983000001,
// on which the app starts matching again). A call started with the match id ends the match. State is
// kept in memory.
package backend;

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

    private final Accounts accounts;
    private final Payer payer;
    private final long price;
    private final long share;
    private final int matchHeartbeats;
    private final Map<Long, Call> calls = new HashMap<>();
    private long lastId;
    volatile BackendServer.CallSignals signals = (userId, command, data) -> { };

    Calls(BackendSettings settings, Accounts accounts, Payer payer) {
        this.accounts = accounts;
        this.payer = payer;
        this.price = Long.parseLong(settings.get("calls.price_per_minute", "60"));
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
            case "POST /home/match/start":
                return matchStart(signedIn(user), Integer.parseInt(call.required("type")));
            case "POST /home/match/heartbeat":
                return heartbeat(signedIn(user), Long.parseLong(call.required("matchId")));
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
        int status = payer.wallet(user.userId).get(Payer.DIAMONDS) < price ? LOW_BALANCE : STARTED;
        Call c = new Call(++lastId, user.userId, other.userId, fromType, price, status);
        calls.put(c.id, c);
        if (matchId != null && matches.containsKey(matchId)) {
            matches.get(matchId).endType = 2;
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
        return vo;
    }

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
        final long createTime = System.currentTimeMillis();
        /** The user it was paired with, 0 while waiting. */
        long partnerId;
        int heartbeats;
        /** 0 while on; else how it ended (1 closed, 2 a call started, 3 not found). */
        int endType;

        Match(long id, long userId, int type) {
            this.id = id;
            this.userId = userId;
            this.type = type;
        }
    }

    private final Map<Long, Match> matches = new java.util.LinkedHashMap<>();
    private long lastMatchId;

    /** Starts matching: paired with a user already waiting, else the signed-in users are invited. */
    synchronized JsonObject matchStart(Accounts.User user, int type) {
        Match m = new Match(++lastMatchId, user.userId, type);
        Match waiting = null;
        for (Match other : matches.values()) {
            if (other.endType == 0 && other.partnerId == 0 && other.userId != user.userId) {
                waiting = other;
                break;
            }
        }
        matches.put(m.id, m);
        if (waiting != null) {
            waiting.partnerId = user.userId;
            m.partnerId = waiting.userId;
        } else {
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
    synchronized JsonObject heartbeat(Accounts.User user, long matchId) throws BackendServer.Refused {
        Match m = matches.get(matchId);
        if (m == null || m.userId != user.userId) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such match");
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("matchId", m.id);
        if (m.endType != 0) {
            return resp;
        }
        if (m.partnerId != 0) {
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
        user.addProperty("actualPrice", price);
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
