// Stand-in for the Zego Express SDK entity ZegoLogConfig (the SDK is not served): where the SDK log would be written.
package im.zego.zegoexpress.entity;

public class ZegoLogConfig {
    public String logPath = "";
    public long logSize = 5L * 1024 * 1024;
}
