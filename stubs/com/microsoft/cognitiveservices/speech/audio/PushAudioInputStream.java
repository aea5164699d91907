// Stand-in for Microsoft Cognitive Services Speech SDK's PushAudioInputStream: counts what is
// written; there is no recogniser to read it.
package com.microsoft.cognitiveservices.speech.audio;

public final class PushAudioInputStream extends AudioInputStream {
    private long written;

    PushAudioInputStream() {
    }

    public void write(byte[] data) {
        written += data.length;
    }
}
