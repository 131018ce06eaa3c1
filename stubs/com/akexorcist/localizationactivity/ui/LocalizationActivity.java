// Stand-in for akexorcist localization (not served): an AppCompatActivity that shows itself in the chosen language.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.app.AppCompatActivity;
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {
    private final LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        localizationDelegate.onResume(this);
    }

    @Override
    public Context getApplicationContext() {
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return getBaseContext() == null ? resources : localizationDelegate.getResources(getBaseContext(), resources);
    }

    public final void setLanguage(String language) {
        localizationDelegate.setLanguage(this, Locale.forLanguageTag(language));
    }

    public final void setLanguage(Locale locale) {
        localizationDelegate.setLanguage(this, locale);
    }

    public final Locale getCurrentLanguage() {
        return localizationDelegate.getLanguage(this);
    }
}
