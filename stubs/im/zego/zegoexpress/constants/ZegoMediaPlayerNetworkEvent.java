// Stand-in for the Zego Express SDK enum ZegoMediaPlayerNetworkEvent (the SDK is not served): the app only names the type in callback signatures, so it has no constants.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    ;

    private final int value;

    ZegoMediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
