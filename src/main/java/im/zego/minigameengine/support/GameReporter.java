/*
 * Builds telemetry events and sends them through one shared static ZegoReporter. initReporter must
 * run first. It chooses a device id and stores it in GameState, replaces any existing reporter,
 * configures batching and retry, and starts the reporter with session tags as JSON. Every report*
 * helper passes alternating key/value arguments to report. report builds a tag map, adds
 * client_time, wraps the map in a body with the event name, and gives the JSON to the reporter.
 * While reporter is null, events are dropped without any error.
 */
package im.zego.minigameengine.support;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import im.zego.connection.ZegoReporter;
import im.zego.connection.entity.ZegoReporterOptions;
import im.zego.minigameengine.json.JsonHelper;
import im.zego.minigameengine.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final public class GameReporter {
    /**
     * Public and mutable; report checks it for null before each send.
     */
    public static ZegoReporter reporter;

    public static void initReporter(long appId, String token, String userId, long startTime) {
        ZegoReporterOptions options = new ZegoReporterOptions();

        Application application = CommonUtils.getCurrentApplication();
        // If ANDROID_ID comes back null, a random UUID is used instead, and a new one is drawn on
        // every init, so the device id then differs between inits.
        String id = Settings.System.getString(application.getContentResolver(), Settings.System.ANDROID_ID);
        if (id != null) {
            options.deviceID = id;
        } else {
            options.deviceID = UUID.randomUUID().toString();
        }

        // Shared through GameState so other code uses the same id that is sent in the tags.
        GameState.deviceId = options.deviceID;

        options.appID = appId;
        options.dbPath = CommonUtils.getStorageDirectory((Context)CommonUtils.getCurrentApplication()).getAbsolutePath();

        // Re-initialising, for example with a new token or user, destroys and clears the earlier
        // reporter before the new one is created.
        if (reporter != null) {
            ZegoReporter.destroyReporter();
            reporter = null;
        }
        reporter = ZegoReporter.createReporter("zegominigame", options);
        reporter.setReportInterval(500);
        reporter.setNtpOffset(20);
        reporter.setPackageItemCount(20);
        reporter.setPackageSizeByte(1024);
        reporter.setRetryInterval(5);
        reporter.setToken(token);
        reporter.setUrl("https://logreport.example/tlog");
        reporter.setWaitNtpTimeout(5);
        Map<String, Object> tags = new HashMap<>();
        tags.put("version", "1.5.1.93");
        tags.put("app_package", application.getPackageName());

        tags.put("app_name", CommonUtils.getAppName(application));
        tags.put("device_brand", android.os.Build.BRAND);
        tags.put("device_model", Build.MODEL);
        tags.put("os_version", Build.VERSION.SDK_INT+"");
        tags.put("platform","A");
        tags.put("app_id", appId);
        // The caller's startTime, as text, becomes the session id, so every event sent after this
        // init shares it.
        tags.put("session_id", startTime+"");
        tags.put("user_id", userId);
        tags.put("appid", appId);
        tags.put("product", "zegominigame");
        tags.put("device_id", options.deviceID);
        tags.toString();
        // The session tags are sent once here, keyed by device id; per-event tags are added later
        // in report.
        reporter.startReport(options.deviceID, JsonHelper.gson.toJson(tags));
    }

    // init接口调用
    public static void reportInit(long elapsed, int error, String token) {
        // Only a digest of the token is sent: the hex MD5, or Md5Util's "exception" result if
        // hashing threw.
        report("init", EVENT, "init", "token_hash", Md5Util.md5(token), "elapsed_time", elapsed>0 ? elapsed : 0, "error", error);
    }

    public static void reportGetGameFunctionList(String gameId, String roomId, String functionList) {
       report("getGameFunctionList", EVENT, "getGameFunctionList", "game_id", gameId, "room_id", roomId,"function_list", functionList);
    }

    public static void reportGetGameParams(String gameId, String roomId, String settings) {
        report("getGameParams", EVENT, "getGameParams", "game_id", gameId, "room_id", roomId, "settings",
                settings, "error", 0);
    }

    public static void reportMicStateChange(String data) {
        report("rtcMicStateChangeEvent", EVENT, "rtcMicStateChangeEvent", "data", data);
    }

    public static void reportGetGameComponentList(String gameId, String roomId, String componentList) {
        report("getGameComponentList", EVENT, "getGameComponentList", "game_id", gameId, "room_id", roomId, "component_list",componentList);
    }

    public static void reportMicStateChangeEvent(String data) {
        report("rtcMicStateChangeEvent", EVENT, "rtcMicStateChangeEvent", "data", data);
    }




    // api接口调用
    public static void reportGetGameList(int gameMode, int resultNum, long elapsed, int error) {
        report("getGameList", EVENT, "getGameList", "game_mode", gameMode, "result_num", resultNum, "elapsed_time", elapsed>0 ? elapsed : 0, "error", error);
    }

    public static void reportGetGameInfo(long elapsed, int error, String gameId) {
        report("getGameInfo", EVENT, "getGameInfo", "game_id", gameId, "elapsed_time", elapsed>0 ? elapsed : 0, "error", error);
    }

    public static void reportLoadGame(String gameId, String roomId, String gameUrl, int gameMode,
                                       boolean isPlaySound, int width, int height, String language, long intervalTime, long elapsed, int error) {
        report("loadGame", EVENT, "loadGame", "game_id", gameId, "room_id", roomId, "game_url", gameUrl,
                "game_mode", gameMode, "is_custom_play_sound", isPlaySound, "web_view_width", width, "web_view_height", height,
                "language", language, "timestamp", intervalTime, "elapsed_time", elapsed>0 ? elapsed : 0, "error", error);
    }

    public static void reportLoadingTime(long loadingTime, long elapsed, String gameId, String roomId) {
        report("loadingTime", EVENT, "loadingTime", "game_id", gameId, "room_id", roomId, "timestamp", loadingTime, "elapsed_time", elapsed>0 ? elapsed : 0, "error", 0);
    }

    public static void reportLoadedTime(String gameId, String roomId, long loadedTime, long elapsed, long preloadTime) {
        report("loadedTime", EVENT, "loadedTime", "game_id", gameId, "room_id", roomId, "timestamp", loadedTime, "preload_time", preloadTime, "elapsed_time", elapsed>0 ? elapsed : 0, "error", 0);
    }

    public static void reportGameError(int error, String gameId, String roomId, String errorMsg) {
        report("gameError", EVENT, "gameError", "game_id", gameId, "room_id", roomId, "msg", errorMsg, "error", error);
    }

    public static void reportGameDestroy(String gameId, String roomId, String tips) {
        report("gameDestroy", EVENT, "gameDestroy", "game_id", gameId, "room_id", roomId, "from", tips);
    }


    public static void reportPlayerState(String gameId, String roomId, boolean isPlaying) {
        // The boolean is sent as 1 or 0, while reportLoadGame sends is_custom_play_sound as a raw
        // boolean.
        report("playerState", EVENT, "playerState", "game_id", gameId, "room_id", roomId, "is_playing", isPlaying ? 1 : 0);
    }

    public static void reportGameState(String gameId, String roomId, int gameState, int error) {
        report("gameState", EVENT, "gameState", "game_id", gameId, "room_id", roomId, "state", gameState, "error", error);
    }

    public static void reportGameResult(String gameResult) {
        report("gameResult", EVENT, "gameResult", "game_result", gameResult);
    }

    public static void reportStartGame(String gameId, String roomId, String gameConfig, String user, String player,
                                       long elapsed, int error) {
        report("startGame", EVENT, "startGame", "game_id", gameId, "room_id", roomId, "game_config", gameConfig,
                "user_seat", user, "robot_seat", player, "elapsed_time", elapsed>0 ? elapsed : 0, "error", error);
    }

    public static void reportPreloadGame(String gameId, boolean isUseCache, long elapsed, long fileSize, float speed, int error) {
        // Unlike the other helpers, elapsed is sent here as preload_time without clamping at zero,
        // and isUseCache is sent under is_update as 1 or 0.
        report("preloadGame", EVENT, "preloadGame", "game_id", gameId, "is_update", isUseCache ? 1 : 0, "file_size", fileSize, "download_speed", speed, "preload_time", elapsed, "error", error);
    }

    public static void reportGameLoading(String gameId, String roomId, long loadingTime, long elapsed, long preloadTime,
                                        String gameResourceUrl, String gameViewPortSize) {
        // The resource URL is stored under "type" and the viewport size under "value".
        report("gameLoading", EVENT, "gameLoading", "type", gameResourceUrl, "value", gameViewPortSize, "game_id", gameId, "room_id", roomId, "timestamp", loadingTime, "preload_time", preloadTime, "elapsed_time", elapsed>0 ? elapsed : 0, "error", 0);
    }

    public static void reportCloudGameStateClose(int error) {
        report("cloudGameStateClose", EVENT, "cloudGameStateClose", "error", error);
    }

    // objects are key/value pairs for the report tags
    public static void report(String task, Object ... objects) {
        Map<String, Object> tags = new HashMap<>();
        int rem = objects.length % 2;
        if (rem == 1) {
            LogUtil.logWarn("ReporterUtil", "[generateReportString] objects length " + objects.length + " is not valid.");
        }
        for (int i = 0; i < objects.length; i+=2) {
            if ((i + 1) < objects.length) {
                tags.put((String)objects[i], objects[i+1]);
            } else {
                break;
            }
        }

        // Added after the caller's pairs, so it replaces any client_time the caller passed.
        tags.put("client_time", System.currentTimeMillis());
        // The tag map is built even when no reporter exists, but nothing is sent.
        if (reporter != null) {
            Map<String, Object> reportBody = new HashMap<>();
            reportBody.put("name", task);
            // These ids and the timestamp below are fixed literals, the same in every body; only
            // name and tags change between events.
            reportBody.put("span_id", "ff01c522305c67cd");
            reportBody.put("trace_id", "0176303f17436764876b70405a667020");
            reportBody.put("parent_span_id", "");
            long currentTime = 1662520658411l;
            reportBody.put("end_time", currentTime);
            reportBody.put("start_time", currentTime);
            reportBody.put("tags", tags);

            String string = JsonHelper.gson.toJson(reportBody);
            reporter.report(task, string, 1, true);
        }
    }
    private static final String EVENT = "event";
}
