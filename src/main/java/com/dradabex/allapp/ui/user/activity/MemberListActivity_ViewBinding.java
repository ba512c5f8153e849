/*
 * Binds the title bar and the filter widget of MemberListActivity after the base list bindings,
 * and unbind clears them again.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.GenderAgeJobFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MemberListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MemberListActivity target;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mMemberGAJF = Utils.findRequiredViewAsType(source, R.id.gaj_filter, "field 'mMemberGAJF'", GenderAgeJobFilterWidget.class);
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind throws; the target is cleared before the fields, so any later call sees
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mMemberGAJF = null;

    // The base bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
