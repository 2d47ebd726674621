package com.garraro.newmusicalpiano1570.ui.mime.main;

public interface MainView {
    /**
     * The text of the asset named by key, delivered on the main thread.
     */
    void queryJsonSuccess(String key, String json);

    void hideLoading();
}
