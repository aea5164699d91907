// Stand-in for Google gax's FixedCredentialsProvider (Google Cloud client libraries not in this build).
package com.google.api.gax.core;

import com.google.auth.oauth2.GoogleCredentials;

public final class FixedCredentialsProvider {
    private final GoogleCredentials credentials;

    private FixedCredentialsProvider(GoogleCredentials credentials) {
        this.credentials = credentials;
    }

    public static FixedCredentialsProvider create(GoogleCredentials credentials) {
        return new FixedCredentialsProvider(credentials);
    }

    public GoogleCredentials getCredentials() {
        return credentials;
    }
}
