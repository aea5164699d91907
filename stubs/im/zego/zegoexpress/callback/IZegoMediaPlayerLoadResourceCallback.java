// Stand-in for the Zego Express SDK media player load callback (the SDK is not served).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
