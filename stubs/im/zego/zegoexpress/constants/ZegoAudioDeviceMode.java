// Stand-in for the Zego Express SDK enum ZegoAudioDeviceMode (the SDK is not served): only the constants the app names or the stand-in engine reports.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    GENERAL(2),
    COMMUNICATION3(5);

    private final int value;

    ZegoAudioDeviceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
