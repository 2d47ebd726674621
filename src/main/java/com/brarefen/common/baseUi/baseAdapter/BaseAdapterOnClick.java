package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Click on a view inside a row: the view, the row's position and its item.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object item);
}
