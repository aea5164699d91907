// Stand-in for Microsoft Cognitive Services Speech SDK's AudioConfig.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig {
    private final AudioInputStream stream;

    private AudioConfig(AudioInputStream stream) {
        this.stream = stream;
    }

    public static AudioConfig fromStreamInput(AudioInputStream stream) {
        return new AudioConfig(stream);
    }
}
