/*
 * Stand-in for the ad wrapper (an ad service, not rebuilt here): it loads no ad into the container.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class ContainerLoader {

    private static final ContainerLoader INSTANCE = new ContainerLoader();

    public static ContainerLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, FrameLayout container) {
    }
}
