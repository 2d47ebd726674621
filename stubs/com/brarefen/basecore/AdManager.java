/*
 * Stand-in for the ad wrapper (an ad service, not rebuilt here): it shows no ad and leaves the
 * container empty.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, FrameLayout container) {
    }

    public void showNative(Activity activity, FrameLayout container) {
    }
}
