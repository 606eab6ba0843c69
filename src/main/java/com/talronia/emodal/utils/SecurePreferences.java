/*
 * Wraps one SharedPreferences file behind typed getters and setters. Each put opens its own editor
 * and applies it in the background. clear() only stages a clearing editor, and nothing is removed
 * until commit() writes it synchronously, so the two must be called in that order.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SessionManager's store: the app-private SharedPreferences file of the given name. Each put is
 * written at once; commit() flushes what clear() left pending.
 */
public class SecurePreferences {

    private final SharedPreferences prefs;
    private SharedPreferences.Editor pending;

    private SecurePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SecurePreferences getInstance(Context context, String storeName) {
        return new SecurePreferences(context.getSharedPreferences(storeName, Context.MODE_PRIVATE));
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    /**
     * A value stored under this key with another type makes SharedPreferences throw
     * ClassCastException, and this getter falls back to defaultValue instead. The boolean and long
     * getters have no such fallback.
     */
    public String getString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void clear() {
        // Replaces any editor already pending. Values put between clear() and commit() are wiped
        // as well, because the editor's clear acts on the file's contents when it is committed.
        pending = prefs.edit().clear();
    }

    public void commit() {
        if (pending != null) {
            // commit is synchronous, so the file is empty when this returns. Resetting pending
            // makes a second commit() do nothing.
            pending.commit();
            pending = null;
        }
    }
}
