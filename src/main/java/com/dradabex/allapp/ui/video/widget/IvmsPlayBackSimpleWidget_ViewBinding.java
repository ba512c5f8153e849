/*
 * Finds the video surface and the time bar by id in a source view and stores them in the widget's
 * mCSV and mSTV fields, so unbind clears both and can be called only once.
 */
package com.dradabex.allapp.ui.video.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.dradabex.allapp.R;

public class IvmsPlayBackSimpleWidget_ViewBinding implements Unbinder {
    private IvmsPlayBackSimpleWidget target;

    @UiThread
    public IvmsPlayBackSimpleWidget_ViewBinding(IvmsPlayBackSimpleWidget target) {
        // Uses the widget itself as the view to search.
        this(target, target);
    }

    @UiThread
    public IvmsPlayBackSimpleWidget_ViewBinding(IvmsPlayBackSimpleWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // wrong layout fails at bind time.
        target.mCSV = Utils.findRequiredViewAsType(source, R.id.csv, "field 'mCSV'", CustomSurfaceView.class);
        target.mSTV = Utils.findRequiredViewAsType(source, R.id.stv, "field 'mSTV'", ScalableTimebarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IvmsPlayBackSimpleWidget target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCSV = null;
        target.mSTV = null;
    }
}
