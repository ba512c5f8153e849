/*
 * Fills LearnReportFailureWidget's image and text fields from a view tree and clears them again on
 * unbind.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class LearnReportFailureWidget_ViewBinding implements Unbinder {
  private LearnReportFailureWidget target;

  @UiThread
  public LearnReportFailureWidget_ViewBinding(LearnReportFailureWidget target) {
    // The one-argument form uses the widget itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public LearnReportFailureWidget_ViewBinding(LearnReportFailureWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and names
    // the field in the message.
    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mTV = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnReportFailureWidget target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIV = null;
    target.mTV = null;
  }
}
