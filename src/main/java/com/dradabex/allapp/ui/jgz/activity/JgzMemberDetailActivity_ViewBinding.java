/*
 * Binds nine required views of JgzMemberDetailActivity by id into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. The two-argument form searches any given root. findRequiredViewAsType
 * throws when an id is missing or the view has another class, with the field named in the message.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.jgz.widget.MultiJgzRolesWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

/**
 * Binds the views of JgzMemberDetailActivity by id, as ButterKnife's generated binding would.
 */
public class JgzMemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private JgzMemberDetailActivity target;

  @UiThread
  public JgzMemberDetailActivity_ViewBinding(JgzMemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzMemberDetailActivity_ViewBinding(JgzMemberDetailActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw_member, "field 'mUIW'", UserInfoWidget.class);
    target.mUnitNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_unit_name, "field 'mUnitNameCTV'", CommonTextView.class);
    target.mFMW = Utils.findRequiredViewAsType(source, R.id.fmw, "field 'mFMW'", FunctionMenuWiget.class);
    target.mMJRW = Utils.findRequiredViewAsType(source, R.id.mjrw, "field 'mMJRW'", MultiJgzRolesWidget.class);
    target.mCardNoCTV = Utils.findRequiredViewAsType(source, R.id.ctv_card_no, "field 'mCardNoCTV'", CommonTextView.class);
    target.mLawNoCTV = Utils.findRequiredViewAsType(source, R.id.ctv_law_no, "field 'mLawNoCTV'", CommonTextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JgzMemberDetailActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is nulled, so the activity holds no view references after unbind.
    // Bindings and clears must stay in step when fields change.
    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mUIW = null;
    target.mUnitNameCTV = null;
    target.mFMW = null;
    target.mMJRW = null;
    target.mCardNoCTV = null;
    target.mLawNoCTV = null;
    target.mMPW = null;
  }
}
