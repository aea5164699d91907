// Stand-in for the Zego Express SDK enum ZegoObjectSegmentationState (the SDK is not served): the app only names the type in callback signatures, so it has no constants.
package im.zego.zegoexpress.constants;

public enum ZegoObjectSegmentationState {
    ;

    private final int value;

    ZegoObjectSegmentationState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
