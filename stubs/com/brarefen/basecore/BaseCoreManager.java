/*
 * Stand-in for the ad wrapper (an ad service, not rebuilt here): it attaches no ad, and
 * beforeAction goes straight on to the action.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
    }

    public void beforeAction(Activity activity, OnActionListener listener) {
        listener.onAction();
    }

    public interface OnActionListener {
        void onAction();
    }
}
