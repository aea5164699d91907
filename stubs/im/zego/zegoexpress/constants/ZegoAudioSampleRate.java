// Stand-in for the Zego Express SDK enum ZegoAudioSampleRate (the SDK is not served): only the constants the app names or the stand-in engine reports.
package im.zego.zegoexpress.constants;

public enum ZegoAudioSampleRate {
    ZEGO_AUDIO_SAMPLE_RATE_16K(16000);

    private final int value;

    ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
