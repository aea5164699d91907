/*
 * Timer task that reruns start with the engine's last speech language, used for delayed stream
 * restarts.
 */
package im.zego.realtimetranslation.google;

import java.util.TimerTask;

public final class RetryStartTask extends TimerTask {

    public final GoogleSpeechEngine engine;

    public RetryStartTask(GoogleSpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.start(engine.speechLanguage);
    }
}
