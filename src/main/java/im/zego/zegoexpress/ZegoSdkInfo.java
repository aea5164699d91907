/*
 * Holds fixed library-name and version constants for the SDK.
 */
package im.zego.zegoexpress;

public final class ZegoSdkInfo {

    // SDK library name
    public static final String LIBRARY_NAME = "ZegoExpressVideo";

    public static final String VERSION = "3.15.0.38681";
}
