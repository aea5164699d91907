// Stand-in for Google Cloud Translation's TranslationServiceClient. The service can't be reached
// from this build, so translateText fails with UnavailableException; no translation is made up.
package com.google.cloud.translate.v3;

import com.google.api.gax.rpc.UnavailableException;

import java.io.IOException;

public class TranslationServiceClient implements AutoCloseable {
    private TranslationServiceClient() {
    }

    public static TranslationServiceClient create(TranslationServiceSettings settings) throws IOException {
        if (settings == null || settings.credentialsProvider == null) {
            throw new IOException("no credentials");
        }
        return new TranslationServiceClient();
    }

    public TranslateTextResponse translateText(TranslateTextRequest request) {
        throw new UnavailableException("translate.googleapis.com can't be reached");
    }

    @Override
    public void close() {
    }

    public void shutdown() {
    }
}
