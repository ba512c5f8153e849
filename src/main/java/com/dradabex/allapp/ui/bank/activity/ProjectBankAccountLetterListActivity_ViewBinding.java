/*
 * Adds the title bar of ProjectBankAccountLetterListActivity to the base list binding. The
 * superclass binds its own views first, then R.id.at is bound here.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectBankAccountLetterListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private ProjectBankAccountLetterListActivity target;

    @UiThread
    public ProjectBankAccountLetterListActivity_ViewBinding(ProjectBankAccountLetterListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectBankAccountLetterListActivity_ViewBinding(ProjectBankAccountLetterListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    }

    /**
     * Clears mTitleAT before the base views are cleared, and throws if called a second time.
     */
    @Override
    public void unbind() {
        ProjectBankAccountLetterListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;

        super.unbind();
    }
}
