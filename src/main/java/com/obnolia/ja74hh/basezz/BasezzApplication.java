package com.obnolia.ja74hh.basezz;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

/**
 * Keeps the application context for the presenters and starts Realm.
 */
public class BasezzApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
    }
}
