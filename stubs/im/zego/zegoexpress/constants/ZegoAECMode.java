// Stand-in for the Zego Express SDK enum ZegoAECMode (the SDK is not served): only the constants the app names or the stand-in engine reports.
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    MEDIUM(1);

    private final int value;

    ZegoAECMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
