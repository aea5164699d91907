// Stand-in for the Zego connection SDK's HTTP request through the net agent.
package im.zego.connection.entity;

import im.zego.connection.constants.ZegoNetAgentContentType;
import im.zego.connection.constants.ZegoNetAgentHttpMethod;

public class ZegoNetAgentHttpRequest {
    public String service;
    public String api;
    public String body;
    public String headers;
    public String userID;
    public ZegoNetAgentContentType contentType;
    public ZegoNetAgentHttpMethod method;
    public int retryCount;
    public boolean isNeedHeaderInfo;
}
