// Stand-in for easy-preference (not served): named SharedPreferences with chained edits; objects are kept as JSON (Gson).
package com.iamhabib.easy_preference;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import com.google.gson.Gson;

public final class EasyPreference {
    private static final Gson GSON = new Gson();

    /** The preferences under the library's default name. */
    public static Builder with(Context context) {
        return with(context, "easy_preference");
    }

    public static Builder with(Context context, String name) {
        return new Builder(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class Builder {
        private final SharedPreferences preferences;
        private final SharedPreferences.Editor editor;

        Builder(SharedPreferences preferences) {
            this.preferences = preferences;
            this.editor = preferences.edit();
        }

        public Builder addString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public Builder addBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public Builder addInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public Builder addStringSet(String key, Set<String> value) {
            editor.putStringSet(key, value);
            return this;
        }

        public Builder addObject(String key, Object value) {
            editor.putString(key, GSON.toJson(value));
            return this;
        }

        public Builder remove(String key) {
            editor.remove(key);
            return this;
        }

        public void save() {
            editor.commit();
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public Set<String> getStringSet(String key, Set<String> defaultValue) {
            return preferences.getStringSet(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }

        public <T> T getObject(String key, Class<T> type) {
            String json = preferences.getString(key, null);
            return json == null ? null : GSON.fromJson(json, type);
        }
    }
}
