// Stand-in for the Zego Express SDK entity ZegoVideoConfig (the SDK is not served): the capture and encode size, from a preset.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps = 15;

    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        int height;
        switch (preset) {
            case PRESET_180P:
                height = 320;
                break;
            case PRESET_540P:
                height = 960;
                break;
            default:
                height = 640;
                break;
        }
        captureHeight = encodeHeight = height;
        captureWidth = encodeWidth = height * 9 / 16;
    }
}
