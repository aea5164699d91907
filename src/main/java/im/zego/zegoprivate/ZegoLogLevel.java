/*
 * Numeric log levels passed to the native logger, with ERROR at 1 and DEBUG at 4.
 */
package im.zego.zegoprivate;

import androidx.annotation.Keep;

@Keep
public class ZegoLogLevel {
    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int NOTICE = 3;
    public static final int DEBUG = 4;
}
