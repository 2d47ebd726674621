/*
 * Stand-in for the ad wrapper (an ad service, not rebuilt here): it attaches no ad.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
    }
}
