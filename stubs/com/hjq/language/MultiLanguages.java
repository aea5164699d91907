// Stands in for the MultiLanguages library (com.hjq.language, not served): the app's chosen language.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stores the language the user picked in SharedPreferences and hands out contexts whose
 * configuration uses it. With nothing stored the app follows the system language.
 */
public final class MultiLanguages {

    private static final String PREFS_NAME = "multi_languages";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_VARIANT = "variant";

    private static Context sApplicationContext;

    private MultiLanguages() {
    }

    public static void init(Application application) {
        sApplicationContext = application;
    }

    /** The context to pass on from attachBaseContext: same as the given one, in the app language. */
    public static Context attach(Context context) {
        remember(context);
        Locale locale = readLanguage(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** The language the user chose, else the system language. */
    public static Locale getAppLanguage() {
        Context context = sApplicationContext;
        if (context == null) {
            return getSystemLanguage(null);
        }
        return readLanguage(context);
    }

    /** The language of the device, whatever the app uses. */
    public static Locale getSystemLanguage(Context context) {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Stores the locale as the app language and applies it to the application resources.
     *
     * @return true when this changed the app language, false when it was already in use
     */
    @SuppressWarnings("deprecation")
    public static boolean setAppLanguage(Context context, Locale locale) {
        remember(context);
        Locale previous = readLanguage(context);
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .putString(KEY_VARIANT, locale.getVariant())
                .apply();
        Context target = sApplicationContext != null ? sApplicationContext : context;
        Resources resources = target.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return !previous.equals(locale);
    }

    private static Locale readLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null || language.isEmpty()) {
            return getSystemLanguage(context);
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""), prefs.getString(KEY_VARIANT, ""));
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void remember(Context context) {
        if (sApplicationContext == null && context != null) {
            sApplicationContext = context.getApplicationContext();
        }
    }
}
