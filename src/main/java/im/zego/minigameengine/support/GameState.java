/*
 * Holds session values in static fields (room, user, language, start time, token, debug flag,
 * device id, app id, game version) that other code reads and writes directly.
 * GameReporter.initReporter sets deviceId.
 */
package im.zego.minigameengine.support;

import im.zego.minigameengine.ZegoGameLanguage;
import im.zego.minigameengine.ZegoGameUserInfo;

final public class GameState {
    public static String roomId;
    public static ZegoGameUserInfo userInfo;
    public static ZegoGameLanguage language = ZegoGameLanguage.zh_CN;
    public static long startTime;
    public static String token = "";
    public static boolean isDebug = false;
    public static String deviceId = "";
    public static long appID;
    public static String gameVersion = "";
}
