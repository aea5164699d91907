// Stand-in for the activity service of the app's REST backend (/act/, the app's ActService): the
// activity centre (/act/center: the act.* activities of api.properties, ended, not started and in
// progress as of now) and the rooms' activity marquee (/act/activities/scroll/room: the rooms ranked
// by the diamonds of the gifts sent in them (Gifts) while the first activity in progress runs, each
// row naming the room's owner and the activity's page).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Acts {
    private final BackendSettings settings;
    private final Accounts accounts;
    private final Gifts gifts;
    private final Profiles profiles;

    Acts(BackendSettings settings, Accounts accounts, Gifts gifts, Profiles profiles) {
        this.settings = settings;
        this.accounts = accounts;
        this.gifts = gifts;
        this.profiles = profiles;
    }

    /** Answers its paths for a signed-in user; another path of its prefix is not found. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /act/center": {
                JsonObject result = new JsonObject();
                result.add("ended", new JsonArray());
                result.add("notStart", new JsonArray());
                result.add("processing", new JsonArray());
                long now = System.currentTimeMillis();
                for (JsonObject act : activities()) {
                    String group = act.get("endTime").getAsLong() <= now ? "ended"
                            : act.get("startTime").getAsLong() > now ? "notStart" : "processing";
                    result.getAsJsonArray(group).add(act);
                }
                return result;
            }
            case "GET /act/activities/scroll/room":
                call.required("userId");
                return scrollRooms();
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + call.method + " " + call.path);
        }
    }

    /** The act.ID=name,type name,first day,last day (UTC, yyyy-MM-dd),page,banner activities as ActCenterBaseVo, by id. */
    private List<JsonObject> activities() {
        List<JsonObject> list = new ArrayList<>();
        List<Map.Entry<String, String>> entries = new ArrayList<>(settings.withPrefix("act.").entrySet());
        entries.sort((a, b) -> Integer.compare(Integer.parseInt(a.getKey()), Integer.parseInt(b.getKey())));
        for (Map.Entry<String, String> entry : entries) {
            String[] parts = entry.getValue().split(",", -1);
            JsonObject act = new JsonObject();
            act.addProperty("id", Integer.parseInt(entry.getKey()));
            act.addProperty("name", parts[0].trim());
            act.addProperty("typeName", parts[1].trim());
            act.addProperty("startTime", LocalDate.parse(parts[2].trim()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            act.addProperty("endTime", LocalDate.parse(parts[3].trim()).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            act.addProperty("url", parts[4].trim());
            act.addProperty("banner", parts[5].trim());
            list.add(act);
        }
        return list;
    }

    /** ActScrollRankRoomVo rows: the rooms with gifts sent in them while the first running activity runs, highest first. */
    private JsonArray scrollRooms() {
        long now = System.currentTimeMillis();
        JsonArray rows = new JsonArray();
        for (JsonObject act : activities()) {
            long start = act.get("startTime").getAsLong();
            if (start > now || act.get("endTime").getAsLong() <= now) {
                continue;
            }
            for (Map.Entry<Long, Long> room : gifts.roomScores(start, now + 1).entrySet()) {
                Accounts.User owner = accounts.byId(room.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("rank", rows.size() + 1);
                row.addProperty("score", room.getValue());
                row.addProperty("url", act.get("url").getAsString());
                // 1: a room, named by its owner
                row.addProperty("sourceType", 1);
                row.addProperty("objectId", room.getKey());
                row.addProperty("objectUrl", owner == null ? "" : profiles.basic(owner).get("avatar").getAsString());
                rows.add(row);
            }
            break;
        }
        return rows;
    }
}
