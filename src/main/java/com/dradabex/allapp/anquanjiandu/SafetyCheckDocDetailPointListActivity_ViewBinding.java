/*
 * Binds the point list screen's title bar and list fields to their views, and clears them again.
 * The one-argument constructor searches the activity's decor view, and each lookup throws when the
 * id is missing or the view is of another type. unbind nulls both fields and throws if it is
 * called a second time, because target is cleared on the first call.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SafetyCheckDocDetailPointListActivity_ViewBinding implements Unbinder {
    private SafetyCheckDocDetailPointListActivity target;

    @UiThread
    public SafetyCheckDocDetailPointListActivity_ViewBinding(SafetyCheckDocDetailPointListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafetyCheckDocDetailPointListActivity_ViewBinding(SafetyCheckDocDetailPointListActivity target, View source) {
        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetyCheckDocDetailPointListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mContentRV = null;
    }
}
