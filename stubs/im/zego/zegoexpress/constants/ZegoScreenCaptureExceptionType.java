// Stand-in for the Zego Express SDK enum ZegoScreenCaptureExceptionType (the SDK is not served): the app only names the type in callback signatures, so it has no constants.
package im.zego.zegoexpress.constants;

public enum ZegoScreenCaptureExceptionType {
    ;

    private final int value;

    ZegoScreenCaptureExceptionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
