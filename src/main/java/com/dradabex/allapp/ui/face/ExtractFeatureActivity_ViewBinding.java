/*
 * ButterKnife view binding for ExtractFeatureActivity: it looks up the title bar by id and assigns
 * it to mTitleAT, and unbind clears that field.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ExtractFeatureActivity_ViewBinding implements Unbinder {
  private ExtractFeatureActivity target;

  @UiThread
  public ExtractFeatureActivity_ViewBinding(ExtractFeatureActivity target) {
    // Without an explicit source view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractFeatureActivity_ViewBinding(ExtractFeatureActivity target, View source) {
    this.target = target;

    // The required lookup throws if R.id.at is absent or is not an AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractFeatureActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
  }
}
