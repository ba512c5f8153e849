/*
 * Generated ButterKnife binder that finds the label row and the progress bar of
 * TopTextProgressBarWidget by id inside the given source view and assigns them to its fields, then
 * nulls them again on unbind.
 */
package com.dradabex.allapp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class TopTextProgressBarWidget_ViewBinding implements Unbinder {

    private TopTextProgressBarWidget target;

    @UiThread
    public TopTextProgressBarWidget_ViewBinding(TopTextProgressBarWidget target) {
        this(target, target);
    }

    @UiThread
    public TopTextProgressBarWidget_ViewBinding(TopTextProgressBarWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must keep both ids with these classes.
        target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
        target.mTRCPB = Utils.findRequiredViewAsType(source, R.id.trcpb, "field 'mTRCPB'", TextRoundCornerProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopTextProgressBarWidget target = this.target;
        // Guards against unbinding twice, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCTV = null;
        target.mTRCPB = null;
    }
}
