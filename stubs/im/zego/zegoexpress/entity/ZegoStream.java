// Stand-in for the Zego Express SDK entity ZegoStream (the SDK is not served): a published stream in a room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo = "";
}
