package com.obnolia.ja74hh.utilzz;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between RecyclerView items: half the horizontal gap on each side, the vertical gap below.
 */
public class SpacesItemDecorationZz extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;

    public SpacesItemDecorationZz(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontal / 2;
        outRect.right = horizontal / 2;
        outRect.bottom = vertical;
    }
}
