// Stand-in for the Zego Express SDK media player seek callback (the SDK is not served).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
