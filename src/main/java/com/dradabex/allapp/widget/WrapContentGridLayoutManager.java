/*
 * Runs the normal grid layout, but an IndexOutOfBoundsException thrown during a layout pass is
 * logged instead of escaping. Both constructors only pass their arguments to GridLayoutManager.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that logs and drops a layout pass hit by adapter changes, as
 * WrapContentLinearLayoutManager does.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is swallowed, so this pass ends with whatever the superclass had laid
            // out before it threw. The list is laid out again only when RecyclerView next asks for
            // a layout.
            Log.e("WrapContentGridLM", "onLayoutChildren: " + e.getMessage());
        }
    }
}
