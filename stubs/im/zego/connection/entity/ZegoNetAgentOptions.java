// Stand-in for the Zego connection SDK's net agent options.
package im.zego.connection.entity;

public class ZegoNetAgentOptions {
    public long appID;
    public String userID;
    public String deviceID;
}
