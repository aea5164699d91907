/*
 * Timer task that, when fired, restarts the Microsoft speech translator with the source speech
 * language its translation holds at that moment, not at scheduling time.
 */
package im.zego.realtimetranslation.microsoft;

import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSpeechTranslator;

import java.util.TimerTask;

public final class MicrosoftLanguageTask extends TimerTask {

    public final MicrosoftSpeechTranslator translator;

    public MicrosoftLanguageTask(MicrosoftSpeechTranslator translator) {
        this.translator = translator;
    }

    @Override
    public final void run() {
        translator.start(translator.translation.getSourceSpeechLanguage());
    }
}
