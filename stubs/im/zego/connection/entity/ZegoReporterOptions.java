// Stand-in for the Zego connection SDK's reporter options.
package im.zego.connection.entity;

public class ZegoReporterOptions {
    public long appID;
    public String deviceID;
    public String dbPath;
}
