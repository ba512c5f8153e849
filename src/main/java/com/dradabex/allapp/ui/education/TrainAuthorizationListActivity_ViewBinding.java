/*
 * Binds the title bar view of TrainAuthorizationListActivity on top of the base list bindings. The
 * constructor looks the view up under the given root, and unbind clears it again before the base
 * bindings.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class TrainAuthorizationListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TrainAuthorizationListActivity target;

  @UiThread
  public TrainAuthorizationListActivity_ViewBinding(TrainAuthorizationListActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainAuthorizationListActivity_ViewBinding(TrainAuthorizationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    TrainAuthorizationListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
