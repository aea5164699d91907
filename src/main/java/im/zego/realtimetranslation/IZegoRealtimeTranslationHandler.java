/*
 * Callbacks for errors and for speech text and its translation; the "-ing" methods carry interim
 * results and the "-ed" methods carry final ones.
 */
package im.zego.realtimetranslation;

public interface IZegoRealtimeTranslationHandler {

    /**
     * 错误回调
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 获取语音识别中间结果
     */
    void onRecognizingText(String text);

    /**
     * 获取语音识别完成结果
     */
    void onRecognizedText(String text);

    /**
     * 音频翻译中间结果
     */
    void onRecognizingTranslatedText(String translatedText);

    /**
     * 音频翻译完成结果
     */
    void onRecognizedTranslatedText(String translatedText);
}
