/*
 * Connects GroupPayDetailActivity's view fields to its layout. The constructor looks up each bound
 * id under a root view, by default the window's decor view, and assigns the result to the matching
 * field. unbind sets every field back to null. Utils.findRequiredViewAsType throws when an id is
 * missing or has the wrong view type, and names the field in the error message.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupPayUserListWidget;
import com.dradabex.allapp.widget.pay.GroupPayProgressWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class GroupPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private GroupPayDetailActivity target;

  @UiThread
  public GroupPayDetailActivity_ViewBinding(GroupPayDetailActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayDetailActivity_ViewBinding(GroupPayDetailActivity target, View source) {
    this.target = target;

    // Lookup order does not matter; each field is assigned independently from its own id.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pay_group, "field 'mNameCTV'", CommonTextView.class);
    target.mMoneyCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pay_money, "field 'mMoneyCTV'", CommonTextView.class);
    target.mTypeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pay_type, "field 'mTypeCTV'", CommonTextView.class);
    target.mPayNumCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pay_num, "field 'mPayNumCTV'", CommonTextView.class);
    target.mStartDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_start_day, "field 'mStartDayCTV'", CommonTextView.class);
    target.mEndDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_end_day, "field 'mEndDayCTV'", CommonTextView.class);
    target.mGPPW = Utils.findRequiredViewAsType(source, R.id.gppw, "field 'mGPPW'", GroupPayProgressWidget.class);
    target.mGPULW = Utils.findRequiredViewAsType(source, R.id.gpulw, "field 'mGPULW'", GroupPayUserListWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayDetailActivity target = this.target;
    // unbind works once only; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity after unbinding.
    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mNameCTV = null;
    target.mMoneyCTV = null;
    target.mTypeCTV = null;
    target.mPayNumCTV = null;
    target.mStartDayCTV = null;
    target.mEndDayCTV = null;
    target.mGPPW = null;
    target.mGPULW = null;
  }
}
