/*
 * Timer task that restarts the iFlytek speech-to-text translator with the source speech language
 * its translation holds when the task fires.
 */
package im.zego.realtimetranslation.timer;

import im.zego.realtimetranslation.tsdk.ifly.IflytekSttTranslator;

import java.util.TimerTask;

public final class IflyLanguageTask extends TimerTask {

    public final IflytekSttTranslator translator;

    public IflyLanguageTask(IflytekSttTranslator translator) {
        this.translator = translator;
    }

    @Override
    public final void run() {
        translator.start(translator.translation.getSourceSpeechLanguage());
    }
}
