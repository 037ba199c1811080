/*
 * Stores one language code in the default shared preferences and rebuilds resources and contexts
 * for it. setLocale only reads the stored code, falling back to the device's language when none is
 * stored. setNewLocale writes the code first, then applies it to the application context as well
 * as to the given one.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the chosen language and applies it to contexts: attachBaseContext wraps with setLocale,
 * a language change goes through setNewLocale.
 */
public class LocaleManager {

    private static final String LANGUAGE_KEY = "language_key";

    public static Context setLocale(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LANGUAGE_KEY, Locale.getDefault().getLanguage());
        return updateResources(context, language);
    }

    public static Context setNewLocale(Context context, String language) {
        // commit writes synchronously, so an activity restarted right after reads the new code.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LANGUAGE_KEY, language).commit();
        updateResources(context.getApplicationContext(), language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes the JVM-wide default locale, which outlives the context.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // updateConfiguration changes the existing Resources in place for code already holding
        // them. The returned context carries the new configuration, for callers such as
        // attachBaseContext that can swap the context.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
