// Stand-in for Google Cloud Speech's SpeechSettings (Google Cloud client libraries not in this build).
package com.google.cloud.speech.v1;

import com.google.api.gax.core.FixedCredentialsProvider;

/**
 * An unset provider stays null and SpeechClient.create throws; real settings default to
 * application credentials.
 */
public final class SpeechSettings {
    final FixedCredentialsProvider credentialsProvider;

    private SpeechSettings(FixedCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private FixedCredentialsProvider credentialsProvider;

        public Builder setCredentialsProvider(FixedCredentialsProvider provider) {
            credentialsProvider = provider;
            return this;
        }

        public SpeechSettings build() {
            return new SpeechSettings(credentialsProvider);
        }
    }
}
