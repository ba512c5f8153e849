/*
 * Looks up each bound view of the work-record report screen by id in a source view and assigns it
 * to the activity's field, and clears the fields on unbind.
 */
package com.dradabex.allapp.ui.atdsitework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class RecordWorkStatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null after that.
   */
  private RecordWorkStatisticsReportActivity target;

  @UiThread
  public RecordWorkStatisticsReportActivity_ViewBinding(RecordWorkStatisticsReportActivity target) {
    // With no source given, the activity window's decor view is the view searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordWorkStatisticsReportActivity_ViewBinding(RecordWorkStatisticsReportActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mMonthLL = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'mMonthLL'", LinearLayout.class);
    target.mYearTV = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mYearTV'", TextView.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthTV'", TextView.class);
    target.mAverageTV = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'mAverageTV'", TextView.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordWorkStatisticsReportActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mMonthLL = null;
    target.mYearTV = null;
    target.mMonthTV = null;
    target.mAverageTV = null;
    target.mContentRV = null;
  }
}
