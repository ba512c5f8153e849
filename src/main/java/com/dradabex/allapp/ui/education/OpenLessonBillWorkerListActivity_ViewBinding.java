/*
 * ButterKnife view binding for the worker list screen. The constructor finds the toolbar, the
 * refresh layout and the list in the source view and assigns them to the activity. unbind nulls
 * those three fields and can run only once.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class OpenLessonBillWorkerListActivity_ViewBinding implements Unbinder {
    private OpenLessonBillWorkerListActivity target;

    @UiThread
    public OpenLessonBillWorkerListActivity_ViewBinding(OpenLessonBillWorkerListActivity target) {
        // With no source view, the lookup searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenLessonBillWorkerListActivity_ViewBinding(OpenLessonBillWorkerListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws an exception naming the field, so the
        // layout must define all three ids.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenLessonBillWorkerListActivity target = this.target;
        // This check rejects a second unbind call, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleAT = null;
        target.mContentSRL = null;
        target.mContentRV = null;
    }
}
