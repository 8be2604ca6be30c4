/*
 * Static helpers that read and write string and boolean values in the app's default
 * SharedPreferences. The setters use commit(), which saves synchronously on the calling thread and
 * ignores the returned success flag. The getters return the supplied default when the key is
 * absent.
 */
package com.pelsator.fatherson.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {


    /**
     * Blocks until the value is written, so calling this on the main thread delays the UI for the
     * duration of the disk write.
     */
    public static void setPreferenceString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setPreferenceStringB(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getPreferenceString(Context context, String key, String _default) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, _default);
    }


    /**
     * Reads a boolean despite the name and returns it boxed as a Boolean, using _default when the
     * key is unset.
     */
    public static Boolean getPreferenceStringB(Context context, String key, boolean _default) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, _default);
    }
}
