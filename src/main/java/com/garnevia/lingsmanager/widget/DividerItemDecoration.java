/*
 * getItemOffsets reserves a gap of the divider's thickness after each item and onDraw paints a
 * rectangle into that gap, so both must agree on side and thickness; the last adapter position
 * gets neither. Orientation is compared only with LinearLayoutManager.VERTICAL, so any other value
 * is laid out horizontally.
 */
package com.garnevia.lingsmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a solid line between the items of a RecyclerView: below each row of a vertical list, right
 * of each item of a horizontal one. Nothing follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int mOrientation;
    /**
     * Thickness in pixels, used both as the reserved gap and as the painted width.
     */
    private int mDividerHeight;
    private Paint mPaint;

    /**
     * A 1px light grey divider.
     */
    public DividerItemDecoration(Context context, int orientation) {
        init(orientation, 1, 0xffe6e6e6);
    }

    /**
     * heightPx is the divider thickness in pixels, colorResId a colour resource.
     */
    public DividerItemDecoration(Context context, int orientation, int heightPx, int colorResId) {
        init(orientation, heightPx, ContextCompat.getColor(context, colorResId));
    }

    private void init(int orientation, int height, int color) {
        mOrientation = orientation;
        mDividerHeight = height;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter position against the item count of this layout pass; with 5 items, position 4 is
        // last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers are drawn for what is laid out now.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The gap from getItemOffsets lies beyond the bottom margin, so drawing starts
                // there and spans the width inside the padding; child bottom 200, margin 8,
                // thickness 1 fills y 208 to 209.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                // Mirror of the vertical case: from past the right margin, between top and bottom
                // padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
