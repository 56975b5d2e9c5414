/*
 * Static string get and put over the default SharedPreferences of the application held by Utils,
 * looked up anew on each call.
 */
package com.torremex.weking.baselibrary.tools;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/**
 * Strings kept in the app's default SharedPreferences.
 */
public class PreferencesTools {
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        preferences().edit().putString(key, value).apply();
    }
}
