// Stands in for the MultiLanguages library (com.hjq.language, not served): the locales the app offers.
package com.hjq.language;

import java.util.Locale;

/** Locales for the languages the app's language picker lists. */
public final class LocaleContract {

    private LocaleContract() {
    }

    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    public static Locale getJapaneseLocale() {
        return Locale.JAPANESE;
    }

    public static Locale getKoreanLocale() {
        return Locale.KOREAN;
    }

    public static Locale getArabicLocale() {
        return new Locale("ar");
    }

    public static Locale getHindiLocale() {
        return new Locale("hi");
    }

    public static Locale getIndonesiaLocale() {
        return new Locale("id");
    }

    public static Locale getMalayLocale() {
        return new Locale("ms");
    }

    public static Locale getPortugalLocale() {
        return new Locale("pt");
    }

    public static Locale getSpainLocale() {
        return new Locale("es");
    }

    public static Locale getTurkishLocale() {
        return new Locale("tr");
    }

    public static Locale getVietnameseLocale() {
        return new Locale("vi");
    }
}
