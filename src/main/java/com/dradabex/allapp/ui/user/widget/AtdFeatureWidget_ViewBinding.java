/*
 * ButterKnife binding for AtdFeatureWidget. The constructor looks up each annotated view by ID
 * inside the source view and assigns it to the widget's field, failing if a view is missing or has
 * another type. unbind clears those fields.
 */
package com.dradabex.allapp.ui.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;

public class AtdFeatureWidget_ViewBinding implements Unbinder {
  private AtdFeatureWidget target;

  @UiThread
  public AtdFeatureWidget_ViewBinding(AtdFeatureWidget target) {
    // With no separate source view, the widget itself is searched.
    this(target, target);
  }

  @UiThread
  public AtdFeatureWidget_ViewBinding(AtdFeatureWidget target, View source) {
    this.target = target;

    target.titleTSW = Utils.findRequiredViewAsType(source, R.id.tsw_title, "field 'titleTSW'", TextSectionWidget.class);
    target.faceIV = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'faceIV'", ImageView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
    target.featureTV = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'featureTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtdFeatureWidget target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTSW = null;
    target.faceIV = null;
    target.statusTV = null;
    target.featureTV = null;
  }
}
