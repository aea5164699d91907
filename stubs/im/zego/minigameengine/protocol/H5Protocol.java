// Stand-in for the Zego MiniGame engine SDK's H5 protocol (missing from the tree's partial copy of
// the SDK): the messages the engine and a game page exchange through the JavaScript bridge, written
// from the tree's engine (ZegoMiniGameEngineImpl, CloudGameManager). A message is
// {"command", "seq", "data"}; the game's messages are read with Gson into the *Data/*Event classes,
// the engine's requests are built from the classes with a command below. The command names of the
// engine's own requests are the stand-in's (the stand-in game page, ZegoWebView, answers them).
package im.zego.minigameengine.protocol;

import im.zego.minigameengine.json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Builds the engine's messages to the game page as {"command","seq","data"} JSON, each request
 * subclass fixing its command constant and putting its arguments into data (an empty object when
 * it takes none), and writes answers to the page's requests as {"seq","code","data"}. The other
 * nested classes are plain field holders for the page's messages and for robot, action-result and
 * cloud-init values.
 */
public class H5Protocol {
    public static final String CMD_UPDATE_CODE = "zego_engine_update_code";
    public static final String CMD_LEAVE_GAME = "zego_engine_leave_game";
    public static final String CMD_GET_GAME_SETTING = "zego_engine_get_game_setting";
    public static final String CMD_SET_GAME_SETTING = "zego_engine_set_game_setting";
    public static final String CMD_GET_GAME_COMPONENT = "zego_engine_get_custom_webviews";
    public static final String CMD_SET_GAME_COMPONENT = "zego_engine_run_custom_webview";
    public static final String CMD_GET_GAME_FUNCTION_LIST = "zego_engine_get_custom_functions";
    public static final String CMD_RUN_GAME_FUNCTION = "zego_engine_run_custom_function";
    public static final String CMD_REFRESH_SPIN = "zego_engine_refresh_spin";
    public static final String CMD_REFRESH_MIC_AND_SPEAKER = "zego_engine_refresh_mic_speaker_state";
    public static final String CMD_SEND_KEYBOARD_EVENT = "zego_cloud_game_send_keyboard_event";
    public static final String CMD_SET_PLAY_VOLUME = "zego_cloud_game_set_play_volume";
    public static final String CMD_GET_PLAY_VOLUME = "zego_cloud_game_get_play_volume";
    public static final String CMD_INIT_CLOUD_GAME = "zego_cloud_game_init";
    public static final String CMD_UNINIT_CLOUD_GAME = "zego_cloud_game_uninit";
    public static final String CMD_START_CLOUD_GAME = "zego_cloud_game_start";

    /** A request from the engine to the game page. */
    public static class H5Request {
        public final String command;
        /**
         * toString reads seq when it is called, so a sequence number set after construction is the
         * one sent; left alone it goes out as an empty string.
         */
        public String seq = "";
        protected final JSONObject data = new JSONObject();

        protected H5Request(String command) {
            this.command = command;
        }

        protected void put(String key, Object value) {
            try {
                data.put(key, value);
            } catch (JSONException e) {
                // A NaN or infinite number, such as a NaN volume passed to SetPlayVolumeRequest,
                // makes org.json throw; it surfaces unchecked as an IllegalArgumentException
                // naming the key.
                throw new IllegalArgumentException(key, e);
            }
        }

        @Override
        public String toString() {
            try {
                return new JSONObject().put("command", command).put("seq", seq).put("data", data).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }

    /** The engine's answer to a request of the game page. */
    public static class H5Response {
        public final String seq;
        public final int code;
        public final JSONObject data;

        public H5Response(String seq, int code, JSONObject data) {
            this.seq = seq;
            this.code = code;
            this.data = data;
        }

        @Override
        public String toString() {
            try {
                // A null data is sent as an empty object, so the page always finds a data field.
                return new JSONObject().put("seq", seq).put("code", code).put("data", data == null ? new JSONObject() : data).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }

    // ---- engine → game

    public static class UpdateCode extends H5Request {
        public UpdateCode(String code) {
            super(CMD_UPDATE_CODE);
            put("code", code);
        }
    }

    public static class LeaveGame extends H5Request {
        public LeaveGame(String gameID) {
            super(CMD_LEAVE_GAME);
            put("gameID", gameID);
        }
    }

    public static class GetGameSetting extends H5Request {
        public GetGameSetting() {
            super(CMD_GET_GAME_SETTING);
        }
    }

    public static class SetGameSetting extends H5Request {
        public SetGameSetting(String settingType, String settingValue) {
            super(CMD_SET_GAME_SETTING);
            put("type", settingType);
            put("value", settingValue);
        }
    }

    public static class GetGameComponent extends H5Request {
        public GetGameComponent() {
            super(CMD_GET_GAME_COMPONENT);
        }
    }

    public static class SetGameComponent extends H5Request {
        public SetGameComponent(String componentID, boolean isVisible) {
            super(CMD_SET_GAME_COMPONENT);
            put("webviewID", componentID);
            put("isVisible", isVisible);
        }
    }

    public static class GetGameFunctionList extends H5Request {
        public GetGameFunctionList() {
            super(CMD_GET_GAME_FUNCTION_LIST);
        }
    }

    public static class RunGameFunction extends H5Request {
        public RunGameFunction(String functionName) {
            super(CMD_RUN_GAME_FUNCTION);
            put("functionName", functionName);
        }
    }

    public static class RefreshSpin extends H5Request {
        public RefreshSpin(String gameID) {
            super(CMD_REFRESH_SPIN);
            put("gameID", gameID);
        }
    }

    public static class RefreshMicAndSpeakerStateRequest extends H5Request {
        public RefreshMicAndSpeakerStateRequest() {
            super(CMD_REFRESH_MIC_AND_SPEAKER);
        }
    }

    public static class SendKeyboardEventRequest extends H5Request {
        public SendKeyboardEventRequest(int keyCode) {
            super(CMD_SEND_KEYBOARD_EVENT);
            put("keyCode", keyCode);
        }
    }

    public static class SetPlayVolumeRequest extends H5Request {
        public SetPlayVolumeRequest(double volume) {
            super(CMD_SET_PLAY_VOLUME);
            put("volume", volume);
        }
    }

    public static class GetPlayVolumeRequest extends H5Request {
        public GetPlayVolumeRequest() {
            super(CMD_GET_PLAY_VOLUME);
        }
    }

    public static class InitCloudGame extends H5Request {
        public InitCloudGame(long startTime, int cloudType) {
            super(CMD_INIT_CLOUD_GAME);
            put("startTime", startTime);
            put("cloudType", cloudType);
        }
    }

    public static class UnInitCloudGame extends H5Request {
        public UnInitCloudGame() {
            super(CMD_UNINIT_CLOUD_GAME);
        }
    }

    public static class StartCloudGameRequest extends H5Request {
        public StartCloudGameRequest(String hostUrl, String serverSession) {
            super(CMD_START_CLOUD_GAME);
            put("hostUrl", hostUrl);
            put("serverSession", serverSession);
        }
    }

    public static class RobotConfig {
        public final int robotLevel;
        public final String robotName;
        public final String robotAvatar;
        public final int useRobotAfterSeconds;
        public final long minCoin;
        public final long maxCoin;

        public RobotConfig(int robotLevel, String robotName, String robotAvatar, int useRobotAfterSeconds, long minCoin, long maxCoin) {
            this.robotLevel = robotLevel;
            this.robotName = robotName;
            this.robotAvatar = robotAvatar;
            this.useRobotAfterSeconds = useRobotAfterSeconds;
            this.minCoin = minCoin;
            this.maxCoin = maxCoin;
        }
    }

    public static class GameActionResponseData {
        public final int result;

        public GameActionResponseData(int result) {
            this.result = result;
        }
    }

    /** The cloud game page's answer to InitCloudGame. */
    public static class InitCloudGameResponse {
        public String clientSession;
        public String wlBizData;
        public String node;

        @Override
        public String toString() {
            // Serialized through JsonHelper.gson rather than org.json, unlike the requests above.
            return JsonHelper.gson.toJson(this);
        }
    }

    // ---- game → engine (read with Gson)

    public static class InitData {
        public String version;
    }

    public static class PlayerPlayingData {
        public String userID;
        public boolean isPlaying;
    }

    public static class PlayerEventData {
        public String userID;
        public boolean isEnterGame;
        public int teamID;
        public int reason;
        public String kickUserID;
    }

    public static class PlayerReadyEvent {
        public String userID;
        public boolean isReady;
    }

    public static class VideoStyle {
        public int type;
    }

    public static class GameInstruction {
        public boolean isHtml;
        public String title;
        public String content;
    }

    public static class GameLanguage {
        public String language;
    }

    public static class GameUserStatus {
        public String userID;
        public int status;
    }

    public static class GameRecharge {
        public String userID;
    }

    public static class SoundPlayData {
        public String name;
        public boolean isPlay;
        public String url;
        public int playType;
        public int volume;
    }

    public static class SoundVolumeChangeData {
        public String name;
        public int volume;
    }

    public static class GameStatusData {
        public int status;
        public int reasonCode;
    }

    public static class H5ErrorData {
        public int errorCode;
        public String message;
    }

    public static class GameButtonEvent {
        public int buttonID;
        public String data;
    }

    public static class RtcMicStateEvent {
        public int isMute;
    }

    public static class RtcSpeakerStateEvent {
        public List<String> userIDList;
        public int isMute;
    }

    public static class GameActionRequestData {
        public int actionID;
        public String data;
    }
}
