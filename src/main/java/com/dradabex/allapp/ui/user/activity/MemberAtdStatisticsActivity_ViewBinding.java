/*
 * Looks up the title bar, swipe refresh layout and record list by id in the given root view and
 * assigns them to MemberAtdStatisticsActivity's fields. Unbind nulls those fields again. Unlike
 * the list-activity binding, it has no parent binding and implements Unbinder directly.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class MemberAtdStatisticsActivity_ViewBinding implements Unbinder {
    private MemberAtdStatisticsActivity target;

    @UiThread
    public MemberAtdStatisticsActivity_ViewBinding(MemberAtdStatisticsActivity target) {
        // With no root given, the window's decor view is searched for the three ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberAtdStatisticsActivity_ViewBinding(MemberAtdStatisticsActivity target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in the error.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'",
                AutoTitle.class);
        target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'",
                VSwipeRefreshLayout.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberAtdStatisticsActivity target = this.target;
        // Unbind works once: target is nulled here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mContentSRL = null;
        target.mContentRV = null;
    }
}
