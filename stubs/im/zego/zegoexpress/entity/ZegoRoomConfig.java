// Stand-in for the Zego Express SDK entity ZegoRoomConfig (the SDK is not served): login options.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
    public String token = "";
}
