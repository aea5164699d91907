// Stand-in for the Zego Express SDK entity ZegoBarrageMessageInfo (the SDK is not served): a barrage message; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoBarrageMessageInfo {
}
