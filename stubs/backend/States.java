// Stand-in for the user-state side of the app's REST backend: whom each user observes (POST
// /state/observe, the StateService), the states of users (GET /user/info/state, UserState) computed
// from what the stand-ins know (a user with a sign-in session is online; a user on a seat of a live
// or party room of the room server, the host's included, is living with that room's type and seat; a
// call of Calls started or connected is calling), and the noticeStateChange pushed through the IM
// server (BackendServer.CallSignals) to each observer of a user whose state changed, checked every
// second while anyone observes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

final class States {
    private final Accounts accounts;
    private final Calls calls;
    private final Supplier<List<Map<String, Object>>> liveRooms;
    private final Supplier<BackendServer.CallSignals> signals;
    /** Observer id -> the ids it observes (its last report). */
    private final Map<Long, Set<Long>> observed = new HashMap<>();
    /** The state last told of each observed user, to find changes. */
    private final Map<Long, JsonObject> told = new HashMap<>();
    private ScheduledExecutorService checker;

    States(Accounts accounts, Calls calls, Supplier<List<Map<String, Object>>> liveRooms,
           Supplier<BackendServer.CallSignals> signals) {
        this.accounts = accounts;
        this.calls = calls;
        this.liveRooms = liveRooms;
        this.signals = signals;
    }

    /** Answers its paths for a signed-in user; another path of its prefix is not found. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "POST /state/observe": {
                Set<Long> ids = new LinkedHashSet<>();
                if (call.body.has("observeUserIds") && call.body.get("observeUserIds").isJsonArray()) {
                    call.body.getAsJsonArray("observeUserIds").forEach(id -> ids.add(id.getAsLong()));
                }
                synchronized (this) {
                    observed.put(user.userId, ids);
                    ids.forEach(id -> told.computeIfAbsent(id, this::state));
                    if (checker == null) {
                        checker = Executors.newSingleThreadScheduledExecutor(r -> {
                            Thread t = new Thread(r, "user states");
                            t.setDaemon(true);
                            return t;
                        });
                        checker.scheduleWithFixedDelay(this::tellChanges, 1, 1, TimeUnit.SECONDS);
                    }
                }
                return new JsonPrimitive(true);
            }
            case "GET /user/info/state": {
                JsonArray list = new JsonArray();
                for (String id : call.required("userIds").split(",")) {
                    try {
                        list.add(state(Long.parseLong(id.trim())));
                    } catch (NumberFormatException e) {
                        throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad userIds");
                    }
                }
                return list;
            }
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    /** A user's state now (UserState). */
    JsonObject state(long userId) {
        Accounts.User user = accounts.byId(userId);
        JsonObject state = new JsonObject();
        state.addProperty("userId", userId);
        state.addProperty("online", user != null && accounts.signedIn(user) ? 1 : 0);
        state.addProperty("living", 0);
        state.addProperty("calling", calls.calling(userId) ? 1 : 0);
        for (Map<String, Object> room : liveRooms.get()) {
            Integer seat = PartySeats.seatOf(room, userId);
            if (seat != null) {
                state.addProperty("living", 1);
                state.addProperty("liveType", ((Number) room.get("type")).intValue());
                state.addProperty("partySite", seat);
                break;
            }
        }
        return state;
    }

    /** Pushes noticeStateChange (a UserStateMessage) to the observers of each user whose state changed. */
    private void tellChanges() {
        try {
            Map<Long, JsonObject> changed = new HashMap<>();
            Map<Long, Set<Long>> observers;
            synchronized (this) {
                for (Map.Entry<Long, JsonObject> entry : told.entrySet()) {
                    JsonObject now = state(entry.getKey());
                    if (!now.equals(entry.getValue())) {
                        entry.setValue(now);
                        changed.put(entry.getKey(), now);
                    }
                }
                observers = new HashMap<>(observed);
            }
            observers.forEach((observer, ids) -> {
                for (Long id : new ArrayList<>(ids)) {
                    if (changed.containsKey(id)) {
                        JsonObject message = new JsonObject();
                        message.add("state", changed.get(id));
                        message.addProperty("timestamp", System.currentTimeMillis());
                        SFSObject data = new SFSObject();
                        data.putUtfString("msgId", UUID.randomUUID().toString().replace("-", ""));
                        data.putLong("type", 0L);
                        data.putUtfString("content", message.toString());
                        data.putBool("needAck", false);
                        signals.get().send(observer, "noticeStateChange", data);
                    }
                }
            });
        } catch (RuntimeException e) {
            // a room server or IM push that failed: the next round tries again
        }
    }

    /** Whether the observer's last report named the user. */
    synchronized boolean observes(long observerId, long userId) {
        return observed.getOrDefault(observerId, Set.of()).contains(userId);
    }

    synchronized void stop() {
        if (checker != null) {
            checker.shutdownNow();
        }
    }
}
