/*
 * Declares two native methods that set up and write to a logger.
 */
package im.zego.zegoprivate;

import androidx.annotation.Keep;

@Keep
public class CustomLoggerJNI {
    public static native boolean initCustomLogger(String pathName);
    public static native void customLoggerWrite(int level, String Message);
}
