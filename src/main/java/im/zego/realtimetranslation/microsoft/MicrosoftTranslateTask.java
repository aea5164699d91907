/*
 * Timer task that performs one deferred text translation. The text, language pair and callback are
 * fixed when the task is built, and run hands them unchanged to the Microsoft speech translator,
 * which reports back through the callback.
 */
package im.zego.realtimetranslation.microsoft;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSpeechTranslator;

import java.util.TimerTask;

/**
 * 微软翻译任务。进行翻译的调用。
 */
public final class MicrosoftTranslateTask extends TimerTask {

    public final MicrosoftSpeechTranslator translator;
    public final String text;
    public final ZegoTranslationLanguage source;
    public final ZegoTranslationLanguage target;
    public final IExecuteCallback callback;

    public MicrosoftTranslateTask(ZegoTranslationLanguage source,
                                  ZegoTranslationLanguage target,
                                  IExecuteCallback callback,
                                  MicrosoftSpeechTranslator translator,
                                  String text) {
        this.translator = translator;
        this.text = text;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs on the Timer's background thread; a TimerTask can be scheduled only once, so each
        // translation needs a new task.
        translator.translate(text, source, target, callback);
    }
}
