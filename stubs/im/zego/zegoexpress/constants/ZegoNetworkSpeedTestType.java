// Stand-in for the Zego Express SDK enum ZegoNetworkSpeedTestType (the SDK is not served): the app only names the type in callback signatures, so it has no constants.
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
    ;

    private final int value;

    ZegoNetworkSpeedTestType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
