// Stand-in for Google Cloud Translation's TranslateTextResponse message (only the getter called).
package com.google.cloud.translate.v3;

import java.util.List;

public final class TranslateTextResponse {
    private final List<Translation> translations;

    public TranslateTextResponse(List<Translation> translations) {
        this.translations = translations;
    }

    public List<Translation> getTranslationsList() {
        return translations;
    }
}
