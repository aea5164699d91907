// Stand-in for the app's REST backend (server side): the sign-in and settings calls beside the
// logins that BackendServer answers - the account's bindings (phone, Gmail, Google) shown on the
// account screen, binding a Google account, deleting one's account, the feedback of the feedback
// screen - and the accounts that may not sign in: banned ones (a test bans them) and deleted
// ones, refused with the app's seal-notice codes and the notice window as ext, and the appeals
// sent from that notice. State in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SignIn {
    /** A banned account tries to sign in (the notice says why). */
    static final int BANNED = 980003005;
    /** A deleted account tries to sign in. */
    static final int DELETED = 980003006;

    /** Binding types as the account screen reads them. */
    static final int PHONE = 0;
    static final int GOOGLE = 1;
    static final int GMAIL = 5;

    /** A refusal that carries the seal notice the app shows (SealAccountExt) as the answer's ext. */
    static final class Sealed extends BackendServer.Refused {
        final Map<String, Object> ext;

        Sealed(int code, String message, Map<String, Object> ext) {
            super(code, message);
            this.ext = ext;
        }
    }

    /** Google account id bound per user. */
    private final Map<Long, String> googleBindings = new HashMap<>();
    /** Why each banned user is banned. */
    private final Map<Long, String> bans = new HashMap<>();
    /** Deleted users and when they were deleted. */
    private final Map<Long, Long> deleted = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> appeals = new ArrayList<>();

    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /user/third/party/binding":
                return bindings(signedIn(user));
            case "POST /user/third/party/binding":
                return bindGoogle(call, signedIn(user));
            case "DELETE /user/terminate":
                return delete(signedIn(user));
            case "POST /user/feedbacks":
                return feedback(call, signedIn(user));
            case "POST /user/appeal":
                return appeal(call);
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

    /** The account's bindings: its phone, Google account and Gmail address, each when it has one. */
    private JsonArray bindings(Accounts.User user) {
        JsonArray list = new JsonArray();
        if (user.phoneNumber != null) {
            list.add(binding(PHONE));
        }
        synchronized (this) {
            if (googleBindings.containsKey(user.userId)) {
                list.add(binding(GOOGLE));
            }
        }
        if (user.gmail != null) {
            list.add(binding(GMAIL));
        }
        return list;
    }

    private static JsonObject binding(int type) {
        JsonObject binding = new JsonObject();
        binding.addProperty("userBindingType", type);
        return binding;
    }

    /**
     * POST third/party/binding (loginType 1 = Google) with the sign-in's id token: there is no Google
     * here to check it with, so the token the sign-in stand-in made is taken; one Google account
     * binds to one user.
     */
    private synchronized JsonElement bindGoogle(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        if (!String.valueOf(GOOGLE).equals(call.param("loginType"))) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "unknown binding type");
        }
        String googleId = call.required("apiId");
        for (Map.Entry<Long, String> bound : googleBindings.entrySet()) {
            if (bound.getValue().equals(googleId) && bound.getKey() != user.userId) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "google account already bound to another account");
            }
        }
        googleBindings.put(user.userId, googleId);
        return new JsonPrimitive(true);
    }

    /** DELETE terminate: the account is deleted; it can no longer sign in. */
    private synchronized JsonElement delete(Accounts.User user) {
        deleted.put(user.userId, System.currentTimeMillis());
        return new JsonPrimitive(true);
    }

    /** POST feedbacks: kept with the sender and time; content and a reply address are needed. */
    private JsonElement feedback(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", user.userId);
        feedback.addProperty("content", call.required("content"));
        feedback.addProperty("email", call.required("email"));
        feedback.add("pics", call.body.has("pics") ? call.body.get("pics") : new JsonArray());
        feedback.addProperty("time", System.currentTimeMillis());
        synchronized (this) {
            feedbacks.add(feedback);
        }
        return new JsonPrimitive(true);
    }

    /**
     * POST appeal (signed out, from the seal notice): kept with the account and time; only a banned
     * or deleted account has a notice to appeal; content and a reply address are needed.
     */
    private JsonElement appeal(BackendServer.Call call) throws BackendServer.Refused {
        long userId;
        try {
            userId = Long.parseLong(call.required("userId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad userId");
        }
        JsonObject appeal = new JsonObject();
        appeal.addProperty("userId", userId);
        appeal.addProperty("uniqueId", call.param("uniqueId"));
        appeal.addProperty("content", call.required("content"));
        appeal.addProperty("email", call.required("email"));
        appeal.add("pics", call.body.has("pics") && !call.body.get("pics").isJsonNull() ? call.body.get("pics") : new JsonArray());
        appeal.addProperty("time", System.currentTimeMillis());
        synchronized (this) {
            if (!bans.containsKey(userId) && !deleted.containsKey(userId)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "nothing to appeal");
            }
            appeals.add(appeal);
        }
        return new JsonPrimitive(true);
    }

    synchronized List<JsonObject> appeals() {
        return new ArrayList<>(appeals);
    }

    synchronized void ban(long userId, String reason) {
        bans.put(userId, reason);
    }

    synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Refuses a sign-in to a banned or deleted account with the notice the app shows. */
    synchronized void checkMaySignIn(Accounts.User user) throws Sealed {
        String reason = bans.get(user.userId);
        if (reason != null) {
            throw new Sealed(BANNED, "account banned",
                    notice(user, "Account banned", "This account is banned: " + reason + ".", true));
        }
        if (deleted.containsKey(user.userId)) {
            throw new Sealed(DELETED, "account deleted",
                    notice(user, "Account deleted", "This account was deleted and can no longer sign in.", false));
        }
    }

    /** The SealAccountExt window: header, content, whether an appeal is offered, the user. */
    private static Map<String, Object> notice(Accounts.User user, String header, String content, boolean appeal) {
        return Map.of("window", Map.of("appeal", appeal, "content", content,
                "payload", Map.of("header", header, "highlight", List.of()), "userId", user.userId));
    }
}
