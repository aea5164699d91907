// Stand-in for the Zego connection SDK's HTTP response through the net agent.
package im.zego.connection.entity;

public class ZegoNetAgentHttpResponse {
    public int statusCode;
    public int errorCode;
    public String body;
}
