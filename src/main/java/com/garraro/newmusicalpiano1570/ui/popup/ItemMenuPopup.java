/*
 * Shows a focusable, wrap-content popup of three rows below an anchor view and reports which row
 * was tapped. The constructor inflates the layout once and wires each row to pick with its fixed
 * key. pick dismisses the popup before calling the listener, so a listener that opens another
 * window finds this one already closed.
 */
package com.garraro.newmusicalpiano1570.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gyqs.fhyc.R;

/**
 * A row's "more" menu under its button: hands back the key "delete", "rename" or "share".
 */
public class ItemMenuPopup extends PopupWindow {
    private OnMenuClickListener listener;

    public ItemMenuPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_item_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        root.findViewById(R.id.tv_delete).setOnClickListener(v -> pick("delete"));
        root.findViewById(R.id.tv_rename).setOnClickListener(v -> pick("rename"));
        root.findViewById(R.id.tv_share).setOnClickListener(v -> pick("share"));
    }

    private void pick(String key) {
        dismiss();
        if (listener != null) {
            listener.onMenuClick(key);
        }
    }

    public void show(View anchor, OnMenuClickListener listener) {
        // Replaces any earlier listener; only the one from the latest show call receives the
        // tapped key.
        this.listener = listener;
        showAsDropDown(anchor);
    }

    public interface OnMenuClickListener {
        void onMenuClick(String key);
    }
}
