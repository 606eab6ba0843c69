/*
 * Reserves room for a divider in getItemOffsets and paints the drawable into that room in onDraw.
 * Both methods use the same position tests, so the painted dividers line up with the gaps. The
 * list is treated as vertical, and each divider spans the parent's width inside its horizontal
 * padding. A null drawable turns the decoration off in both methods.
 */
package com.talronia.emodal.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under each row of a vertical list, at its intrinsic height. The flags
 * add one above the first row and one under the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    /**
     * With no adapter, every child counts as last, so no bottom divider is added unless
     * mShowLastDivider is set. In a list of 5 items, the child at adapter position 4 is the last
     * one.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // For a 2 px drawable, the first row gets top = 2 when mShowFirstDivider is set, and every
        // row that is not last gets bottom = 2.
        int height = mDivider.getIntrinsicHeight();
        if (mShowFirstDivider && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = height;
        }
        if (mShowLastDivider || !isLast(view, parent)) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mShowFirstDivider && parent.getChildAdapterPosition(child) == 0) {
                // The top divider fills the offset reserved above the first child, outside its top
                // margin. It runs from bottom - height to bottom.
                int bottom = child.getTop() - params.topMargin;
                mDivider.setBounds(left, bottom - height, right, bottom);
                mDivider.draw(c);
            }
            if (mShowLastDivider || !isLast(child, parent)) {
                // Starts below the bottom margin so the divider fills the bottom offset. For
                // example, child bottom 100, margin 8 and height 2 give bounds from 108 to 110.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(c);
            }
        }
    }
}
