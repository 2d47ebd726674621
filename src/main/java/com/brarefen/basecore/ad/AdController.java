/*
 * Declares what an ad provider must implement: SDK setup that reports through a success or failure
 * callback, plus splash, interstitial, banner, reward and video ads shown for a given Activity.
 * The nested listener types carry each ad's lifecycle events back to the caller.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.sdk.SdkInitListener;

public interface AdController {

    void showSplash(Activity activity, FrameLayout container);

    void showInterstitial(Activity activity, FrameLayout container);

    /**
     * The interface sets no order between loadInterstitial and showInterstitial, so whether a load
     * must come first is left to each implementation.
     */
    void loadInterstitial(Activity activity);

    void showBannerAd(Activity activity, FrameLayout bannerContainer, AdFinishCallback callback);

    void showRewardVideo(Activity activity, RewardVideoListener listener);

    void showVideoAd(Activity activity, VideoAdListener adListener);

    void initSdk(Context mApplication, Boolean debug, SdkInitListener sdkInitListener, AdResultCallback callback);


    interface VideoAdListener {
        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onAdShow();

        void onAdLoad();
    }

    interface RewardVideoListener {

        void onAdLoad();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onSkippedVideo();

        void onVideoComplete();

        /**
         * Reports the reward result as a flag, an amount and a name, along with a numeric code and
         * a message.
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    interface AdResultCallback {

        void onFailed(String msg);

        void onSuccess();
    }

    interface AdFinishCallback {
        void onFinish();
    }
}
