// Stand-in for the chat service of the app's REST backend (/chat/, the app's ChatService): each
// user's greeting templates (a text with an optional picture that the user sends to new contacts),
// listed, added, changed and removed. Nobody reviews the templates here, so an added or changed one
// stays "under review" (type 0). It also keeps which pushed messages (their push detail id) each
// user's chat marked read, and when (PUT message/read). Lucky bags are Home's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Chat {
    /** GreetMessage.type: 0 under review, 1 approved, 2 refused. */
    static final int UNDER_REVIEW = 0;

    /** A greeting template as the app's GreetMessage reads it. */
    static final class Greet {
        final int id;
        String photoUrl;
        String content;
        int type = UNDER_REVIEW;

        Greet(int id, String photoUrl, String content) {
            this.id = id;
            this.photoUrl = photoUrl;
            this.content = content;
        }
    }

    private final Map<Long, List<Greet>> greets = new HashMap<>();
    /** Per user, the push detail ids its chat marked read -> the read time it sent. */
    private final Map<Long, Map<Long, Long>> read = new HashMap<>();
    private int nextGreetId = 1;

    synchronized JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path.substring("/chat/".length());
        List<Greet> mine = greets.computeIfAbsent(user.userId, id -> new ArrayList<>());
        switch (key) {
            case "GET greet/template/list": {
                JsonArray list = new JsonArray();
                for (Greet greet : mine) {
                    list.add(json(greet));
                }
                return list;
            }
            case "POST greet/template": {
                Greet greet = new Greet(nextGreetId++, text(call, "photoUrl"), text(call, "content"));
                mine.add(greet);
                return json(greet);
            }
            case "PUT greet/template": {
                Greet greet = find(mine, call.body.has("greetTemplateId") && !call.body.get("greetTemplateId").isJsonNull()
                        ? call.body.get("greetTemplateId").getAsInt() : -1);
                greet.photoUrl = text(call, "photoUrl");
                greet.content = text(call, "content");
                greet.type = UNDER_REVIEW;
                return json(greet);
            }
            case "DELETE greet/template": {
                String id = call.required("greetTemplateId");
                mine.remove(find(mine, Integer.parseInt(id)));
                return JsonNull.INSTANCE;
            }
            case "PUT message/read": {
                try {
                    read.computeIfAbsent(user.userId, id -> new java.util.LinkedHashMap<>())
                            .put(Long.parseLong(call.required("pushDetailId")), Long.parseLong(call.required("readTime")));
                } catch (NumberFormatException e) {
                    throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad pushDetailId or readTime");
                }
                return new com.google.gson.JsonPrimitive(true);
            }
            default:
                return null;
        }
    }

    synchronized Map<Long, Long> read(long userId) {
        return new HashMap<>(read.getOrDefault(userId, Map.of()));
    }

    private static Greet find(List<Greet> mine, int id) throws BackendServer.Refused {
        for (Greet greet : mine) {
            if (greet.id == id) {
                return greet;
            }
        }
        throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no greeting template " + id);
    }

    private static String text(BackendServer.Call call, String name) {
        JsonElement value = call.body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject json(Greet greet) {
        JsonObject result = new JsonObject();
        result.addProperty("id", greet.id);
        result.addProperty("photoUrl", greet.photoUrl);
        result.addProperty("content", greet.content);
        result.addProperty("type", greet.type);
        return result;
    }
}
