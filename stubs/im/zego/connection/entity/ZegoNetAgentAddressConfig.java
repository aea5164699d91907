// Stand-in for the Zego connection SDK's ZegoNetAgentAddressConfig (only named in a callback signature).
package im.zego.connection.entity;

public class ZegoNetAgentAddressConfig {
}
