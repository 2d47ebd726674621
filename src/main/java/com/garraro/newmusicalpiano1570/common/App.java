/*
 * Application that, at process start, hands itself to the utility library and then builds one
 * SoundPlayManager, kept in a public field for the rest of the app.
 */
package com.garraro.newmusicalpiano1570.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

public class App extends VTBApplication {

    public static final String CHANNEL = "official";
    // The two documents ship in assets; no address on the network is called.
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String TERMS_URL = "file:///android_asset/terms.html";

    public SoundPlayManager soundPlayManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls Utils.getApp(), such as ToastUtils.showShort.
        Utils.init(this);
        soundPlayManager = new SoundPlayManager(this);
    }
}
