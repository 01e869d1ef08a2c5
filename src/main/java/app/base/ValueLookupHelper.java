/*
 * Stores a key-value pair in AppPrefs, then looks up a separate setting and returns its value as a
 * string.
 */
package app.base;

import app.datetime.AppPrefs;

import app.util.SettingsStore;

public final class ValueLookupHelper {

    public static String getValue(AppPrefs appPrefs,String key, String value, SettingsStore settingsStore,String setting){
        appPrefs.putString(key,value);
        SettingsStore.Entry entry  = settingsStore.get(setting);
        // A missing entry passes null to String.valueOf rather than throwing.
        return String.valueOf(entry !=null ? entry.value: null);
    }
}
