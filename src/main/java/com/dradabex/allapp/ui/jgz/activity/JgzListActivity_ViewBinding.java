/*
 * Binds the title view of JgzListActivity to its mTitleAT field on top of the base list bindings,
 * and clears it again on unbind.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class JgzListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private JgzListActivity target;

  @UiThread
  public JgzListActivity_ViewBinding(JgzListActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzListActivity_ViewBinding(JgzListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or that view is not an AutoTitle, naming the
    // field in the message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    JgzListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
