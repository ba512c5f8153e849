/*
 * Generated ButterKnife binder that finds the two TextViews of TextMoreCountWidget by id, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class TextMoreCountWidget_ViewBinding implements Unbinder {

    private TextMoreCountWidget target;

    @UiThread
    public TextMoreCountWidget_ViewBinding(TextMoreCountWidget target) {
        // Searches for the views inside the widget itself; the widget's own ButterKnife.bind(this,
        // view) call matches the two-argument form instead.
        this(target, target);
    }

    @UiThread
    public TextMoreCountWidget_ViewBinding(TextMoreCountWidget target, View source) {
        this.target = target;

        target.mContentTV = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTV'", TextView.class);
        target.mCountTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextMoreCountWidget target = this.target;
        // A second unbind call fails here because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTV = null;
        target.mCountTV = null;
    }
}
