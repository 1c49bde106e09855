package com.brimelia.tech;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a chosen language (a locale code such as "fr" or "sw") to the app's resources and keeps
 * the code in SharedPreferences for the next start: a new LanguageManager applies the kept choice
 * to the context it is given, so a screen created after updateResource (recreate()) or after a
 * restart is built in that language.
 */
public class LanguageManager {

    private static final String PREFS = "LANG";
    private static final String KEY = "lang";

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public LanguageManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String kept = sharedPreferences.getString(KEY, null);
        if (kept != null) {
            applyLocale(kept);
        }
    }

    /** Switches the app's resources to the given language and keeps it. */
    public void updateResource(String code) {
        applyLocale(code);
        // commit, not apply: the choice is on disk before the caller recreates the screen.
        sharedPreferences.edit().putString(KEY, code).commit();
    }

    private void applyLocale(String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        updateConfiguration(context.getResources(), locale);
        updateConfiguration(context.getApplicationContext().getResources(), locale);
    }

    private static void updateConfiguration(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
