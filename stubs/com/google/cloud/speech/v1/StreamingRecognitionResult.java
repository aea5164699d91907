// Stand-in for Google Cloud Speech's StreamingRecognitionResult message (only the getters called).
package com.google.cloud.speech.v1;

import java.util.List;

public final class StreamingRecognitionResult {
    private final List<SpeechRecognitionAlternative> alternatives;
    private final boolean isFinal;

    /**
     * Real messages have no public constructor; here one builds them directly.
     */
    public StreamingRecognitionResult(List<SpeechRecognitionAlternative> alternatives, boolean isFinal) {
        this.alternatives = alternatives;
        this.isFinal = isFinal;
    }

    public SpeechRecognitionAlternative getAlternatives(int index) {
        return alternatives.get(index);
    }

    public boolean getIsFinal() {
        return isFinal;
    }
}
