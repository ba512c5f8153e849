/*
 * getItemOffsets gives every row except the adapter's last a bottom gap of mHeight. onDraw fills
 * the gap below every attached child except the last one with a bar of that height, spanning from
 * the list's left padding to its right padding.
 */
package com.dradabex.allapp.ui.weather.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;

/**
 * Divider for vertical lists: a one-pixel line under every row except the last, drawn across the
 * list's width inside its padding.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    public VerticalDividerItemDecoration(Context context) {
        mPaint.setColor(context.getResources().getColor(R.color.color_item_division));
        mPaint.setStyle(Paint.Style.FILL);
        // Half a density-independent pixel rounded down, but never under one pixel: density 3.0
        // gives 1, 1.0 gives 0 raised to 1, and 4.0 gives 2.
        mHeight = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get the gap and 4 gets none. A view with no adapter
        // position (-1) still gets the gap whenever count is at least 1.
        outRect.set(0, 0, 0, position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Skips the last child in layout order, which is the last visible row rather than
        // necessarily the adapter's last item.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
