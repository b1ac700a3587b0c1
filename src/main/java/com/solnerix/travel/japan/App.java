package com.solnerix.travel.japan;

import android.app.Application;

/**
 * The application: holds what lives as long as the process.
 */
public final class App extends Application {
}
