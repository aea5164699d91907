/*
 * Timer task that carries one recognised text and a language pair to the iFlytek translator's
 * translate method when fired, with the result returned through the stored callback.
 */
package im.zego.realtimetranslation.timer;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.ifly.IflytekSttTranslator;

import java.util.TimerTask;

public final class IflyTranslateTask extends TimerTask {

    public final IflytekSttTranslator translator;
    public final String result;
    public final ZegoTranslationLanguage source;
    public final ZegoTranslationLanguage target;
    public final IExecuteCallback callback;

    public IflyTranslateTask(IflytekSttTranslator translator, String result, ZegoTranslationLanguage source, ZegoTranslationLanguage target, IExecuteCallback callback) {
        this.translator = translator;
        this.result = result;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The arguments are exactly those given to the constructor; a TimerTask cannot be
        // scheduled twice, so each call needs a new instance.
        translator.translate(result, source, target, callback);
    }
}
