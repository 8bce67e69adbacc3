/*
 * Reads and writes ints in the app's default SharedPreferences under the caller's keys. putInt
 * uses apply, which updates memory at once and writes to disk in the background, so a getInt right
 * after already sees the new value.
 */
package com.brinotro.inat_izle.indir_box.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small wrapper over the app's default SharedPreferences.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
