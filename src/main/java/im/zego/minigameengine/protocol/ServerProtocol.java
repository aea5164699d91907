/*
 * Defines the JSON shapes exchanged with the mini-game server. Each request body extends
 * ServerRequest, whose constructor copies the session token, app id, user id, device id and
 * versions out of GameState when the object is created, and whose toString is the JSON payload
 * ProtocolHandler sends; subclass fields are serialized alongside those common ones. Each response
 * type extends ServerResponse, whose code ProtocolHandler reports in place of a zero transport
 * code. Every request that carries a room id turns a null one into an empty string. ServerHeader
 * flattens header pairs into one key=value string joined by &.
 */
package im.zego.minigameengine.protocol;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.zego.minigameengine.ZegoGameInfo;
import im.zego.minigameengine.ZegoGameUserInfo;
import im.zego.minigameengine.ZegoRobotSeatInfo;
import im.zego.minigameengine.ZegoStartGameConfig;
import im.zego.minigameengine.ZegoUserSeatInfo;
import im.zego.minigameengine.json.JsonHelper;
import im.zego.minigameengine.support.GameState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class ServerProtocol {

    /**
     * Numeric cloud_type codes sent to the server; only value() reaches the wire, and
     * StartCloudGameRequest compares against wlCloud.value() to decide whether to add wl_request.
     */
    public enum CloudType {
        tencentCloud(1),
        wlCloud(4);

        private int value;

        CloudType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

    }

    /**
     * Common envelope of every reply; once the body has parsed, ProtocolHandler hands code to the
     * callback as the result code.
     */
    @Keep
    public static class ServerResponse {
        @SerializedName("code")
        public int code;
        @SerializedName("message")
        public String message;
        @SerializedName("unique_id")
        public String uniqueID;

        @Override
        public String toString() {
            // Used in ProtocolHandler's log lines, so logged responses appear as JSON.
            return JsonHelper.gson.toJson(this);
        }
    }

    @Keep
    public static class ServerRequest {
        @SerializedName("mg_token")
        public String token;
        @SerializedName("app_id")
        public long appID;
        @SerializedName("user_id")
        public String userID;
        @SerializedName("sdk_version")
        public String sdkVersion;
        @SerializedName("h5_version")
        public String h5Version;
        @SerializedName("device_id")
        public String deviceID;
        @SerializedName("os_type")
        public String osType;

        /**
         * Runs implicitly before every subclass constructor, so each request snapshots GameState
         * when it is built; a later change to the token or user does not reach a request already
         * created. A missing userInfo sends an empty user_id rather than null.
         */
        public ServerRequest() {
            token = GameState.token;
            appID = GameState.appID;
            ZegoGameUserInfo userInfo = GameState.userInfo;
            userID = userInfo != null ? userInfo.userID : "";
            sdkVersion = "1.5.1.93";
            h5Version = GameState.gameVersion;
            deviceID = GameState.deviceId;
            osType = "android";
        }

        @Override
        public String toString() {
            // This JSON is the HTTP payload; Gson serializes the runtime class, so fields declared
            // in the subclass are included with these common ones.
            return JsonHelper.gson.toJson(this);
        }
    }

    @Keep
    public static class ServerHeader {
        /**
         * HashMap gives no iteration order, so the order of pairs in toString is unspecified;
         * adding an existing key replaces its value.
         */
        public HashMap<String, String> map = new HashMap<>();

        public void add(String key, String value) {
            map.put(key, value);
        }

        @Override
        public String toString() {
            // Joins entries as key=value followed by &, then drops the last &. One entry
            // accept-language/en gives accept-language=en; keys and values are written exactly as
            // given.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            // With no entries there is no trailing & to remove and deleteCharAt(-1) would throw,
            // so an empty map yields an empty string.
            if (map.size() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }

    @Keep
    public static class LoginRequest extends ServerRequest {
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_avatar")
        public String userAvatar;

        /**
         * Name and avatar are stored as given, null included; the common fields come from the
         * implicit ServerRequest constructor.
         */
        public LoginRequest(String userName, String userAvatar) {
            this.userName = userName;
            this.userAvatar = userAvatar;
        }
    }

    @Keep
    public static class LoginResponse extends ServerResponse {
        @Keep
        public static class LoginData {
            @SerializedName("code")
            public String code;
            @SerializedName("expire_date")
            public long expireDate;
            /**
             * These defaults apply when the reply omits the key, because Gson builds LoginData
             * through its no-argument constructor and only overwrites fields present in the JSON.
             */
            @SerializedName("heartbeat_interval")
            public int heartbeatInterval = 30;
            @SerializedName("region_limit")
            public int regionLimit = 0;
            /**
             * Seconds; handleLoginResponse multiplies by 1000. A missing login_time leaves 0,
             * which the handler treats as no clock reference yet.
             */
            @SerializedName("login_time")
            public long serverTimeStamp = 0;
        }

        @SerializedName("data")
        public LoginData data;
    }

    // getGameList
    @Keep
    public static class GetGameListRequest extends ServerRequest {
        @SerializedName("page_index")
        public int pageIndex;
        @SerializedName("page_size")
        public int pageSize;
        @SerializedName("game_orientation")
        public int gameOrientation;
        @SerializedName("game_mode")
        public int gameMode;

        /**
         * ProtocolHandler.getGameList always passes page 0, size 10000 and its mgPlayerType as
         * gameMode.
         */
        public GetGameListRequest(int pageIndex, int pageSize, int gameOrientation, int gameMode) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.gameOrientation = gameOrientation;
            this.gameMode = gameMode;
        }
    }

    @Keep
    public static class GetGameListResponse extends ServerResponse {
        @Keep
        public static class GameListData {
            @SerializedName("list")
            public List<ZegoGameInfo> gameList;
            @SerializedName("total")
            public int total;
        }

        @SerializedName("data")
        public GameListData gameListData;
    }

    // getGameInfo
    @Keep
    public static class GetGameInfoRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;

        public GetGameInfoRequest(String gameID) {
            this.gameID = gameID;
        }
    }

    @Keep
    public static class GetGameInfoResponse extends ServerResponse {
        /**
         * The game data is parsed into ZegoGameInfoRawData, which adds layout, bitrate and package
         * fields to ZegoGameInfo.
         */
        @SerializedName("data")
        public ZegoGameInfoRawData gameInfo;
    }

    // heartbeat
    @Keep
    public static class HeartbeatRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;

        /**
         * gameID is kept as given, null included; only roomID is normalized to an empty string.
         */
        public HeartbeatRequest(String gameID, String roomID) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
        }
    }

    @Keep
    public static class HeartbeatResponse extends ServerResponse {

    }

    // startGame
    @Keep
    public static class StartGameRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;
        @SerializedName("game_cfg")
        public Map<String, Object> customConfig;
        @SerializedName("tax_type")
        public int taxType;
        @SerializedName("tax_rate")
        public int taxRate;
        @SerializedName("min_game_coin")
        public long minGameCoin;
        @SerializedName("timeout")
        public int timeOut;
        @SerializedName("user_list")
        public List<ZegoUserSeatInfo> userList;
        @SerializedName("robot_list")
        public List<ZegoRobotSeatInfo> robotList;

        /**
         * A null config is swapped for a new default ZegoStartGameConfig so each config field can
         * be read; config.taxType must be non-null because value() is called on it. The lists are
         * kept as references and serialized only when toString runs, so changes made to them
         * before then are sent.
         */
        public StartGameRequest(String gameID, String roomID, ZegoStartGameConfig config, List<ZegoUserSeatInfo> userList, List<ZegoRobotSeatInfo> robotList) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;

            if (config == null) {
                config = new ZegoStartGameConfig();
            }

            this.customConfig = config.customConfig;
            this.taxType = config.taxType.value();
            this.taxRate = config.taxRate;
            this.minGameCoin = config.minGameCoin;
            this.timeOut = config.timeOut;
            this.userList = userList;
            this.robotList = robotList;
        }
    }

    @Keep
    public static class StartGameResponse extends ServerResponse {

    }

    // startCloudGame
    @Keep
    public static class StartCloudGameRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;
        @SerializedName("cloud_type")
        public int cloudType;
        @SerializedName("tx_request")
        public ClientSessionRequest txRequest;
        @SerializedName("wl_request")
        public WLRequest wlRequest;

        /**
         * Wraps the session so it serializes as tx_request.client_session.
         */
        public static final class ClientSessionRequest {
            @SerializedName("client_session")
            public String clientSession;

            public ClientSessionRequest(String clientSession) {
                this.clientSession = clientSession;
            }
        }


        @Keep
        public static class WLRequest {
            @SerializedName("biz_data")
            public String bizData;
            @SerializedName("node")
            public String node = "";
            @SerializedName("resolution")
            public String resolution = "";
            @SerializedName("codec_type")
            public int codecType = 0;
            @SerializedName("bit_rate")
            public int bitrate = 0;
            @SerializedName("fps")
            public int fps = 0;
        }

        @SerializedName("app_parameters")
        public String appParameter;
        @SerializedName("concurrency_type")
        public String concurrencyType;

        /**
         * tx_request is always built, even for wlCloud, so initCloudGameResponse must be non-null;
         * wl_request is filled only when cloudType equals wlCloud.value() and stays null
         * otherwise.
         */
        public StartCloudGameRequest(String gameID, String roomID, int cloudType, H5Protocol.InitCloudGameResponse initCloudGameResponse, String appParameter, HashMap<String, Object> parameter) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
            this.cloudType = cloudType;
            this.txRequest = new ClientSessionRequest(initCloudGameResponse.clientSession);

            if (cloudType == CloudType.wlCloud.value()) {
                this.wlRequest = new WLRequest();
                this.wlRequest.bizData = initCloudGameResponse.wlBizData;
                this.wlRequest.node = initCloudGameResponse.node;

                // The map values are cast, so resolution must be a String and bitrate, codecType
                // and fps must be Integers; a Long or Double there throws ClassCastException.
                // Example: {resolution=720p, fps=30} gives resolution 720p and fps 30 and leaves
                // bitrate and codecType at 0.
                if (parameter != null) {
                    String resolution = (String)parameter.get("resolution");
                    Integer bitrate = (Integer)parameter.get("bitrate");
                    Integer codecType = (Integer)parameter.get("codecType");
                    Integer fps = (Integer)parameter.get("fps");

                    if (resolution != null) {
                        this.wlRequest.resolution = resolution;
                    }
                    if (bitrate != null) {
                        this.wlRequest.bitrate = bitrate;
                    }
                    if (codecType != null) {
                        this.wlRequest.codecType = codecType;
                    }
                    if (fps != null) {
                        this.wlRequest.fps = fps;
                    }
                }
            }

            this.appParameter = appParameter;
            // Read for every cloud type, unlike the wl settings above; null when the map is null
            // or lacks the key.
            this.concurrencyType = parameter != null ? (String) parameter.get("concurrencyType") : null;
        }
    }

    @Keep
    public static class StartCloudGameResponse extends ServerResponse {
        @Keep
        public static class StartCloudGameData {
            @SerializedName("tx_response")
            public TencentData txData;
            @SerializedName("wl_response")
            public WLData wlData;
        }

        @Keep
        public static class TencentData {
            @SerializedName("request_id")
            public String requestID;
            @SerializedName("server_session")
            public String serverSession;
        }

        @Keep
        public static class WLData {
            @SerializedName("server_session")
            public String serverSession;
            @SerializedName("sdk_msg")
            public String sdkMsg;
            @SerializedName("trace_id")
            public String traceID;
        }

        @SerializedName("data")
        public StartCloudGameData startCloudGameData;
    }

    // stopCloudGame
    @Keep
    public static class StopCloudGameRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;

        public StopCloudGameRequest(String gameID, String roomID) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
        }
    }

    @Keep
    public static class StopCloudGameResponse extends ServerResponse {
        /**
         * The request id of a stop reply, reached through stopCloudGameData.txData.
         */
        @Keep
        public static class StopTencentData {
            @SerializedName("request_id")
            public String requestID;
        }

        @Keep
        public static class StopCloudGameData {
            @SerializedName("tx_response")
            public StopTencentData txData;
        }

        @SerializedName("data")
        public StopCloudGameData stopCloudGameData;
    }

    //startPublishCloudGameStream
    @Keep
    public static class StartPublishCloudGameStreamRequest extends ServerRequest {
        @Keep
        public static class WLRequest {
            @SerializedName("resolution")
            public String resolution = "";
            @SerializedName("bit_rate")
            public int bitrate = 0;
            @SerializedName("fps")
            public int fps = 0;
        }

        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;
        @SerializedName("stream_id")
        public String streamID;
        @SerializedName("wl_request")
        public WLRequest wlRequest;

        /**
         * Starts with an empty WLRequest; ProtocolHandler.startPublishCloudGameStream then
         * overwrites it with the caller's object.
         */
        public StartPublishCloudGameStreamRequest(String gameID, String roomID, String streamID) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
            this.streamID = streamID;
            this.wlRequest = new WLRequest();
        }
    }

    @Keep
    public static class StartPublishCloudGameStreamResponse extends ServerResponse {

    }

    //stopPublishCloudGameStream
    @Keep
    public static class StopPublishCloudGameStreamRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;
        @SerializedName("stream_id")
        public String streamID;

        public StopPublishCloudGameStreamRequest(String gameID, String roomID, String streamID) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
            this.streamID = streamID;
        }
    }

    @Keep
    public static class StopPublishCloudGameStreamResponse extends ServerResponse {

    }

    //controlCloudGame
    @Keep
    public static class ControlCloudGameRequest extends ServerRequest {
        @SerializedName("mini_game_id")
        public String gameID;
        @SerializedName("room_id")
        public String roomID;
        @SerializedName("opt_type")
        public String operationType;
        @SerializedName("opt_value")
        public String operationValue;

        /**
         * opt_type and opt_value are sent unchanged; only roomID is normalized to an empty string.
         */
        public ControlCloudGameRequest(String gameID, String roomID, String operationType, String operationValue) {
            this.gameID = gameID;
            this.roomID = roomID == null ? "" : roomID;
            this.operationType = operationType;
            this.operationValue = operationValue;
        }
    }

    @Keep
    public static class ControlCloudGameResponse extends ServerResponse {

    }
}
