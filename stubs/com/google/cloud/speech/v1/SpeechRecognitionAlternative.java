// Stand-in for Google Cloud Speech's SpeechRecognitionAlternative message (only the getter called).
package com.google.cloud.speech.v1;

public final class SpeechRecognitionAlternative {
    private final String transcript;

    public SpeechRecognitionAlternative(String transcript) {
        this.transcript = transcript;
    }

    public String getTranscript() {
        return transcript;
    }
}
