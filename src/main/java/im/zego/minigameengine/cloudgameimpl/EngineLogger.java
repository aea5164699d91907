package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.support.LogUtil;

/**
 * 引擎日志工具类
 *
 */
public final class EngineLogger {

    /**
     * 记录消息日志
     *
     * @param prefix 日志前缀
     * @param body   日志内容
     * @param tag    日志标签
     */
    public static void logMessage(String prefix, String body, String tag) {
        // Prefix and body are joined with no separator, so the prefix must carry its own trailing
        // punctuation.
        LogUtil.logInfo(tag, prefix + body);
    }
}
