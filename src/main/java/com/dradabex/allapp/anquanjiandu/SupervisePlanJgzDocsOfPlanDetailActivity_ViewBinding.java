/*
 * Binder for the activity's only view field. It finds fl_content in the window's decor view,
 * assigns it to mContentFL, and nulls it again on unbind.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class SupervisePlanJgzDocsOfPlanDetailActivity_ViewBinding implements Unbinder {
  private SupervisePlanJgzDocsOfPlanDetailActivity target;

  @UiThread
  public SupervisePlanJgzDocsOfPlanDetailActivity_ViewBinding(
      SupervisePlanJgzDocsOfPlanDetailActivity target) {
    // The decor view is the search root, so the content view must already be set. Otherwise
    // fl_content is not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisePlanJgzDocsOfPlanDetailActivity_ViewBinding(
      SupervisePlanJgzDocsOfPlanDetailActivity target, View source) {
    this.target = target;

    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisePlanJgzDocsOfPlanDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFL = null;
  }
}
