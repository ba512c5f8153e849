/*
 * Binds MemberStatisticsActivity's title, swipe-refresh layout and list fields to their layout
 * views by id, and clears them on unbind.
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

public class MemberStatisticsActivity_ViewBinding implements Unbinder {
    private MemberStatisticsActivity target;

    @UiThread
    public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target) {
        // With no source view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view type makes the lookup fail at once.
        target.mStatisticsAT = Utils.findRequiredViewAsType(source, R.id.at_member_statistics, "field 'mStatisticsAT'", AutoTitle.class);
        target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberStatisticsActivity target = this.target;
        // Only one unbind is allowed. The target is nulled first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatisticsAT = null;
        target.mContentSRL = null;
        target.mContentRV = null;
    }
}
