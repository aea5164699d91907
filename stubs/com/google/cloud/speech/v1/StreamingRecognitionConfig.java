// Stand-in for Google Cloud Speech's StreamingRecognitionConfig message (only the builder calls made).
package com.google.cloud.speech.v1;

public final class StreamingRecognitionConfig {
    private RecognitionConfig config;
    private boolean interimResults;

    private StreamingRecognitionConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final StreamingRecognitionConfig value = new StreamingRecognitionConfig();

        public Builder setConfig(RecognitionConfig config) {
            value.config = config;
            return this;
        }

        public Builder setInterimResults(boolean interimResults) {
            value.interimResults = interimResults;
            return this;
        }

        /**
         * The build method returns the builder's mutable object; protobuf's build returns a
         * separate immutable message.
         */
        public StreamingRecognitionConfig build() {
            return value;
        }
    }
}
