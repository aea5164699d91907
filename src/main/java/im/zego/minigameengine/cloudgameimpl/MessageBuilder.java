package im.zego.minigameengine.cloudgameimpl;

/**
 * 消息构造器
 *
 */
public final class MessageBuilder {
    /**
     * 创建消息
     *
     * @param prefix 消息头
     * @return 消息构造器
     */
    public static StringBuilder createBuilder(String prefix) {
        // Returns a builder already holding the prefix, so callers only append the rest of the
        // message.
        return android.support.v4.media.StringConcat.newBuilder(prefix);
    }
}
