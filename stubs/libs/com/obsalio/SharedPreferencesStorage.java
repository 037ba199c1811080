// Stand-in for the Obsalio SDK (not served): Storage kept in the SharedPreferences file "obsalio".
package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

final class SharedPreferencesStorage implements Storage {
    static final String PREFS_NAME = "obsalio";

    private final SharedPreferences preferences;

    SharedPreferencesStorage(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
