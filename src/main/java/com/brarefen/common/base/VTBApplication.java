/*
 * Keeps the running Application in a static field set in onCreate; getInstance returns null before
 * that runs.
 */
package com.brarefen.common.base;

import android.app.Application;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
