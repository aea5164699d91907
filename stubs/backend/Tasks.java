// Stand-in for the task centre of the app's user service (/user/task/list/v2, /user/task/receive,
// and the red dot of /user/task/new, asked by BackendServer):
// the user's tasks of the shop.task.* settings, each done when the user has bought the set number
// of shop items (Payer's owned items), and their diamond rewards, which a user claims once; the
// active value (the active points of the tasks claimed) and its stages (shop.active.* settings),
// whose diamond rewards a user receives once each (/user/task/active/receive); the seven-day
// sign-in strip of the shop.login_day.* settings, by the account's age; a host's tasks of the
// shop.agency_task.* settings, with their explanations. A super host (as the
// server's upgrade made it; the account's category says so) has a daily target (the
// shop.super_host_target setting): the diamonds of gifts it received today (Gifts' charm) against
// the target, its reward received once a day (/user/task/super-host/target/reward), and a text the
// host changes a set number of times a day (target/text); it shows in the task centre, in
// /user/task/super-host/list and, for the host or its viewers, in /user/task/super-host/target.
// Days are counted in UTC. State is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
    private final Gifts gifts;
    /** Per user, the task ids whose reward was claimed. */
    private final Map<Long, Set<Long>> claimed = new HashMap<>();
    /** Per user, the active stages (their values) whose reward was received. */
    private final Map<Long, Set<Long>> activeReceived = new HashMap<>();

    /** A super host's target: its text, how often it changed and when the reward was received (UTC days). */
    private static final class Target {
        String text;
        long textDay;
        int textChanges;
        long rewardDay = -1;
    }

    /** The super hosts and their targets. */
    private final Map<Long, Target> superHosts = new HashMap<>();

    Tasks(BackendSettings settings, Payer payer, Gifts gifts) {
        this.settings = settings;
        this.payer = payer;
        this.gifts = gifts;
    }

    /** Answers the task calls of the signed-in user; null for paths served elsewhere. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        String key = call.method + " " + call.path;
        if (!key.equals("GET /user/task/list/v2") && !key.equals("POST /user/task/receive")
                && !call.path.startsWith("/user/task/super-host/") && !key.equals("POST /user/task/active/receive")) {
            return null;
        }
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        switch (key) {
            case "GET /user/task/list/v2":
                return list(user);
            case "POST /user/task/receive":
                return receive(call, user);
            case "POST /user/task/active/receive":
                return receiveActive(call, user);
            case "GET /user/task/super-host/list": {
                JsonObject result = new JsonObject();
                result.add("targetTask", targetTask(user.userId));
                return result;
            }
            case "GET /user/task/super-host/target": {
                // AnchorTaskWrapperBean: the anchor's target (the caller's own without one)
                JsonObject result = new JsonObject();
                result.add("task", targetTask(call.param("anchorId") == null ? user.userId
                        : Long.parseLong(call.param("anchorId"))).get("task"));
                return result;
            }
            case "POST /user/task/super-host/target/reward":
                return targetReward(call, user);
            case "PUT /user/task/super-host/target/text":
                return targetText(call.required("targetText"), user);
            default:
                throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no endpoint " + key);
        }
    }

    /** shop.task.ID = name,shop items to buy,reward diamonds,active points. */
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
            userTasks.add(taskOf(id, 0, parts[0].trim(), JsonNull.INSTANCE, parts[2].trim(),
                    status(user.userId, id, value, total), total, value));
        });
        JsonObject active = new JsonObject();
        long points = activeValue(user.userId);
        JsonArray stages = new JsonArray();
        activeStages().forEach((value, diamonds) -> {
            JsonObject stage = new JsonObject();
            stage.addProperty("completedIcon", "");
            stage.addProperty("processingIcon", "");
            stage.addProperty("receivedIcon", "");
            stage.add("rewards", rewardsOf(diamonds));
            stage.addProperty("rewardText", String.valueOf(diamonds));
            stage.addProperty("rewardTitle", String.valueOf(diamonds));
            stage.addProperty("status", activeReceived(user.userId).contains(value) ? CLAIMED : points >= value ? CLAIMABLE : IN_PROGRESS);
            stage.addProperty("value", value);
            stages.add(stage);
        });
        active.addProperty("expiredTime", String.valueOf(day(1) * DAY_MS));
        active.add("tasks", stages);
        active.addProperty("total", activeStages().isEmpty() ? 0 : activeStages().lastKey());
        active.addProperty("value", points);
        active.add("weekTasks", new JsonArray());
        active.addProperty("weekTotal", 0);
        active.addProperty("weekValue", 0);
        JsonObject result = new JsonObject();
        result.add("activeTask", active);
        result.add("agencyTasks", tasksOf(agencyTasks()));
        result.add("dailyTask", tasksOf(loginDays(user)));
        result.add("rewardExplains", new JsonObject());
        result.add("userTasks", tasksOf(userTasks));
        result.add("targetTask", targetTask(user.userId));
        return result;
    }

    /**
     * shop.agency_task.ID = progress type (0 plain, 1 progress),name,explanation: a host's tasks (none
     * done), as the anchor tab lists them; none where the settings hold none.
     */
    private JsonArray agencyTasks() {
        JsonArray list = new JsonArray();
        settings.withPrefix("shop.agency_task.").forEach((id, value) -> {
            String[] parts = value.split(",", 3);
            list.add(taskOf(Long.parseLong(id), Long.parseLong(parts[0].trim()), parts[1].trim(),
                    new JsonPrimitive(parts[2].trim()), "1", IN_PROGRESS, 1, 0));
        });
        return list;
    }

    /** A task of the centre's lists, with its one reward of that many diamonds as its progress. */
    private static JsonObject taskOf(long id, long progressType, String name, JsonElement explain, String reward,
            int status, long total, long value) {
        JsonObject progress = new JsonObject();
        progress.addProperty("displayText", reward);
        progress.addProperty("explain", "");
        progress.addProperty("rewardExplainType", 0);
        progress.addProperty("status", status);
        progress.addProperty("taskId", id);
        progress.addProperty("text", reward);
        progress.addProperty("total", total);
        progress.addProperty("value", value);
        JsonArray rewards = new JsonArray();
        rewards.add(progress);
        JsonObject task = new JsonObject();
        task.addProperty("progressType", progressType);
        task.add("explain", explain);
        task.addProperty("name", name);
        task.addProperty("photoUrl", "");
        task.addProperty("rewardAmount", Long.parseLong(reward));
        task.addProperty("rewardExplainType", 0);
        task.addProperty("rewardIconUrl", "");
        task.add("rewards", rewards);
        task.addProperty("total", total);
        task.addProperty("value", value);
        return task;
    }

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /** The number of the UTC day that many days from today. */
    private static long day(int days) {
        return System.currentTimeMillis() / DAY_MS + days;
    }

    /** shop.active.VALUE = reward diamonds: the active stages, by value. */
    private TreeMap<Long, Long> activeStages() {
        TreeMap<Long, Long> stages = new TreeMap<>();
        settings.withPrefix("shop.active.").forEach((value, diamonds) -> stages.put(Long.parseLong(value), Long.parseLong(diamonds.trim())));
        return stages;
    }

    private synchronized Set<Long> activeReceived(long userId) {
        return new HashSet<>(activeReceived.getOrDefault(userId, Set.of()));
    }

    /** The user's active value: the active points (shop.task.* fourth field) of the tasks it claimed. */
    private long activeValue(long userId) {
        long points = 0;
        for (Map.Entry<Long, String[]> task : tasks().entrySet()) {
            if (status(userId, task.getKey(), 0, 1) == CLAIMED && task.getValue().length > 3) {
                points += Long.parseLong(task.getValue()[3].trim());
            }
        }
        return points;
    }

    /** One diamond reward as the app lists rewards (UserTaskReward / UserReward). */
    private static JsonArray rewardsOf(long diamonds) {
        JsonObject reward = new JsonObject();
        reward.addProperty("displayText", String.valueOf(diamonds));
        reward.add("icon", JsonNull.INSTANCE);
        reward.addProperty("text", diamonds + " diamonds");
        JsonArray rewards = new JsonArray();
        rewards.add(reward);
        return rewards;
    }

    /**
     * POST /user/task/active/receive {activeValue, dailyTask}: the stage's diamonds, once, when the
     * user's active value reached it; a stage already received, or not reached, is refused.
     */
    private JsonObject receiveActive(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        long value = Long.parseLong(call.required("activeValue"));
        Long diamonds = activeStages().get(value);
        if (diamonds == null || activeValue(user.userId) < value) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "active value not reached");
        }
        synchronized (this) {
            if (!activeReceived.computeIfAbsent(user.userId, u -> new HashSet<>()).add(value)) {
                throw new BackendServer.Refused(BackendServer.REFUSED, "reward already received");
            }
        }
        payer.wallet(user.userId).add(Payer.DIAMONDS, diamonds);
        payer.tellAccount(call, user.userId);
        JsonObject result = new JsonObject();
        result.add("rewards", rewardsOf(diamonds));
        return result;
    }

    /** Makes the user a super host (as the server's upgrade does). */
    synchronized void makeSuperHost(long userId) {
        superHosts.putIfAbsent(userId, new Target());
    }

    /** The account's category (UserCategoryVo) as a super host's answers carry it. */
    synchronized void fillCategory(long userId, JsonObject user) {
        if (!superHosts.containsKey(userId)) {
            return;
        }
        JsonObject category = new JsonObject();
        for (String flag : new String[] {"newMale", "newFemale", "auditUser", "safeUser"}) {
            category.addProperty(flag, false);
        }
        category.addProperty("superHost", true);
        user.add("category", category);
    }

    /** shop.super_host_target = target diamonds,reward diamonds,text changes a day. */
    private long[] targetSetting() {
        String[] parts = settings.get("shop.super_host_target", "0,0,0").split(",");
        return new long[] {Long.parseLong(parts[0].trim()), Long.parseLong(parts[1].trim()), Long.parseLong(parts[2].trim())};
    }

    /** TargetTaskVo: a super host's target today (TargetTask, also read as AnchorTaskProgressBean); no task for others. */
    private synchronized JsonObject targetTask(long userId) {
        JsonObject vo = new JsonObject();
        Target target = superHosts.get(userId);
        if (target == null) {
            vo.add("task", JsonNull.INSTANCE);
            return vo;
        }
        long[] setting = targetSetting();
        long current = Math.min(setting[0], gifts.receivedSince(userId, day(0) * DAY_MS));
        JsonObject text = new JsonObject();
        text.addProperty("text", setting[1] + " diamonds");
        JsonObject task = new JsonObject();
        task.add("explain", JsonNull.INSTANCE);
        task.addProperty("total", setting[0]);
        task.addProperty("current", current);
        task.addProperty("rewardCoinType", Payer.DIAMONDS);
        task.addProperty("rewardValue", setting[1]);
        task.add("rewardText", text);
        task.addProperty("targetText", target.text);
        task.addProperty("endTime", String.valueOf(day(1) * DAY_MS));
        task.addProperty("uploadCurrent", target.textDay == day(0) ? target.textChanges : 0);
        task.addProperty("uploadLimit", setting[2]);
        task.addProperty("status", target.rewardDay == day(0) ? CLAIMED : current >= setting[0] ? CLAIMABLE : IN_PROGRESS);
        vo.add("task", task);
        return vo;
    }

    /** POST target/reward: today's target reward of a super host who reached it, once a day. */
    private JsonElement targetReward(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        JsonElement task = targetTask(user.userId).get("task");
        if (task.isJsonNull() || task.getAsJsonObject().get("status").getAsInt() != CLAIMABLE) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no target reward to receive");
        }
        synchronized (this) {
            superHosts.get(user.userId).rewardDay = day(0);
        }
        payer.wallet(user.userId).add(Payer.DIAMONDS, targetSetting()[1]);
        payer.tellAccount(call, user.userId);
        return new JsonPrimitive(true);
    }

    /** PUT target/text: a super host's new target text, up to the set number of changes a day. */
    private synchronized JsonElement targetText(String text, Accounts.User user) throws BackendServer.Refused {
        Target target = superHosts.get(user.userId);
        if (target == null) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not a super host");
        }
        if (target.textDay != day(0)) {
            target.textDay = day(0);
            target.textChanges = 0;
        }
        if (target.textChanges >= targetSetting()[2]) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "no more changes today");
        }
        target.textChanges++;
        target.text = text;
        return new JsonPrimitive(true);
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
