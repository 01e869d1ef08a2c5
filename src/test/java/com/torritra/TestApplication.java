package com.torritra;

import app.datetime.AppPrefs;
import app.datetime.SecurePrefs;
import com.torritra.application.TorritraApplicationClass;

/**
 * The app's application under Robolectric, which keeps static state from one test's application
 * to the next: each test's application starts with the preference holders unset, so they read its
 * own preferences, as a fresh process does.
 */
public class TestApplication extends TorritraApplicationClass {
    @Override
    public void onCreate() {
        SecurePrefs.instance = null;
        AppPrefs.instance = null;
        super.onCreate();
    }
}
