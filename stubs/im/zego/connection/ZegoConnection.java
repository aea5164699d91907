// Stand-in for the Zego connection SDK (the net agent the MiniGame engine reaches Zego's servers
// through; not served). The agent "connects" at once and HTTP requests are answered by the
// in-process mini-game service stand-in (internal.MiniGameServiceStandIn) on a worker thread, as
// the SDK answers on its own thread. Logs are written nowhere.
package im.zego.connection;

import android.content.Context;

import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.callback.IZegoNetAgentHttpResponseCallback;
import im.zego.connection.constants.ZegoCustomLogLevel;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentHttpResponse;
import im.zego.connection.entity.ZegoNetAgentOptions;
import im.zego.connection.internal.MiniGameServiceStandIn;
import im.zego.connection.internal.ZegoConnectionImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers net-agent HTTP requests in process on one daemon worker thread: while netAgentInit's
 * options are set, status 200 with MiniGameServiceStandIn's answer, otherwise error code 1 and an
 * empty body. Init, connect and close report code 0 on that thread; connect hands out rising agent
 * IDs and close acts only on the latest. Log, backup IP, domain and netHttp calls are empty.
 */
public final class ZegoConnection {
    static final int ERROR_NOT_INITED = 1;
    private static final AtomicLong NEXT_AGENT = new AtomicLong(1);
    private static ZegoConnection instance;

    private final IZegoConnectionEventHandler handler;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "zego-net-agent");
        t.setDaemon(true);
        return t;
    });
    private volatile ZegoNetAgentOptions options;
    private volatile long agentID;

    private ZegoConnection(IZegoConnectionEventHandler handler) {
        this.handler = handler;
    }

    public static void setLogFile(String path) {
    }

    public static void setCustomLogFile(String dir, String name, String tag) {
    }

    public static synchronized ZegoConnection createConnection(Context context, IZegoConnectionEventHandler handler) {
        ZegoConnectionImpl.context = context == null ? null : context.getApplicationContext();
        instance = new ZegoConnection(handler);
        return instance;
    }

    public static synchronized void destroyConnection() {
        if (instance != null) {
            instance.worker.shutdown();
            instance = null;
        }
    }

    public void setNetAgentBackupIps(String ips) {
    }

    public void setNetAgentDefaultDomain(String domain) {
    }

    public void netHttpInit() {
    }

    public void netHttpUninit() {
    }

    public void netAgentInit(ZegoNetAgentOptions options) {
        this.options = options;
        worker.execute(() -> {
            if (handler != null) {
                handler.onNetAgentInited(0);
            }
        });
    }

    /** Returns the agent handle; the connected event follows on the worker thread. */
    public long netAgentConnect(String service, int timeoutSeconds) {
        long id = NEXT_AGENT.getAndIncrement();
        agentID = id;
        worker.execute(() -> {
            if (handler != null) {
                handler.onNetAgentConnected(id, 0);
            }
        });
        return id;
    }

    public void netAgentClose(long agent) {
        if (agent == agentID) {
            agentID = 0;
            worker.execute(() -> {
                if (handler != null) {
                    handler.onNetAgentClosed(agent, 0);
                }
            });
        }
    }

    public void netAgentUninit() {
        options = null;
    }

    public void netAgentStartHttpRequest(ZegoNetAgentHttpRequest request, IZegoNetAgentHttpResponseCallback callback) {
        worker.execute(() -> {
            ZegoNetAgentHttpResponse response = new ZegoNetAgentHttpResponse();
            if (options == null) {
                response.errorCode = ERROR_NOT_INITED;
                response.body = "";
            } else {
                response.statusCode = 200;
                response.body = MiniGameServiceStandIn.answer(request.api, request.body, request.userID);
            }
            callback.onResponse(response);
        });
    }

    public void writeCustomLog(String log, ZegoCustomLogLevel level) {
    }
}
