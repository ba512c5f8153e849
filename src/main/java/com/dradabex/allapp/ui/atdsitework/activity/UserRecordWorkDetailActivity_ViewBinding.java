/*
 * Finds eight views of UserRecordWorkDetailActivity by resource id and assigns them to its fields,
 * then sets those fields back to null on unbind. A binding is built either from the activity,
 * searching its whole window, or from any root view. It fills every field at once and keeps the
 * activity until unbind runs once.
 */
package com.dradabex.allapp.ui.atdsitework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserGroupProjectWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.allapp.widget.waterwave_progress.WaterWaveProgress;

public class UserRecordWorkDetailActivity_ViewBinding implements Unbinder {
  private UserRecordWorkDetailActivity target;

  @UiThread
  public UserRecordWorkDetailActivity_ViewBinding(UserRecordWorkDetailActivity target) {
    // This searches the window's decor view, so the activity's content view has to be in place
    // before this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecordWorkDetailActivity_ViewBinding(UserRecordWorkDetailActivity target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is only used in that error message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mUGPW = Utils.findRequiredViewAsType(source, R.id.ugpw, "field 'mUGPW'", UserGroupProjectWidget.class);
    target.mFirstWWP = Utils.findRequiredViewAsType(source, R.id.wwp_first, "field 'mFirstWWP'", WaterWaveProgress.class);
    target.mFirstTV = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mFirstTV'", TextView.class);
    target.mSecondWWP = Utils.findRequiredViewAsType(source, R.id.wwp_second, "field 'mSecondWWP'", WaterWaveProgress.class);
    target.mSecondTV = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mSecondTV'", TextView.class);
    target.mThirdTV = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mThirdTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecordWorkDetailActivity target = this.target;
    // A second unbind fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the activity.
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mUGPW = null;
    target.mFirstWWP = null;
    target.mFirstTV = null;
    target.mSecondWWP = null;
    target.mSecondTV = null;
    target.mThirdTV = null;
  }
}
