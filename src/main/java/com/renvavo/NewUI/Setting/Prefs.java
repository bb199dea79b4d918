/*
 * Keeps one SharedPreferences in a static field and reads and writes it through static methods.
 * Builder.build() chooses which file is used, so it must run before any other call; until then
 * prefs is null.
 */
package com.renvavo.NewUI.Setting;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Static access to the app's SharedPreferences, selected once by the Builder.
 */
public final class Prefs {
    private static SharedPreferences prefs;

    private Prefs() {
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but a getString call made afterwards already
        // sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    public static final class Builder {
        private Context context;
        /**
         * Used only when useDefault is false; it defaults to MODE_PRIVATE.
         */
        private int mode = ContextWrapper.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /**
         * Each call replaces the shared instance for every caller. With useDefault false,
         * prefsName picks the file and context must already be set.
         */
        public void build() {
            prefs = useDefault
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(prefsName, mode);
        }
    }
}
