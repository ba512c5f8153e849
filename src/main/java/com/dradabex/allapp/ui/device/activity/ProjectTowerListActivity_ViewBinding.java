/*
 * Binds the tower list screen's title bar field after its base list class has bound its own views,
 * and clears them in reverse order in unbind().
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectTowerListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ProjectTowerListActivity target;

  @UiThread
  public ProjectTowerListActivity_ViewBinding(ProjectTowerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTowerListActivity_ViewBinding(ProjectTowerListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Looked up under the same source root as the base bindings, and fails at bind time if R.id.at
    // is absent.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    ProjectTowerListActivity target = this.target;
    // Thrown on the second call, before either this class or the base class clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
