// Stand-in for the Zego Express SDK entity ZegoSoundLevelInfo (the SDK is not served): a sound level report; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelInfo {
}
