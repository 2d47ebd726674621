package com.garraro.newmusicalpiano1570.ui.mime.main;

import com.blankj.utilcode.util.ResourceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OneMainPresenter extends MainPresenter {
    /**
     * The song list shipped in assets.
     */
    public static final String LOAD_SONGS = "songs.json";

    private final MainView view;

    public OneMainPresenter(MainView view) {
        this.view = view;
    }

    /**
     * Reads the asset named by key on the io scheduler and hands its text to the view on the main
     * thread.
     */
    @Override
    public void loadSongs(String key) {
        Observable.fromCallable(() -> ResourceUtils.readAssets2String(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    view.queryJsonSuccess(key, json);
                    view.hideLoading();
                }, Throwable::printStackTrace);
    }
}
