/*
 * Logs each speech-end event from the recognizer and nothing else; start registers a new instance
 * for every recognizer.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.microsoft.cognitiveservices.speech.RecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.zegoprivate.ZegoLog;

public final class SpeechEndListener implements EventHandler<RecognitionEventArgs> {
    @Override
    public void onEvent(Object s, RecognitionEventArgs e) {
        ZegoLog.i("MicrosoftSDK", "speechEndDetected onEvent:" + e);
    }
}
