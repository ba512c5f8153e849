/*
 * Calls the base list binding first, then finds the title, mLL and mDayTV under the root view and
 * assigns them to TowerMeasurementListActivity's fields. findRequiredViewAsType throws when a view
 * is missing or has the wrong type. unbind nulls the three fields, then lets the base class clear
 * its own.
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class TowerMeasurementListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TowerMeasurementListActivity target;

  @UiThread
  public TowerMeasurementListActivity_ViewBinding(TowerMeasurementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerMeasurementListActivity_ViewBinding(TowerMeasurementListActivity target, View source) {
    // The base list views are bound before this subclass's fields.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mLL = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLL'", LinearLayout.class);
    target.mDayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TowerMeasurementListActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mLL = null;
    target.mDayTV = null;

    // The base fields are cleared only after this class's own three fields.
    super.unbind();
  }
}
