/*
 * Connects ProjectListFragment's annotated view fields to views in its inflated layout and clears
 * them again. The constructor lets the base binding handle the inherited fields first, then looks
 * up the six views by id, failing with a message naming the field if one is missing or has the
 * wrong type. unbind nulls these fields and then the base ones, and can run only once per binding.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListFragment_ViewBinding;
import com.dradabex.allapp.widget.TypeAndProgressFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private ProjectListFragment target;

    @UiThread
    public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mSearchLL = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchLL'", LinearLayout.class);
        target.mLeftTV = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeftTV'", TextView.class);
        target.mCenterLL = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mCenterLL'", LinearLayout.class);
        target.mRightIV = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightIV'", ImageView.class);
        target.mFilterTPFW = Utils.findRequiredViewAsType(source, R.id.tpfw, "field 'mFilterTPFW'", TypeAndProgressFilterWidget.class);
    }

    @Override
    public void unbind() {
        ProjectListFragment target = this.target;
        // A second unbind finds target already null and throws, so the references are released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mSearchLL = null;
        target.mLeftTV = null;
        target.mCenterLL = null;
        target.mRightIV = null;
        target.mFilterTPFW = null;

        super.unbind();
    }
}
