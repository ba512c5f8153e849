/*
 * Binds the list screen's views in two stages: the base binding first binds the shared list views,
 * then the four fields of this screen. unbind nulls this screen's fields and then calls
 * super.unbind to clear the base views. If target is already null, it throws before reaching
 * super, so a second unbind leaves the base binding unchanged.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListFragment_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class MemberRealInfoBridgeFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private MemberRealInfoBridgeFragment target;

    @UiThread
    public MemberRealInfoBridgeFragment_ViewBinding(MemberRealInfoBridgeFragment target, View source) {
        // Java requires the super call first, which also binds the base list fields before these.
        super(target, source);
        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mNameSW = Utils.findRequiredViewAsType(source, R.id.sw_name, "field 'mNameSW'", SearchWidget.class);
        target.mIdNumberSW = Utils.findRequiredViewAsType(source, R.id.sw_idNumber, "field 'mIdNumberSW'", SearchWidget.class);
        target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    }

    @Override
    public void unbind() {
        MemberRealInfoBridgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mNameSW = null;
        target.mIdNumberSW = null;
        target.mCTV = null;

        super.unbind();
    }
}
