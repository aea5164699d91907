// Stand-in for Microsoft Cognitive Services Speech SDK's SpeechRecognitionEventArgs.
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionEventArgs extends RecognitionEventArgs {
    private final SpeechRecognitionResult result;

    /**
     * Takes its result directly, whereas Speech SDK events wrap native handles.
     */
    public SpeechRecognitionEventArgs(SpeechRecognitionResult result) {
        this.result = result;
    }

    public SpeechRecognitionResult getResult() {
        return result;
    }
}
