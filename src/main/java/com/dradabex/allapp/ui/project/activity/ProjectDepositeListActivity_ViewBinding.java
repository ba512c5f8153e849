/*
 * Binds the title bar on top of the shared list views that the base list binding already binds.
 * The super constructor binds the base fields first. unbind clears this class's field and then
 * calls the base unbind.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectDepositeListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept separately from the base class's own target, so this class can detect a repeated unbind
   * on its own.
   */
  private ProjectDepositeListActivity target;

  @UiThread
  public ProjectDepositeListActivity_ViewBinding(ProjectDepositeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDepositeListActivity_ViewBinding(ProjectDepositeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    ProjectDepositeListActivity target = this.target;
    // A second unbind throws here, so the base unbind never runs twice through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // Called last, so the base clears its list views only after the title field is already null.
    super.unbind();
  }
}
