// Stand-in for Google Cloud Translation's TranslationServiceSettings (client libraries not in this build).
package com.google.cloud.translate.v3;

import com.google.api.gax.core.FixedCredentialsProvider;

/**
 * An unset provider stays null and TranslationServiceClient.create throws; real settings default
 * to application credentials.
 */
public final class TranslationServiceSettings {
    final FixedCredentialsProvider credentialsProvider;

    private TranslationServiceSettings(FixedCredentialsProvider credentialsProvider) {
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

        public TranslationServiceSettings build() {
            return new TranslationServiceSettings(credentialsProvider);
        }
    }
}
