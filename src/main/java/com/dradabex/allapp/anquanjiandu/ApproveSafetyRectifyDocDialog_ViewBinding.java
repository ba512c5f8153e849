/*
 * Finds the five views of the approval dialog, stores them in its fields, and clears them on
 * unbind. ButterKnife.bind(this, inflate) in the dialog reaches the two-argument constructor, with
 * the inflated layout as source. The one-argument constructor instead searches the decor view of
 * the dialog's window.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.EditTextCountWidget;
import com.dradabex.allapp.widget.MutilRadioGroup;

public class ApproveSafetyRectifyDocDialog_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, and a second unbind then throws.
     */
    private ApproveSafetyRectifyDocDialog target;

    @UiThread
    public ApproveSafetyRectifyDocDialog_ViewBinding(ApproveSafetyRectifyDocDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveSafetyRectifyDocDialog_ViewBinding(ApproveSafetyRectifyDocDialog target, View source) {
        this.target = target;

        // A missing id or a mismatched view type throws here with the field name. The dialog's
        // layout must therefore contain all five ids.
        target.mrg = Utils.findRequiredViewAsType(source, R.id.mrg, "field 'mrg'", MutilRadioGroup.class);
        target.passedTV = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'passedTV'", RadioButton.class);
        target.nopassTV = Utils.findRequiredViewAsType(source, R.id.rb_no_pass, "field 'nopassTV'", RadioButton.class);
        target.etcw = Utils.findRequiredViewAsType(source, R.id.etcw, "field 'etcw'", EditTextCountWidget.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveSafetyRectifyDocDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the five bound fields is nulled, matching the constructor.
        target.mrg = null;
        target.passedTV = null;
        target.nopassTV = null;
        target.etcw = null;
        target.btn = null;
    }
}
