// Stand-in for the Zego connection SDK's event handler: the callbacks the tree overrides, with
// empty bodies.
package im.zego.connection.callback;

import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Every callback has an empty body; an event a subclass does not override is ignored.
 */
public abstract class IZegoConnectionEventHandler {
    public void onNetAgentInited(long result) {
    }

    public void onNetAgentClosed(long netAgentID, long code) {
    }

    public void onNetTypeChanged(int type) {
    }

    public void onNetAgentConnected(long connID, long code) {
    }

    public void onNetAgentReceived(long netAgentID, ByteBuffer data, long length) {
    }

    public void onSaveNetAgentAddressInfo(ZegoAppInfo appInfo, ZegoNetAgentAddressConfig config) {
    }

    public void onSaveNsAddressInfo(ZegoAppInfo appInfo, ZegoDnsStrategy strategy, ArrayList<ZegoNSAddressConfig> configs) {
    }
}
