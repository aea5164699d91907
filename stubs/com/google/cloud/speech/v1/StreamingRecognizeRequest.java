// Stand-in for Google Cloud Speech's StreamingRecognizeRequest message (only the builder calls made).
package com.google.cloud.speech.v1;

import com.google.protobuf.ByteString;

public final class StreamingRecognizeRequest {
    private StreamingRecognitionConfig streamingConfig;
    private ByteString audioContent;

    private StreamingRecognizeRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final StreamingRecognizeRequest value = new StreamingRecognizeRequest();

        public Builder setStreamingConfig(StreamingRecognitionConfig config) {
            value.streamingConfig = config;
            return this;
        }

        public Builder setAudioContent(ByteString audio) {
            value.audioContent = audio;
            return this;
        }

        /**
         * The build method returns the builder's own object, so later setters alter it, unlike
         * protobuf.
         */
        public StreamingRecognizeRequest build() {
            return value;
        }
    }
}
