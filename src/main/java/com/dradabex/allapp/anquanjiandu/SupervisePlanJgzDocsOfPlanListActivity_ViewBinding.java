/*
 * Binds the title bar of SupervisePlanJgzDocsOfPlanListActivity by id after the base list
 * bindings, and clears it again on unbind.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SupervisePlanJgzDocsOfPlanListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SupervisePlanJgzDocsOfPlanListActivity target;

  @UiThread
  public SupervisePlanJgzDocsOfPlanListActivity_ViewBinding(SupervisePlanJgzDocsOfPlanListActivity target) {
    // With only an activity, the window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisePlanJgzDocsOfPlanListActivity_ViewBinding(SupervisePlanJgzDocsOfPlanListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with id at exists or it is not an AutoTitle, so the layout must contain
    // one.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    SupervisePlanJgzDocsOfPlanListActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
