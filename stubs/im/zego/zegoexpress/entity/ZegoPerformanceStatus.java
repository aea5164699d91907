// Stand-in for the Zego Express SDK entity ZegoPerformanceStatus (the SDK is not served): a performance report; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoPerformanceStatus {
}
