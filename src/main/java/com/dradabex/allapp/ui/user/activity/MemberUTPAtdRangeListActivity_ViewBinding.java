/*
 * Adds the activity's title view binding on top of the base list binding. It clears that binding
 * before handing off to the base unbind.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MemberUTPAtdRangeListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MemberUTPAtdRangeListActivity target;

    @UiThread
    public MemberUTPAtdRangeListActivity_ViewBinding(MemberUTPAtdRangeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberUTPAtdRangeListActivity_ViewBinding(MemberUTPAtdRangeListActivity target, View source) {
        // The base class binds the inherited list fields before this class binds its own.
        super(target, source);

        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    }

    @Override
    public void unbind() {
        MemberUTPAtdRangeListActivity target = this.target;
        // A second unbind throws, because the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;

        // The base fields are cleared after this class's own.
        super.unbind();
    }
}
