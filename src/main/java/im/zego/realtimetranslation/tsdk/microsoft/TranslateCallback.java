/*
 * Turns the raw reply to one translate request into the translated text for the caller's callback.
 * It keeps the original text and languages so that a failed parse or a 1008 code can resend the
 * same request through the translator's retryTranslate, which shares its retry counter.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.zegoprivate.ZegoLog;

import java.lang.reflect.Type;
import java.util.List;

public final class TranslateCallback implements IExecuteCallback<String> {
    public final MicrosoftSpeechTranslator translator;
    public final IExecuteCallback callback;
    public final String text;
    public final ZegoTranslationLanguage sourceLanguage;
    public final ZegoTranslationLanguage targetLanguage;

    public TranslateCallback(ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback callback, MicrosoftSpeechTranslator translator, String text) {
        this.translator = translator;
        this.callback = callback;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /**
     * Code 0 means the body is parsed as a list and only its first element is read; the loop keeps
     * the last translation, so entries "Hallo" then "Bonjour" yield "Bonjour". An empty
     * translations list sends 0 with "", while an empty outer list throws and goes to retry. Codes
     * other than 0 and 1008 pass straight through with empty text.
     */
    @Override
    public void onResult(int errorCode, String result) {
        String translateText = "";
        if (errorCode == 0) {
            try {
                Type type = new TranslateResultListType().getType();

                List<TranslateResultModel> detectLanguageModeList = translator.gson.fromJson(result, type);

                TranslateResultModel translateResultModel = detectLanguageModeList.get(0);

                for (TranslateResultModel.Translation2 translation : translateResultModel.translations) {
                    translateText = translation.text;
                }
                translator.resetTranslateRetries();
                callback.onResult(0, translateText);
            } catch (Exception e) {
                ZegoLog.e("MicrosoftSDK", "[translate] exception:" + e.getMessage());
                translator.retryTranslate(text, sourceLanguage, targetLanguage, callback, e);
            }
        } else if (errorCode == 1008) {
            translator.retryTranslate(text, sourceLanguage, targetLanguage, callback, null);
        } else {
            callback.onResult(errorCode, translateText);
        }
    }


}
