// Stand-in for the Zego connection SDK's HTTP response callback.
package im.zego.connection.callback;

import im.zego.connection.entity.ZegoNetAgentHttpResponse;

public interface IZegoNetAgentHttpResponseCallback {
    void onResponse(ZegoNetAgentHttpResponse response);
}
