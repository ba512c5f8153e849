/*
 * Sets BillInfoWidget's three view fields by finding their ids under a source view, and clears
 * them again on unbind. ButterKnife.bind(widget, view) reaches the two-argument constructor with
 * the inflated layout as source, while the one-argument form searches the widget itself.
 */
package com.dradabex.allapp.widget.pay.bill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class BillInfoWidget_ViewBinding implements Unbinder {
    private BillInfoWidget target;

    @UiThread
    public BillInfoWidget_ViewBinding(BillInfoWidget target) {
        this(target, target);
    }

    @UiThread
    public BillInfoWidget_ViewBinding(BillInfoWidget target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a CommonTextView, naming the
        // field in the message.
        target.mLeftCTV = Utils.findRequiredViewAsType(source, R.id.ctv_left, "field 'mLeftCTV'", CommonTextView.class);
        target.mTopCTV = Utils.findRequiredViewAsType(source, R.id.ctv_Top, "field 'mTopCTV'", CommonTextView.class);
        target.mBottomCTV = Utils.findRequiredViewAsType(source, R.id.ctv_bottom, "field 'mBottomCTV'", CommonTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillInfoWidget target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftCTV = null;
        target.mTopCTV = null;
        target.mBottomCTV = null;
    }
}
