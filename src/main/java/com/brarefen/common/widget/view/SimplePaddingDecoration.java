/*
 * Puts dividerHeight pixels above each item except the first, so gaps appear only between items
 * and none before the list starts.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given pixels between rows (none above the first).
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    public SimplePaddingDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, and a view already removed from the adapter reports NO_POSITION
        // (-1) and gets none either. Example: the item at position 2 gets top = dividerHeight.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = dividerHeight;
        }
    }
}
