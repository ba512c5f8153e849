/*
 * Butter Knife binding for JgzTaskOrderRelationProjectListActivity. It builds on the base list
 * bindings, finds the AutoTitle with R.id.at under the source view and assigns it to mTitleAT.
 * unbind() nulls that field before delegating to the base class.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class JgzTaskOrderRelationProjectListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private JgzTaskOrderRelationProjectListActivity target;

  @UiThread
  public JgzTaskOrderRelationProjectListActivity_ViewBinding(JgzTaskOrderRelationProjectListActivity target) {
    // Uses the activity window's decor view as the root, which only finds R.id.at after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzTaskOrderRelationProjectListActivity_ViewBinding(JgzTaskOrderRelationProjectListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if no view with R.id.at exists, and puts the quoted field name
    // into that error message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    JgzTaskOrderRelationProjectListActivity target = this.target;
    // Guards against a second unbind(), since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
