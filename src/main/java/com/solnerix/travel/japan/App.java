package com.solnerix.travel.japan;

import android.app.Application;

import unnamed.CrispyAppManager;

/**
 * The application: holds what lives as long as the process.
 */
public final class App extends Application {
    public CrispyAppManager appManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appManager = new CrispyAppManager();
    }
}
