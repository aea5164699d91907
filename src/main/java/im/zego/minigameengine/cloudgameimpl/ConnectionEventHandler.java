/*
 * Receives network-agent events from the connection library, and most handlers only write a log
 * line. Two events change state. A successful agent init, with result 0 or 2, sets the shared
 * ConnectionManager.sInitialized flag and reports code 0 to the supplied callback; any other
 * result reports 7000018. A connection event stores its connection id on the given
 * ConnectionManager, where later code can read it.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.support.LogUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 连接事件处理器
 *
 */

public final class ConnectionEventHandler extends IZegoConnectionEventHandler {
    public final IZegoCommonCallback mCallback;
    public final ConnectionManager mManager;

    public ConnectionEventHandler(ConnectionManager manager, IZegoCommonCallback callback) {
        mManager = manager;
        mCallback = callback;
    }

    @Override
    public void onNetAgentInited(long result) {
        LogUtil.logInfo("ZegoConnectionManager", "onNetAgentInited:" + result);
        // Both 0 and 2 count as success. For example, result 2 sets the flag and reports 0, while
        // result 1 leaves the flag unchanged and reports 7000018. Nothing here sets the flag back
        // to false.
        if (result == 0 || result == 2) {
            ConnectionManager.sInitialized = true;
        }
        // The callback is optional; when it is null, only the log line and the flag update occur.
        if (mCallback != null) {
            mCallback.onResult((result == 0 || result == 2) ? 0
                    : 7000018, "");
        }
    }

    @Override
    public void onNetAgentClosed(long netAgentID, long code) {
        LogUtil.logInfo("ZegoConnectionManager", "onNetAgentClosed:" + code);
    }

    @Override
    public void onNetTypeChanged(int type) {
        LogUtil.logInfo("ZegoConnectionManager",
                MessageBuilder.createBuilder("onNetTypeChanged:")
                        .append(String.format("type:%d", type))
                        .toString()
        );
    }

    @Override
    public void onNetAgentConnected(long connId, long code) {
        // Each connect event overwrites this field, so the manager always holds the most recent
        // connection id.
        mManager.connectionId = connId;
        LogUtil.logInfo("ZegoConnectionManager",
                MessageBuilder.createBuilder("onNetAgentConnected:")
                        .append(String.format("conID: %s, code:%d", connId, code))
                        .toString()
        );
    }

    @Override
    public void onNetAgentReceived(long netAgentID, ByteBuffer data, long length) {
        LogUtil.logInfo("ZegoConnectionManager",
                android.support.v4.media.StringConcat.newBuilderNonNullFirst("onNetAgentReceived:", netAgentID, ",")
                        .append(length)
                        .toString()
        );
    }

    @Override
    public void onSaveNetAgentAddressInfo(
            ZegoAppInfo appInfo,
            ZegoNetAgentAddressConfig config
    ) {
        // Runs the parent class's handling of the address info before logging. The NS-address
        // handler below does not call the parent and only logs.
        super.onSaveNetAgentAddressInfo(appInfo, config);
        LogUtil.logInfo("ZegoConnectionManager", "onSaveNetAgentAddressInfo: SUCCESS");
    }

    @Override
    public void onSaveNsAddressInfo(
            ZegoAppInfo appInfo,
            ZegoDnsStrategy strategy,
            ArrayList<ZegoNSAddressConfig> configs
    ) {
        LogUtil.logInfo("ZegoConnectionManager", "onSaveNsAddressInfo: SUCCESS");
    }
}
