// Stand-in for the Zego Express SDK entity ZegoPlayStreamQuality (the SDK is not served): the quality report of a played stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public double videoRecvFPS;
    public double videoDecodeFPS;
    public double videoRenderFPS;
    public double audioRecvFPS;
    public double audioDecodeFPS;
    public double audioRenderFPS;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
}
