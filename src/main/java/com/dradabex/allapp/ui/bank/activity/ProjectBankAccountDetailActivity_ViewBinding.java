/*
 * Binds the six views of ProjectBankAccountDetailActivity to its fields and later clears them. The
 * two-argument constructor looks up each id under the source view. Each lookup fails with the
 * field's name in the message if the view is missing or of the wrong type. unbind nulls every
 * bound field and may run only once: a second call finds target null and throws.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.bank.widget.AddBankAccountView;
import com.dradabex.allapp.ui.bank.widget.BankAccountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectBankAccountDetailActivity_ViewBinding implements Unbinder {
    private ProjectBankAccountDetailActivity target;

    @UiThread
    public ProjectBankAccountDetailActivity_ViewBinding(ProjectBankAccountDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectBankAccountDetailActivity_ViewBinding(ProjectBankAccountDetailActivity target, View source) {
        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
        target.mOutABAV = Utils.findRequiredViewAsType(source, R.id.abav_out, "field 'mOutABAV'", AddBankAccountView.class);
        target.mOutBaw = Utils.findRequiredViewAsType(source, R.id.baw_out, "field 'mOutBaw'", BankAccountWidget.class);
        target.mInABAV = Utils.findRequiredViewAsType(source, R.id.abav_in, "field 'mInABAV'", AddBankAccountView.class);
        target.mInBaw = Utils.findRequiredViewAsType(source, R.id.baw_in, "field 'mInBaw'", BankAccountWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectBankAccountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mXRV = null;
        target.mOutABAV = null;
        target.mOutBaw = null;
        target.mInABAV = null;
        target.mInBaw = null;
    }
}
