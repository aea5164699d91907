/*
 * Translation callbacks for a call: toggled on or off, started with an activity id and two
 * languages, and native language changed.
 */
package app.live.listener;

public interface CallTranslator {

    void onTranslationToggled(boolean isActive, boolean force);

    void onTranslationStart(String activityId, String translationLanguage, String nativeLanguage);

    void onNativeLanguageChanged(String language);

}
