/*
 * Looks up the activity's title bar and dispose widget in its view hierarchy and assigns them to
 * the activity's fields. unbind clears them again.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.task.widget.TaskOrderDisposeWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class TaskOrderProjectDisposeActivity_ViewBinding implements Unbinder {
    private TaskOrderProjectDisposeActivity target;

    @UiThread
    public TaskOrderProjectDisposeActivity_ViewBinding(TaskOrderProjectDisposeActivity target) {
        // With no view given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskOrderProjectDisposeActivity_ViewBinding(TaskOrderProjectDisposeActivity target, View source) {
        this.target = target;

        // The required lookup throws if the id is not found or the view has another type, so a
        // layout change surfaces at bind time.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mTODW = Utils.findRequiredViewAsType(source, R.id.todw, "field 'mTODW'", TaskOrderDisposeWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskOrderProjectDisposeActivity target = this.target;
        // Unbinding twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mTODW = null;
    }
}
