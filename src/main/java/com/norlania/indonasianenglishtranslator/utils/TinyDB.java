package com.norlania.indonasianenglishtranslator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small wrapper over the app's default SharedPreferences file. Any context reaches the same file,
 * so flags written by the messaging service are read by the screens.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = appContext.getSharedPreferences(
                appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * A null value removes the key, so a later getString returns "".
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
