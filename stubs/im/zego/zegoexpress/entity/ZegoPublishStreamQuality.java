// Stand-in for the Zego Express SDK entity ZegoPublishStreamQuality (the SDK is not served): the quality report of a published stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    public double videoCaptureFPS;
    public double videoSendFPS;
    public double audioCaptureFPS;
    public double audioSendFPS;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
}
