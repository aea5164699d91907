// Stand-in for the Zego Express SDK enum ZegoRemoteDeviceState (the SDK is not served): only the constants the app names or the stand-in engine reports.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0),
    DISABLE(9),
    MUTE(10),
    NOT_SUPPORT(15);

    private final int value;

    ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
