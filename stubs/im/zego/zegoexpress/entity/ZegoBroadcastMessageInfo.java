// Stand-in for the Zego Express SDK entity ZegoBroadcastMessageInfo (the SDK is not served): a broadcast message; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoBroadcastMessageInfo {
}
