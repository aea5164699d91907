/*
 * Sends each mini-game server call and turns its reply into a callback result. Each request method
 * builds a ServerProtocol request object whose JSON text is the payload, adds the header string
 * from buildHeaders, and hands both with a fixed path to NetworkRequester.send. The completion
 * lambda routes the transport error code and body to the matching handle method, or for heartbeat
 * only to a log line. Each handle method parses the body with the shared Gson instance, lets the
 * server's own code replace a zero transport code, logs, and calls the callback exactly once. The
 * login handler also records the first server time into the two static fields.
 */
package im.zego.minigameengine.protocol;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.ZegoRobotSeatInfo;
import im.zego.minigameengine.ZegoStartGameConfig;
import im.zego.minigameengine.ZegoUserSeatInfo;
import im.zego.minigameengine.cloudgameimpl.EngineLogger;
import im.zego.minigameengine.support.GameState;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.support.NetworkRequester;

import java.util.HashMap;
import java.util.List;

public final class ProtocolHandler {
    // Server time in ms, taken from the first successful login
    public static long serverTimeMillis = 0;
    // elapsedRealtime() at the moment serverTimeMillis was recorded
    public static long syncElapsedMillis = 0;
    /**
     * Shared parser for every response handler; Gson instances keep no per-call state and are
     * thread-safe, so one instance serves all network callbacks.
     */
    public static Gson gson = new Gson();

    /**
     * Heartbeat replies end here: the body goes to the engine log and nothing is reported back to
     * any caller.
     */
    public static void logHeartbeatResponse(int errorCode, String response) {
        EngineLogger.logMessage("[sendHeartbeat] heartbeatResponse:", response, "ProtocolHandler");
    }


    /**
     * Pattern shared by the handle methods: a non-zero i is a transport failure and reaches the
     * callback unchanged with a null body. On i == 0 the body is parsed and, if that yields an
     * object, its server code replaces i. For example, transport 0 with a body code of 1001
     * reports 1001 with the parsed response. If parsing yields null, 0 is reported with a null
     * body.
     */
    public static void handleGameInfoResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.GetGameInfoResponse getGameInfoResponse = null;
        if (i == 0) {
            getGameInfoResponse = gson.fromJson(str, ServerProtocol.GetGameInfoResponse.class);
            if (getGameInfoResponse != null) {
                i = getGameInfoResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[getGameInfo] gameInfoResponse:" + getGameInfoResponse);
        }
        // The whole response goes to the callback, not just its data; callers read gameInfo,
        // parsed as ZegoGameInfoRawData, from it.
        callback.onResult(i, getGameInfoResponse);
    }

    /**
     * Same flow as handleGameInfoResponse; the callback receives the full GetGameListResponse,
     * whose list and total sit under gameListData.
     */
    public static void handleGameListResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.GetGameListResponse getGameListResponse = null;
        if (i == 0) {
            getGameListResponse = gson.fromJson(str, ServerProtocol.GetGameListResponse.class);
            if (getGameListResponse != null) {
                i = getGameListResponse.code;
            }

            LogUtil.logInfo("ProtocolHandler", "[getGameList] gameListResponse:" + getGameListResponse);
        }
        callback.onResult(i, getGameListResponse);
    }

    /**
     * Unlike the other handlers, this one logs the raw body before parsing and turns malformed
     * JSON into error code 7000025 with a null body instead of letting the exception escape the
     * network callback.
     */
    public static void handleLoginResponse(IZegoCommonCallback callback, int i, String str) {
        LogUtil.logInfo("ProtocolHandler", "[login][sendHttpRequestWithHeader][onResponse] errorCode:" + i + ", response:" + str);
        ServerProtocol.LoginResponse loginResponse = null;
        if (i == 0) {
            try {
                loginResponse = gson.fromJson(str, ServerProtocol.LoginResponse.class);
            } catch (JsonSyntaxException e) {
                callback.onResult(7000025, null);
                // Return straight after reporting so the callback is not called a second time at
                // the end of the method.
                return;
            }
            if (loginResponse != null) {
                i = loginResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "serverResponse:" + loginResponse);

            // The pair is written only while serverTimeMillis is still 0, so the first login with
            // a non-zero login_time fixes it and later logins leave it alone. A reply whose
            // login_time is missing writes 0 and leaves the slot open for the next login.
            if (serverTimeMillis == 0 && loginResponse != null && loginResponse.data != null) {
                // login_time arrives in seconds: 1,500 becomes 1,500,000 ms. elapsedRealtime is
                // read in the same step so both values describe the same moment.
                serverTimeMillis = loginResponse.data.serverTimeStamp * 1000;
                syncElapsedMillis = SystemClock.elapsedRealtime();
            }
        }
        // Reached after a transport failure, after a successful parse and after a null parse; in
        // each case this is the only callback call.
        callback.onResult(i, loginResponse);
    }

    /**
     * Unlike the other handlers, the callback gets only the data part (tx_response and
     * wl_response), or null when the body did not parse; the result code still comes from the full
     * response.
     */
    public static void handleStartCloudGameResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.StartCloudGameResponse startCloudGameResponse = null;
        if (i == 0) {
            startCloudGameResponse = gson.fromJson(str, ServerProtocol.StartCloudGameResponse.class);
            if (startCloudGameResponse != null) {
                i = startCloudGameResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[startCloudGame] startCloudGameResponse:" + startCloudGameResponse);
        }
        callback.onResult(i, startCloudGameResponse != null ? startCloudGameResponse.startCloudGameData : null);
    }

    public static void handleStartGameResponse(IZegoCommonCallback callback, int i, String str) {
        // handle Response Json
        ServerProtocol.StartGameResponse startGameResponse = null;
        if (i == 0) {
            startGameResponse = gson.fromJson(str, ServerProtocol.StartGameResponse.class);
            if (startGameResponse != null) {
                i = startGameResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[startGame] startGameResponse:" + startGameResponse);
        }
        // StartGameResponse adds no fields to the common ones, so callers learn the outcome from
        // code, message and unique_id only.
        callback.onResult(i, startGameResponse);
    }

    /**
     * Same flow as handleGameInfoResponse; the reply carries only the shared code, message and
     * unique_id fields.
     */
    public static void handleStartPublishCloudGameStreamResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.StartPublishCloudGameStreamResponse startPublishCloudGameStreamResponse = null;
        if (i == 0) {
            startPublishCloudGameStreamResponse = gson.fromJson(str, ServerProtocol.StartPublishCloudGameStreamResponse.class);
            if (startPublishCloudGameStreamResponse != null) {
                i = startPublishCloudGameStreamResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[startPublishCloudGame] startPublishCloudGameResponse:" + startPublishCloudGameStreamResponse);
        }
        callback.onResult(i, startPublishCloudGameStreamResponse);
    }

    /**
     * Stop replies are passed whole, so the request id is found at stopCloudGameData.txData on the
     * object the callback receives.
     */
    public static void handleStopCloudGameResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.StopCloudGameResponse stopCloudGameResponse = null;
        if (i == 0) {
            stopCloudGameResponse = gson.fromJson(str, ServerProtocol.StopCloudGameResponse.class);
            if (stopCloudGameResponse != null) {
                i = stopCloudGameResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[stopCloudGame] stopCloudGameResponse:" + stopCloudGameResponse);
        }
        callback.onResult(i, stopCloudGameResponse);
    }

    /**
     * Same flow as handleGameInfoResponse; the parsed reply holds only the common envelope fields.
     */
    public static void handleStopPublishCloudGameStreamResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.StopPublishCloudGameStreamResponse stopPublishCloudGameStreamResponse = null;
        if (i == 0) {
            stopPublishCloudGameStreamResponse = gson.fromJson(str, ServerProtocol.StopPublishCloudGameStreamResponse.class);
            if (stopPublishCloudGameStreamResponse != null) {
                i = stopPublishCloudGameStreamResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[stopPublishCloudGame] stopPublishCloudGameResponse:" + stopPublishCloudGameStreamResponse);
        }
        callback.onResult(i, stopPublishCloudGameStreamResponse);
    }

    /**
     * Header string for every request: a single accept-language entry read from GameState.language
     * at call time and flattened by ServerHeader, so a language whose toString is en gives
     * accept-language=en.
     */
    public static String buildHeaders() {
        ServerProtocol.ServerHeader builder = new ServerProtocol.ServerHeader();
        builder.add("accept-language", GameState.language.toString());
        return builder.toString();
    }

    /**
     * Builds the login payload from the common request fields plus name and avatar; the reply goes
     * through handleLoginResponse, which also seeds the server clock fields.
     */
    public static void login(String userName, String avatar, IZegoCommonCallback<ServerProtocol.LoginResponse> callback) {
        ServerProtocol.LoginRequest loginRequest = new ServerProtocol.LoginRequest(userName, avatar);

        String payload = loginRequest.toString();
        String headers = buildHeaders();
        String url = "/v1/sdk/login";

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleLoginResponse(callback, errorCode, response));
    }

    /**
     * A null roomId is sent as an empty room_id, because StopCloudGameRequest normalizes it.
     */
    public static void stopCloudGame(String gameId, String roomId, IZegoCommonCallback<ServerProtocol.StopCloudGameResponse> callback) {
        String url = "/v1/sdk/cloudgame/stop_game";
        ServerProtocol.StopCloudGameRequest stopCloudGameRequest = new ServerProtocol.StopCloudGameRequest(gameId, roomId);
        String payload = stopCloudGameRequest.toString();
        String headers = ProtocolHandler.buildHeaders();

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleStopCloudGameResponse(callback, errorCode, response));
    }

    /**
     * Asks for up to 10000 games in a single page starting at page 0; mgPlayerType is sent as
     * game_mode and the orientation as gameOrientation.value(), so gameOrientation must not be
     * null.
     */
    public static void getGameList(ZegoGameOrientation gameOrientation, int mgPlayerType, IZegoCommonCallback callback) {
        String url = "/v1/sdk/mg_list";

        String payload = new ServerProtocol.GetGameListRequest(0, 10000, gameOrientation.value(), mgPlayerType).toString();
        String headers = buildHeaders();

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleGameListResponse(callback, errorCode, response));
    }

    /**
     * The reply reaches the callback as a GetGameInfoResponse whose data is parsed into
     * ZegoGameInfoRawData.
     */
    public static void getGameInfo(String gameId, IZegoCommonCallback<ServerProtocol.GetGameInfoResponse> callback) {
        String url = "/v1/sdk/mg_info";

        String payload = new ServerProtocol.GetGameInfoRequest(gameId).toString();
        String headers = buildHeaders();

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleGameInfoResponse(callback, errorCode, response));
    }

    /**
     * Keep-alive for a game and room with no callback: the reply only reaches the log through
     * logHeartbeatResponse, and repeating the call is left to whoever invokes it.
     */
    public static void heartbeat(String gameId, String roomId) {
        String url = "/v1/sdk/heartbeat";

        String payload = new ServerProtocol.HeartbeatRequest(gameId, roomId).toString();
        String headers = buildHeaders();

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> logHeartbeatResponse(errorCode, response));
    }

    /**
     * Users and robots are serialized as user_list and robot_list; a null config is replaced by a
     * default one inside StartGameRequest.
     */
    public static void startGame(String gameId,
                                 String roomId,
                                 ZegoStartGameConfig config,
                                 List<ZegoUserSeatInfo> users,
                                 List<ZegoRobotSeatInfo> robots,
                                 IZegoCommonCallback<ServerProtocol.StartGameResponse> callback) {
        String url = "/v1/sdk/start_game";

        String payload = new ServerProtocol.StartGameRequest(gameId, roomId, config, users, robots).toString();
        String headers = buildHeaders();

        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleStartGameResponse(callback, errorCode, response));
    }

    /**
     * cloudType selects the vendor block: with CloudType.wlCloud.value() the request adds
     * wl_request built from initCloudGameResponse and the parameter map. initCloudGameResponse
     * must not be null because its clientSession is always read. The callback receives only
     * StartCloudGameData.
     */
    public static void startCloudGame(String gameId,
                                      String roomId,
                                      String appParameter,
                                      int cloudType,
                                      HashMap<String, Object> parameter,
                                      H5Protocol.InitCloudGameResponse initCloudGameResponse,
                                      IZegoCommonCallback<ServerProtocol.StartCloudGameResponse.StartCloudGameData> callback) {
        String url = "/v1/sdk/cloudgame/start_game";
        String payload = new ServerProtocol.StartCloudGameRequest(gameId, roomId, cloudType, initCloudGameResponse, appParameter, parameter).toString();
        String headers = buildHeaders();
        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleStartCloudGameResponse(callback, errorCode, response));
    }

    public static void startPublishCloudGameStream(String gameId,
                                                   String roomId,
                                                   String streamId,
                                                   ServerProtocol.StartPublishCloudGameStreamRequest.WLRequest wlRequest,
                                                   IZegoCommonCallback<ServerProtocol.StartPublishCloudGameStreamResponse> callback) {
        String url = "/v1/sdk/cloudgame/start_publish_stream";
        ServerProtocol.StartPublishCloudGameStreamRequest startPublishCloudGameStreamRequest = new ServerProtocol.StartPublishCloudGameStreamRequest(gameId, roomId, streamId);
        // Replaces the empty WLRequest the constructor creates, so the caller's resolution,
        // bitrate and fps are what get sent.
        startPublishCloudGameStreamRequest.wlRequest = wlRequest;
        String payload = startPublishCloudGameStreamRequest.toString();
        String headers = buildHeaders();
        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleStartPublishCloudGameStreamResponse(callback, errorCode, response));
    }

    public static void stopPublishCloudGameStream(String gameId,
                                                  String roomId,
                                                  String streamId,
                                                  IZegoCommonCallback<ServerProtocol.StopPublishCloudGameStreamResponse> callback) {
        // A null roomId is sent as an empty room_id; streamId is passed through as given.
        String url = "/v1/sdk/cloudgame/stop_publish_stream";
        String payload = new ServerProtocol.StopPublishCloudGameStreamRequest(gameId, roomId, streamId).toString();
        String headers = buildHeaders();
        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleStopPublishCloudGameStreamResponse(callback, errorCode, response));
    }

    /**
     * The operation type and value are passed unchanged as opt_type and opt_value.
     */
    public static void controlCloudGame(String gameId,
                                         String roomId,
                                         String OperationType,
                                         String OperationValue,
                                         IZegoCommonCallback<ServerProtocol.ControlCloudGameResponse> callback) {
        String url = "/v1/sdk/cloudgame/game_control";
        String payload = new ServerProtocol.ControlCloudGameRequest(gameId, roomId, OperationType, OperationValue).toString();
        String headers = buildHeaders();
        NetworkRequester.send(url, payload, headers, (errorCode, response) -> handleControlCloudGameResponse(callback, errorCode, response));
    }


    /**
     * Same flow as handleGameInfoResponse for control replies, which carry only the common
     * envelope fields.
     */
    public static void handleControlCloudGameResponse(IZegoCommonCallback callback, int i, String str) {
        ServerProtocol.ControlCloudGameResponse controlCloudGameResponse = null;
        if (i == 0) {
            controlCloudGameResponse = gson.fromJson(str, ServerProtocol.ControlCloudGameResponse.class);
            if (controlCloudGameResponse != null) {
                i = controlCloudGameResponse.code;
            }
            LogUtil.logInfo("ProtocolHandler", "[controlCloudGame] controlCloudGameResponse:" + controlCloudGameResponse);
        }
        callback.onResult(i, controlCloudGameResponse);
    }
}
