package im.zego.realtimetranslation;

/**
 * Result of a one-off text translation.
 */
public interface IZegoTranslateCallback {

    /**
     * 翻译回调
     *
     * @param errorCode 错误码
     * @param content   翻译结果
     */
    void onResult(int errorCode, String content);
}
