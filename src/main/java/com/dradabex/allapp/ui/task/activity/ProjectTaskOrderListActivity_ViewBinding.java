/*
 * Binds the list activity's title view on top of the base list screen's bindings. The constructor
 * first lets the parent bind its views from the same root, then looks up the title by id. unbind
 * clears its own reference and field before handing over to the parent's unbind.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectTaskOrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ProjectTaskOrderListActivity target;

  @UiThread
  public ProjectTaskOrderListActivity_ViewBinding(ProjectTaskOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTaskOrderListActivity_ViewBinding(ProjectTaskOrderListActivity target,
      View source) {
    // The parent binds the shared list views before the title field is set.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    ProjectTaskOrderListActivity target = this.target;
    // A repeated unbind fails here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // Called last so the parent releases its own fields after this class's field.
    super.unbind();
  }
}
