/*
 * Logs the recognizer's session-stopped event and nothing else; start registers it on every new
 * recognizer.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.microsoft.cognitiveservices.speech.SessionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.zegoprivate.ZegoLog;

public final class SessionStoppedListener implements EventHandler<SessionEventArgs> {
    @Override
    public void onEvent(Object s, SessionEventArgs e) {
        ZegoLog.i("MicrosoftSDK", "sessionStopped onEvent:" + e);
    }
}
