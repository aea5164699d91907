// Stand-in for Google Cloud Translation's Translation message (only the getter called).
package com.google.cloud.translate.v3;

public final class Translation {
    private final String translatedText;

    public Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
