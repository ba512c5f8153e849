/*
 * Looks up each view of GroupSalaryDetailActivity by its id and stores it in the matching field,
 * and on unbind sets every one of those fields back to null. The one-argument constructor searches
 * from the activity's window decor view, while the two-argument one accepts any root view. A
 * binding can be cleared only once, and the target reference is what records that.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

/**
 * Binds the views of GroupSalaryDetailActivity by id and clears them again on unbind.
 */
public class GroupSalaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GroupSalaryDetailActivity target;

  @UiThread
  public GroupSalaryDetailActivity_ViewBinding(GroupSalaryDetailActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSalaryDetailActivity_ViewBinding(final GroupSalaryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the tree or the view is not
    // of the stated type. A layout change that drops or retypes one of these views therefore fails
    // at bind time rather than showing up later as a null field.
    target.mContetSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContetSRL'", SwipeRefreshLayout.class);
    target.mMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTV'", TextView.class);
    target.mPayMentCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pay_ment, "field 'mPayMentCTV'", CommonTextView.class);
    target.mStartDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_start_day, "field 'mStartDayCTV'", CommonTextView.class);
    target.mEndDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_end_day, "field 'mEndDayCTV'", CommonTextView.class);
    target.mOneCTV = Utils.findRequiredViewAsType(source, R.id.ctv_one, "field 'mOneCTV'", CommonTextView.class);
    target.mTwoCTV = Utils.findRequiredViewAsType(source, R.id.ctv_two, "field 'mTwoCTV'", CommonTextView.class);
    target.mThreeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_three, "field 'mThreeCTV'", CommonTextView.class);
    target.mFourCTV = Utils.findRequiredViewAsType(source, R.id.ctv_four, "field 'mFourCTV'", CommonTextView.class);
    target.mFiveCTV = Utils.findRequiredViewAsType(source, R.id.ctv_five, "field 'mFiveCTV'", CommonTextView.class);
    target.mSixCTV = Utils.findRequiredViewAsType(source, R.id.ctv_six, "field 'mSixCTV'", CommonTextView.class);
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTCW = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'mTCW'", TextCountWidget.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
    target.mApproveBtn = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mApproveBtn'", Button.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mPayBtn'", Button.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mContinueBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSalaryDetailActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the views after unbinding.
    target.mContetSRL = null;
    target.mMoneyTV = null;
    target.mPayMentCTV = null;
    target.mStartDayCTV = null;
    target.mEndDayCTV = null;
    target.mOneCTV = null;
    target.mTwoCTV = null;
    target.mThreeCTV = null;
    target.mFourCTV = null;
    target.mFiveCTV = null;
    target.mSixCTV = null;
    target.mTitleAT = null;
    target.mTCW = null;
    target.mMPW = null;
    target.mApproveBtn = null;
    target.mPayBtn = null;
    target.mContinueBtn = null;
  }
}
