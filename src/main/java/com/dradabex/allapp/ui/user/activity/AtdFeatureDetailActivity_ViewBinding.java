/*
 * Looks up seven views of an AtdFeatureDetailActivity by id inside a root view and assigns them to
 * its fields, then sets those fields back to null on unbind. All lookups happen in the
 * constructor. Unbind may be called only once, and after it the activity's view fields are null.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class AtdFeatureDetailActivity_ViewBinding implements Unbinder {
  private AtdFeatureDetailActivity target;

  @UiThread
  public AtdFeatureDetailActivity_ViewBinding(AtdFeatureDetailActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtdFeatureDetailActivity_ViewBinding(AtdFeatureDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mMarkTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mMarkTV'", TextView.class);
    target.mDayLastTSW = Utils.findRequiredViewAsType(source, R.id.tsw_last_day, "field 'mDayLastTSW'", TextSectionWidget.class);
    target.mFeatureTSW = Utils.findRequiredViewAsType(source, R.id.tsw_feature, "field 'mFeatureTSW'", TextSectionWidget.class);
    target.mPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mPhotoIV'", ImageView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtdFeatureDetailActivity target = this.target;
    // A second unbind throws here instead of quietly succeeding, because the first call set target
    // to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mStatusTSW = null;
    target.mMarkTV = null;
    target.mDayLastTSW = null;
    target.mFeatureTSW = null;
    target.mPhotoIV = null;
    target.mBtn = null;
  }
}
