/*
 * Binds the title view with id at to the activity's mTitleAT, searching the decor view unless
 * another root is passed in; unbind clears that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class DownloadGroupFeatureActivity_ViewBinding implements Unbinder {
  private DownloadGroupFeatureActivity target;

  @UiThread
  public DownloadGroupFeatureActivity_ViewBinding(DownloadGroupFeatureActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadGroupFeatureActivity_ViewBinding(DownloadGroupFeatureActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadGroupFeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
  }
}
