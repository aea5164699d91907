// Stand-in for the Zego Express SDK entity ZegoNetworkSpeedTestQuality (the SDK is not served): a speed test report; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
}
