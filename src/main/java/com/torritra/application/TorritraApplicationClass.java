/*
 * Android Application subclass that returns an AppGraph built on itself from createComponent and
 * keeps itself in a static field for appContext().
 */
package com.torritra.application;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import api.ApiService;
import app.database.TorritraDatabase;
import app.base2.BaseApplication;

public class TorritraApplicationClass extends BaseApplication {

    private static TorritraApplicationClass instance;

    public ApiService apiService;
    public TorritraDatabase database;
    public ViewModelProvider.Factory viewModelFactory;

    public static Context appContext() {
        return instance.getApplicationContext();
    }

    @Override
    protected Object createComponent() {
        return new AppGraph(this);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so appContext() already works in code that runs from it.
        instance = this;
        super.onCreate();
    }
}
