package com.norlania.indonasianenglishtranslator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the history and phrasebook screens: the TextToSpeech speed, whether the user
 * asked to keep it (then speaking skips the speed dialog), and the phrasebook language pair.
 * Kotlin callers see the getter/setter pairs as the properties ttsSpeed, ttsAdded, langFrom and
 * langTo.
 */
public class UtilPref {
    private static final String PREF_NAME = "UtilPref";
    private static final String KEY_TTS_SPEED = "tts_speed";
    private static final String KEY_TTS_ADDED = "tts_added";
    private static final String KEY_LANG_FROM = "lang_from";
    private static final String KEY_LANG_TO = "lang_to";

    private final SharedPreferences preferences;

    public UtilPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to 0.7, the speed the speed dialog calls NORMAL.
     */
    public float getTTSSpeed() {
        return preferences.getFloat(KEY_TTS_SPEED, 0.7f);
    }

    public void setTTSSpeed(float speed) {
        preferences.edit().putFloat(KEY_TTS_SPEED, speed).apply();
    }

    public boolean getTTSAdded() {
        return preferences.getBoolean(KEY_TTS_ADDED, false);
    }

    public void setTTSAdded(boolean added) {
        preferences.edit().putBoolean(KEY_TTS_ADDED, added).apply();
    }

    /**
     * Phrasebook source language, "en" until a swap is saved; it also names the asset file
     * (en.json, id.json).
     */
    public String getLangFrom() {
        return preferences.getString(KEY_LANG_FROM, "en");
    }

    public String getLangTo() {
        return preferences.getString(KEY_LANG_TO, "id");
    }

    public void saveLangFrom(String lang) {
        preferences.edit().putString(KEY_LANG_FROM, lang).apply();
    }

    public void saveLangTO(String lang) {
        preferences.edit().putString(KEY_LANG_TO, lang).apply();
    }
}
