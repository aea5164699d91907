// Stand-in for the Zego Express SDK audio data handler (the SDK is not served). The stand-in
// engine has no microphone, so no captured frames are ever delivered.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoAudioDataHandler {
    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
    }
}
