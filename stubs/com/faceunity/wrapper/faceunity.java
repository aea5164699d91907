// Stand-in for the FaceUnity beauty SDK's native wrapper (com.faceunity.wrapper.faceunity). There is no
// beauty engine here: set-up and loading calls report failure (0), the library never reports itself
// initialised, rendering returns 0 (the caller then keeps its own texture) and the rest do nothing,
// so beauty stays off.
package com.faceunity.wrapper;

public class faceunity {

    private faceunity() {
    }

    public static int fuSetLogLevel(int level) {
        return 0;
    }

    public static int fuCreateEGLContext() {
        return 0;
    }

    public static int fuReleaseEGLContext() {
        return 0;
    }

    /** Refuses: no engine and no accepted licence. */
    public static int fuSetup(byte[] v3data, byte[] authpack) {
        return 0;
    }

    public static int fuIsLibraryInit() {
        return 0;
    }

    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        return 0;
    }

    public static int fuCreateItemFromPackage(byte[] data) {
        return 0;
    }

    public static int fuItemSetParam(int item, String name, double value) {
        return 0;
    }

    public static int fuItemSetParam(int item, String name, String value) {
        return 0;
    }

    public static int fuRenderToTexture(int texture, int width, int height, int frameId, int[] items, int flags) {
        return 0;
    }

    public static int fuIsTracking() {
        return 0;
    }

    public static void fuSetUseTexAsync(int use) {
    }

    public static void fuSetDefaultRotationMode(int mode) {
    }

    public static void fuOnCameraChange() {
    }

    public static void fuDestroyAllItems() {
    }

    public static void fuDone() {
    }

    public static void fuOnDeviceLost() {
    }
}
