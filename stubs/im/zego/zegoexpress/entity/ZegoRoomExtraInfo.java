// Stand-in for the Zego Express SDK entity ZegoRoomExtraInfo (the SDK is not served): room extra info; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
}
