/*
 * Abstract presenter contract: subclasses implement loading content by a string key.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main;

import com.brarefen.common.base.BasePresenter;

public abstract class MainPresenter extends BasePresenter {
    public abstract void loadSongs(String key);
}
