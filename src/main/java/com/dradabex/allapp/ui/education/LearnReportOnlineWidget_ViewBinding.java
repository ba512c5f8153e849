/*
 * Fills LearnReportOnlineWidget's chart, image and text fields from a view tree and clears them
 * again on unbind.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dradabex.allapp.R;

public class LearnReportOnlineWidget_ViewBinding implements Unbinder {
  private LearnReportOnlineWidget target;

  @UiThread
  public LearnReportOnlineWidget_ViewBinding(LearnReportOnlineWidget target) {
    // The one-argument form uses the widget itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public LearnReportOnlineWidget_ViewBinding(LearnReportOnlineWidget target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message. All three fields are set here before initPieChartStyle uses mPieChart.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mPieChart'", PieChart.class);
    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mTV = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnReportOnlineWidget target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.mIV = null;
    target.mTV = null;
  }
}
