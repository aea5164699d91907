// Stand-in for the Zego Express SDK enum ZegoEngineState (the SDK is not served): the app only names the type in callback signatures, so it has no constants.
package im.zego.zegoexpress.constants;

public enum ZegoEngineState {
    ;

    private final int value;

    ZegoEngineState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
