// Stand-in for the Zego Express SDK enum ZegoPublishChannel (the SDK is not served): only the constants the app names or the stand-in engine reports.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN(0);

    private final int value;

    ZegoPublishChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
