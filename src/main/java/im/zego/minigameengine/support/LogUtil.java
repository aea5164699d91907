/*
 * Writes tagged log lines to the custom log of the connection that ConnectionManager currently
 * holds, at error, info or warning level. Each method joins tag and text, looks up the connection,
 * and drops the line if no connection exists yet.
 */
package im.zego.minigameengine.support;

import android.support.v4.media.StringConcat;
import im.zego.connection.ZegoConnection;
import im.zego.connection.constants.ZegoCustomLogLevel;
import im.zego.minigameengine.cloudgameimpl.ConnectionManager;

final public class LogUtil {
    public static void logError(String localTag, String text) {
        // The tag and text are combined by StringConcat.concat before writing.
        String log = StringConcat.concat(localTag, text);
        // The connection is looked up on every call, so each log line goes to whichever connection
        // is current at that moment.
        ZegoConnection connection = ConnectionManager.get().getConnection();
        if (connection != null) {
            connection.writeCustomLog(log, ZegoCustomLogLevel.ERR);
        }
    }

    public static void logInfo(String localTag, String text) {
        String log = StringConcat.concat(localTag, text);
        ZegoConnection connection = ConnectionManager.get().getConnection();
        if (connection != null) {
            connection.writeCustomLog(log, ZegoCustomLogLevel.INFO);
        }
    }

    public static void logWarn(String localTag, String text) {
        String log = StringConcat.concat(localTag, text);
        ZegoConnection connection = ConnectionManager.get().getConnection();
        if (connection != null) {
            connection.writeCustomLog(log, ZegoCustomLogLevel.WARN);
        }
    }
}
