// Stand-in for Google Cloud Speech's RecognitionConfig message (only the builder calls made).
package com.google.cloud.speech.v1;

/**
 * The build method returns the builder's own mutable object, so setters called later still change
 * it; a real protobuf build makes a separate immutable message.
 */
public final class RecognitionConfig {
    public enum AudioEncoding {
        LINEAR16
    }

    private AudioEncoding encoding;
    private String languageCode;
    private int sampleRateHertz;
    private String model;
    private int audioChannelCount;
    private boolean useEnhanced;
    private boolean enableAutomaticPunctuation;

    private RecognitionConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public static final class Builder {
        private final RecognitionConfig config = new RecognitionConfig();

        public Builder setEncoding(AudioEncoding encoding) {
            config.encoding = encoding;
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            config.languageCode = languageCode;
            return this;
        }

        public Builder setSampleRateHertz(int sampleRateHertz) {
            config.sampleRateHertz = sampleRateHertz;
            return this;
        }

        public Builder setModel(String model) {
            config.model = model;
            return this;
        }

        public Builder setAudioChannelCount(int audioChannelCount) {
            config.audioChannelCount = audioChannelCount;
            return this;
        }

        public Builder setUseEnhanced(boolean useEnhanced) {
            config.useEnhanced = useEnhanced;
            return this;
        }

        public Builder setEnableAutomaticPunctuation(boolean enable) {
            config.enableAutomaticPunctuation = enable;
            return this;
        }

        public RecognitionConfig build() {
            return config;
        }
    }
}
