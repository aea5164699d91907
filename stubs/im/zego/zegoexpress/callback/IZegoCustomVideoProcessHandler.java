// Stand-in for the Zego Express SDK custom video process handler (the SDK is not served). The
// stand-in engine has no camera, so no captured textures are ever delivered.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }
}
