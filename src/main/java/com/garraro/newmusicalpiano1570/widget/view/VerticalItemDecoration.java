/*
 * Gives every row the same left and right inset and a top gap to every row except the first, so
 * gaps appear only between rows.
 */
package com.garraro.newmusicalpiano1570.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list's rows: space between them, and edge on both sides of each.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public VerticalItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = edge;
        outRect.right = edge;
        // A row being removed gets NO_POSITION (-1) here, so it also gets no top gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
