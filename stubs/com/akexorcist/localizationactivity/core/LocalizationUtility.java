// Stand-in for akexorcist localization (not served): applies a locale to a context's configuration.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import java.util.Locale;

public final class LocalizationUtility {
    /** A context whose resources use the locale (the same context when it already does). */
    public static Context applyLocalizationContext(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration current = base.getResources().getConfiguration();
        if (locale.equals(current.getLocales().get(0))) return base;
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config);
    }

    /** The same context, its resources switched to the locale in place (an Application stays itself). */
    @SuppressWarnings("deprecation")
    public static Context updateInPlace(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        if (!locale.equals(resources.getConfiguration().getLocales().get(0))) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            config.setLocales(new LocaleList(locale));
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return context;
    }

    /** Resources that use the locale. */
    public static Resources getResources(Context base, Resources resources, Locale locale) {
        if (locale.equals(resources.getConfiguration().getLocales().get(0))) return resources;
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config).getResources();
    }
}
