// Stand-in for Google Cloud Translation's TranslateTextRequest message (only the builder calls made).
package com.google.cloud.translate.v3;

import java.util.ArrayList;
import java.util.List;

public final class TranslateTextRequest {
    private String parent;
    private String mimeType;
    private String sourceLanguageCode;
    private String targetLanguageCode;
    private final List<String> contents = new ArrayList<>();

    private TranslateTextRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TranslateTextRequest value = new TranslateTextRequest();

        public Builder setParent(String parent) {
            value.parent = parent;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            value.mimeType = mimeType;
            return this;
        }

        public Builder setSourceLanguageCode(String code) {
            value.sourceLanguageCode = code;
            return this;
        }

        public Builder setTargetLanguageCode(String code) {
            value.targetLanguageCode = code;
            return this;
        }

        public Builder addContents(String text) {
            value.contents.add(text);
            return this;
        }

        /**
         * The build method returns the builder's own object, so later calls, addContents included,
         * alter it; protobuf's build returns a separate immutable message.
         */
        public TranslateTextRequest build() {
            return value;
        }
    }
}
