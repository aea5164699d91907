// Stand-in for Microsoft Cognitive Services Speech SDK's AudioInputStream.
package com.microsoft.cognitiveservices.speech.audio;

public class AudioInputStream {
    public static PushAudioInputStream createPushStream() {
        return new PushAudioInputStream();
    }
}
