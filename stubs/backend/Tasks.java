// Stand-in for the task centre of the app's user service (/user/task/list/v2, /user/task/receive,
// and the red dot of /user/task/new, asked by BackendServer):
// the user's tasks of the shop.task.* settings, each done when the user has bought the set number
// of shop items (Payer's owned items), and their diamond rewards, which a user claims once; the
// seven-day sign-in strip of the shop.login_day.* settings, by the account's age.
// State is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Tasks {
    /** Reward status as the app reads it: in progress, done and unclaimed, claimed. */
    private static final int IN_PROGRESS = 0;
    private static final int CLAIMABLE = 1;
    private static final int CLAIMED = 2;

    private final BackendSettings settings;
    private final Payer payer;
    /** Per user, the task ids whose reward was claimed. */
    private final Map<Long, Set<Long>> claimed = new HashMap<>();

    Tasks(BackendSettings settings, Payer payer) {
        this.settings = settings;
        this.payer = payer;
    }

    /** Answers the task calls of the signed-in user; null for paths served elsewhere. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        if (!key.equals("GET /user/task/list/v2") && !key.equals("POST /user/task/receive")) {
            return null;
        }
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return key.startsWith("GET") ? list(user) : receive(call, user);
    }

    /** shop.task.ID = name,shop items to buy,reward diamonds. */
    private Map<Long, String[]> tasks() {
        Map<Long, String[]> tasks = new TreeMap<>();
        settings.withPrefix("shop.task.").forEach((id, value) -> tasks.put(Long.parseLong(id), value.split(",")));
        return tasks;
    }

    private synchronized int status(long userId, long taskId, long value, long total) {
        if (claimed.getOrDefault(userId, Set.of()).contains(taskId)) {
            return CLAIMED;
        }
        return value >= total ? CLAIMABLE : IN_PROGRESS;
    }

    private JsonObject list(Accounts.User user) {
        long bought = payer.owned(user.userId).size();
        JsonArray userTasks = new JsonArray();
        tasks().forEach((id, parts) -> {
            long total = Long.parseLong(parts[1].trim());
            long value = Math.min(bought, total);
            String reward = parts[2].trim();
            JsonObject progress = new JsonObject();
            progress.addProperty("displayText", reward);
            progress.addProperty("explain", "");
            progress.addProperty("rewardExplainType", 0);
            progress.addProperty("status", status(user.userId, id, value, total));
            progress.addProperty("taskId", id);
            progress.addProperty("text", reward);
            progress.addProperty("total", total);
            progress.addProperty("value", value);
            JsonArray rewards = new JsonArray();
            rewards.add(progress);
            JsonObject task = new JsonObject();
            task.addProperty("progressType", 0);
            task.add("explain", JsonNull.INSTANCE);
            task.addProperty("name", parts[0].trim());
            task.addProperty("photoUrl", "");
            task.addProperty("rewardAmount", Long.parseLong(reward));
            task.addProperty("rewardExplainType", 0);
            task.addProperty("rewardIconUrl", "");
            task.add("rewards", rewards);
            task.addProperty("total", total);
            task.addProperty("value", value);
            userTasks.add(task);
        });
        JsonObject active = new JsonObject();
        active.add("tasks", new JsonArray());
        active.addProperty("total", 0);
        active.addProperty("value", 0);
        active.add("weekTasks", new JsonArray());
        active.addProperty("weekTotal", 0);
        active.addProperty("weekValue", 0);
        JsonObject result = new JsonObject();
        result.add("activeTask", active);
        result.add("agencyTasks", tasksOf(new JsonArray()));
        result.add("dailyTask", tasksOf(loginDays(user)));
        result.add("rewardExplains", new JsonObject());
        result.add("userTasks", tasksOf(userTasks));
        return result;
    }

    /** Whether the user has a reward to claim (the task centre's red dot). */
    boolean hasClaimable(Accounts.User user) {
        long bought = payer.owned(user.userId).size();
        for (Map.Entry<Long, String[]> task : tasks().entrySet()) {
            if (status(user.userId, task.getKey(), bought, Long.parseLong(task.getValue()[1].trim())) == CLAIMABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * The seven-day sign-in strip, shop.login_day.DAY = reward title: days before the account's
     * current day are done (2), its current day is today's (1), later days are to come (0).
     */
    private JsonArray loginDays(Accounts.User user) {
        long today = Math.min(7, (System.currentTimeMillis() - user.createTime) / (24 * 60 * 60 * 1000L) + 1);
        JsonArray days = new JsonArray();
        new TreeMap<>(settings.withPrefix("shop.login_day.")).forEach((day, title) -> {
            long number = Long.parseLong(day);
            JsonObject json = new JsonObject();
            json.addProperty("day", number);
            json.addProperty("rewardTitle", title.trim());
            json.addProperty("status", number < today ? 2 : number == today ? 1 : 0);
            days.add(json);
        });
        return days;
    }

    private static JsonObject tasksOf(JsonArray tasks) {
        JsonObject vo = new JsonObject();
        vo.add("tasks", tasks);
        return vo;
    }

    /** Claims the named tasks' rewards, or every claimable one when no ids are sent. */
    private JsonObject receive(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        Set<Long> asked = null;
        if (call.body.has("taskIds") && call.body.get("taskIds").isJsonArray()) {
            asked = new HashSet<>();
            for (JsonElement id : call.body.getAsJsonArray("taskIds")) {
                asked.add(id.getAsLong());
            }
        }
        long bought = payer.owned(user.userId).size();
        JsonArray rewards = new JsonArray();
        for (Map.Entry<Long, String[]> task : tasks().entrySet()) {
            long id = task.getKey();
            long total = Long.parseLong(task.getValue()[1].trim());
            if (asked != null && !asked.contains(id) || status(user.userId, id, bought, total) != CLAIMABLE) {
                continue;
            }
            long diamonds = Long.parseLong(task.getValue()[2].trim());
            synchronized (this) {
                claimed.computeIfAbsent(user.userId, u -> new HashSet<>()).add(id);
            }
            payer.wallet(user.userId).add(Payer.DIAMONDS, diamonds);
            JsonObject reward = new JsonObject();
            reward.addProperty("displayText", String.valueOf(diamonds));
            reward.add("icon", JsonNull.INSTANCE);
            reward.addProperty("text", task.getValue()[0].trim());
            rewards.add(reward);
        }
        if (rewards.size() == 0) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no reward to claim");
        }
        payer.tellAccount(call, user.userId);
        JsonObject result = new JsonObject();
        result.add("rewards", rewards);
        return result;
    }
}
