/*
 * ButterKnife binding for IconNameDesWidget. The constructor looks up the three views by id in the
 * source view and assigns them to the widget's fields, and unbind clears them. The widget's
 * ButterKnife.bind(this, view) call reaches the two-argument constructor, with the inflated layout
 * as the source.
 */
package com.dradabex.allapp.ui.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class IconNameDesWidget_ViewBinding implements Unbinder {
  private IconNameDesWidget target;

  @UiThread
  public IconNameDesWidget_ViewBinding(IconNameDesWidget target) {
    this(target, target);
  }

  @UiThread
  public IconNameDesWidget_ViewBinding(IconNameDesWidget target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, so the layout must keep
    // these ids and types.
    target.mIconIV = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIV'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mDesTV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconNameDesWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIV = null;
    target.mNameTV = null;
    target.mDesTV = null;
  }
}
