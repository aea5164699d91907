/*
 * Timer task that holds one translate request's text, languages and callback so GoogleSpeechEngine
 * can send it again after a delay. The engine's shared retry counter, not this task, limits how
 * many times that happens.
 */
package im.zego.realtimetranslation.google;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;

import java.util.TimerTask;

public final class RetryTranslateTask extends TimerTask {

    public final GoogleSpeechEngine engine;
    public final String text;
    public final ZegoTranslationLanguage sourceLanguage;
    public final ZegoTranslationLanguage targetLanguage;
    public final IExecuteCallback callback;

    public RetryTranslateTask(GoogleSpeechEngine engine, String text, ZegoTranslationLanguage sourceLanguage,
                              ZegoTranslationLanguage targetLanguage, IExecuteCallback callback) {
        this.engine = engine;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on the Timer thread, so the callback result is delivered there.
        engine.translate(this.text, this.sourceLanguage, this.targetLanguage, this.callback);
    }
}
