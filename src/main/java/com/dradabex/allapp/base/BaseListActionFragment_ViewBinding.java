/*
 * Finds the list fragment's swipe layout and RecyclerView inside the given view and assigns them
 * to its fields, then nulls those fields on unbind.
 */
package com.dradabex.allapp.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class BaseListActionFragment_ViewBinding implements Unbinder {
    private BaseListActionFragment target;

    @UiThread
    public BaseListActionFragment_ViewBinding(BaseListActionFragment target, View source) {
        this.target = target;

        // Binding fails at once if either id is absent from source or is of another type; the
        // quoted text names the field in the error.
        target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListActionFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentSRL = null;
        target.mContentRV = null;
    }
}
