/*
 * Binds the declaration list screen's title bar field on top of the bindings its base list class
 * makes, and undoes both in unbind().
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectTowerDeclareListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ProjectTowerDeclareListActivity target;

  @UiThread
  public ProjectTowerDeclareListActivity_ViewBinding(ProjectTowerDeclareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTowerDeclareListActivity_ViewBinding(ProjectTowerDeclareListActivity target,
      View source) {
    // Base list views are bound first, so a missing base id fails before the title bar is looked
    // up.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    ProjectTowerDeclareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // Runs after this class's own null check, so a repeated unbind throws before the base bindings
    // are touched again.
    super.unbind();
  }
}
