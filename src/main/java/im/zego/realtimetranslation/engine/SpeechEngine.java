/*
 * Abstract speech back end for recognition and translation. Call init with a license, start
 * recognition in a language, feed PCM through sendAudio, then call stop or release. translate
 * works apart from the stream and answers through its callback.
 */
package im.zego.realtimetranslation.engine;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.license.LicenseInfo;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.SttListener;

public abstract class SpeechEngine {

    /**
     * Receives recognized text and error codes; GoogleSpeechEngine checks it for null before each
     * call.
     */
    public SttListener listener;
    public ZegoRealtimeTranslation translation;

    public SpeechEngine(ZegoRealtimeTranslation translation) {
        this.translation = translation;
    }

    public abstract void init(LicenseInfo license);

    public abstract void start(ZegoSpeechLanguage language);

    public abstract void stop();

    public abstract void release();

    public abstract void sendAudio(byte[] buffer, int length);

    public abstract void translate(String text, ZegoTranslationLanguage sourceLang, ZegoTranslationLanguage
            targetLang, IExecuteCallback<String> callback);
}
