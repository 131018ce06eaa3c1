// Stand-in for akexorcist localization (not served): the Application side: every context and resource of the app uses the chosen language.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Resources;
import java.util.Locale;

public class LocalizationApplicationDelegate {
    public void setDefaultLanguage(Context context, Locale locale) {
        LanguageSetting.setDefaultLanguage(context, locale);
    }

    public Context attachBaseContext(Context base) {
        return LocalizationUtility.applyLocalizationContext(base, LanguageSetting.getLanguage(base));
    }

    public Context getApplicationContext(Context applicationContext) {
        return LocalizationUtility.updateInPlace(applicationContext, LanguageSetting.getLanguage(applicationContext));
    }

    public Resources getResources(Context base, Resources resources) {
        return LocalizationUtility.getResources(base, resources, LanguageSetting.getLanguage(base));
    }

    public void onConfigurationChanged(Context context) {
        Locale.setDefault(LanguageSetting.getLanguage(context));
    }
}
