/*
 * Provides one lazily created ConnectionManager, along with static state it shares with the
 * connection event handler: a request sequence counter and an initialized flag. sendHttpRequest
 * builds a JSON POST for the "mini-game" service with three retries and tags it with the next
 * sequence number for log matching. It then hands the request to the connection. The response is
 * logged, passed to the caller's callback and reported as a serverResponse event. The connection
 * field must already be set; otherwise the callback at once receives the connection-init failure
 * code with a null body.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.connection.ZegoConnection;
import im.zego.connection.constants.ZegoNetAgentContentType;
import im.zego.connection.constants.ZegoNetAgentHttpMethod;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.minigameengine.ZegoGameEngineError;
import im.zego.minigameengine.support.GameReporter;
import im.zego.minigameengine.support.LogUtil;
import im.zego.minigameengine.utils.ZegoHttpCallback;

/**
 * 连接管理器（单例），用于管理网络连接和HTTP请求
 *
 */
public final class ConnectionManager {
    public static ConnectionManager sInstance;

    // 请求序列号
    public static int sRequestSeq;

    // SDK是否已初始化
    public static boolean sInitialized;

    // 网络连接对象
    public ZegoConnection connection;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ConnectionManager get() {
        if (sInstance == null) {
            sInstance = new ConnectionManager();
        }
        return sInstance;
    }

    public ZegoConnection getConnection() {
        return connection;
    }
    // 连接ID
    public long connectionId;
    // 用户ID
    public String userId;

    /**
     * 发送HTTP请求
     *
     * @param api       API地址
     * @param data      请求数据
     * @param header    请求头
     * @param callback  响应回调
     */
    public void sendHttpRequest(
            String api,
            String data,
            String header,
            ZegoHttpCallback callback
    ) {
        // Post-increment, so the first request gets seq 0, the next gets 1, and so on. The value
        // is captured for the asynchronous response log so that a response can be matched to its
        // request.
        int seq = sRequestSeq ++;
        LogUtil.logInfo("ZegoConnectionManager",
                "[sendHttpRequestWithHeader]  request seq: " + seq + ", api:" + api +
                        ", requestData:" + data + ", header:" + header);
        ZegoNetAgentHttpRequest request = new ZegoNetAgentHttpRequest();
            request.api = api;
            request.body = data;
            request.contentType = ZegoNetAgentContentType.JSON;
            request.headers = header;
            request.isNeedHeaderInfo = true;
            request.method = ZegoNetAgentHttpMethod.POST;
            request.retryCount = 3;
            request.service = "mini-game";
            // The user id is read from the manager's field when the request is built, so it must
            // be set beforehand to be sent.
            request.userID = userId;

        if (connection != null) {
            connection.netAgentStartHttpRequest(
                    request,
                    response -> {
                        LogUtil.logInfo("ZegoConnectionManager",
                                "onHttpResponse - seq:" + seq + ", " +
                                        String.format("context code: %d, %d, %s", response.statusCode,
                                                response.errorCode,
                                                response.body
                                        )
                        );
                        // The callback receives the library's error code and the raw body; the
                        // HTTP status code is only logged and reported, not passed on.
                        callback.onResponse(response.errorCode, response.body);

                        GameReporter.report("serverResponse",
                                new Object[]{"event", "serverResponse",
                                "request", "api:" + api + ", request:" + data + ", headers:" + header,
                                "response", String.format("context code: %d, %d, %s",
                                        response.statusCode, response.errorCode, response.body)}
                        );
                    }
            );
        } else {
            // With no connection the callback is invoked at once with 7000018 (connection init
            // failed) and no body.
            LogUtil.logError("ZegoConnectionManager",
                    MessageBuilder.createBuilder("sendHttpRequestWithHeader: zegoConnection is null:")
                            .append(Thread.currentThread().getStackTrace())
                            .toString()
            );
            if (callback != null) {
                callback.onResponse(ZegoGameEngineError.ERROR_ZEGO_CONNECTION_INIT_FAIL, null);
            }
        }
    }
}
