/*
 * Gives every RecyclerView item the same right and bottom offsets, in pixels.
 */
package com.bellazo.videochat.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between items: horizontal after each item, vertical below it.
 */
public class VC_RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public VC_RecyclerViewItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets go on the right and bottom only, so the last column and last row get them too.
        // For example, (10, 20) leaves 10 px to the right of each item and 20 px under it.
        outRect.set(0, 0, horizontal, vertical);
    }
}
