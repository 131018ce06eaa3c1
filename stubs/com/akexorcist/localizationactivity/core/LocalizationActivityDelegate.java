// Stand-in for akexorcist localization (not served): the Activity side: a changed language recreates the activity, which then reads its strings in that language.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    private Locale shownLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public Context attachBaseContext(Context base) {
        shownLanguage = LanguageSetting.getLanguage(base);
        return LocalizationUtility.applyLocalizationContext(base, shownLanguage);
    }

    public Context getApplicationContext(Context applicationContext) {
        return LocalizationUtility.updateInPlace(applicationContext, LanguageSetting.getLanguage(applicationContext));
    }

    public Resources getResources(Context base, Resources resources) {
        return LocalizationUtility.getResources(base, resources, LanguageSetting.getLanguage(base));
    }

    public Locale getLanguage(Context context) {
        return LanguageSetting.getLanguage(context);
    }

    /** Chooses the language; the activity is recreated when it changes. */
    public void setLanguage(Context context, Locale locale) {
        if (locale.equals(LanguageSetting.getLanguage(context))) return;
        LanguageSetting.setLanguage(context, locale);
        Locale.setDefault(locale);
        activity.recreate();
    }

    /** Recreates the activity when the language changed while it was in the background. */
    public void onResume(Context context) {
        if (shownLanguage != null && !shownLanguage.equals(LanguageSetting.getLanguage(context))) activity.recreate();
    }
}
