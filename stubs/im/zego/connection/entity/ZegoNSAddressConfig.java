// Stand-in for the Zego connection SDK's ZegoNSAddressConfig (only named in a callback signature).
package im.zego.connection.entity;

public class ZegoNSAddressConfig {
}
