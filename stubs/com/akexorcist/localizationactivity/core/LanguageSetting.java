// Stand-in for akexorcist localization (not served): the chosen app language, kept in shared preferences.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Locale;

public final class LanguageSetting {
    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT = "default_language";

    /** Any context of the app gives the same file (getApplicationContext is not asked: the app overrides it with this). */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setDefaultLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_DEFAULT, locale.toLanguageTag()).apply();
    }

    public static Locale getDefaultLanguage(Context context) {
        String tag = prefs(context).getString(KEY_DEFAULT, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** The chosen language, or the default one while none was chosen. */
    public static Locale getLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag == null ? getDefaultLanguage(context) : Locale.forLanguageTag(tag);
    }
}
