// Stand-in for akexorcist localization (not served): the older entry point, whose getLanguage() gives the language code.
package com.akexorcist.localizationactivity;

public abstract class LocalizationActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {
    public String getLanguage() {
        return getCurrentLanguage().getLanguage();
    }
}
