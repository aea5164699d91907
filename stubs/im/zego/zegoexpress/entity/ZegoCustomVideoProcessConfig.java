// Stand-in for the Zego Express SDK entity ZegoCustomVideoProcessConfig (the SDK is not served): custom video processing options.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType;
}
