/*
 * Wires GovUserBehaviorWidget's four view fields to views found by id, and clears them again on
 * unbind.
 */
package com.dradabex.allapp.ui.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class GovUserBehaviorWidget_ViewBinding implements Unbinder {
    private GovUserBehaviorWidget target;

    @UiThread
    public GovUserBehaviorWidget_ViewBinding(GovUserBehaviorWidget target) {
        // With one argument, the widget serves as both the target and the view tree that is
        // searched.
        this(target, target);
    }

    @UiThread
    public GovUserBehaviorWidget_ViewBinding(GovUserBehaviorWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // has another view type.
        target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", TextView.class);
        target.idNumberTV = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumberTV'", TextView.class);
        target.creditTypeTV = Utils.findRequiredViewAsType(source, R.id.creditType, "field 'creditTypeTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GovUserBehaviorWidget target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIV = null;
        target.nameTV = null;
        target.idNumberTV = null;
        target.creditTypeTV = null;
    }
}
