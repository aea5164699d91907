// Stand-in for the Zego Express SDK entity ZegoStreamRelayCDNInfo (the SDK is not served): a CDN relay report; the app only logs it.
package im.zego.zegoexpress.entity;

public class ZegoStreamRelayCDNInfo {
}
