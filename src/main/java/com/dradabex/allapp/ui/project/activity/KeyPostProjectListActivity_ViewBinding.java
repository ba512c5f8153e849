/*
 * Extends the base list binding with the title bar and filter widget of
 * KeyPostProjectListActivity. Binding and unbinding are layered on the superclass binding.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.TypeAndProgressFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class KeyPostProjectListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private KeyPostProjectListActivity target;

  @UiThread
  public KeyPostProjectListActivity_ViewBinding(KeyPostProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPostProjectListActivity_ViewBinding(KeyPostProjectListActivity target, View source) {
    // The superclass binds the base list fields first, so the constructor then adds only this
    // activity's two views.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mFilterTPFW = Utils.findRequiredViewAsType(source, R.id.tpfw, "field 'mFilterTPFW'", TypeAndProgressFilterWidget.class);
  }

  @Override
  public void unbind() {
    KeyPostProjectListActivity target = this.target;
    // Clearing twice throws here, before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mFilterTPFW = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
