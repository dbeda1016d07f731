/*
 * Converts the dp margin to pixels on every call and applies it to all four sides, outer edges
 * included.
 */
package com.elletix.qingdou.sping.weight.flow;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same margin, in dp, on all four sides of every item, so neighbouring items of a flow layout
 * are two margins apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /** dp. */
    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rounded to nearest: 5 dp at density 2.75 gives 14 px, so neighbouring items sit 28 px
        // apart.
        int px = Math.round(space * parent.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
