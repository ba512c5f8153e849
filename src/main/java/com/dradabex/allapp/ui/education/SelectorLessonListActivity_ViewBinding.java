/*
 * Binds the three views of SelectorLessonListActivity by id into its fields and clears them on
 * unbind. The one-argument constructor looks them up under the window's decor view, and a missing
 * view or wrong type fails in findRequiredViewAsType with the quoted field name. unbind works
 * once: a second call throws IllegalStateException.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SelectorLessonListActivity_ViewBinding implements Unbinder {
  private SelectorLessonListActivity target;

  @UiThread
  public SelectorLessonListActivity_ViewBinding(SelectorLessonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorLessonListActivity_ViewBinding(SelectorLessonListActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mJBRV = Utils.findRequiredViewAsType(source, R.id.rv_jb, "field 'mJBRV'", RecyclerView.class);
    target.mGWRV = Utils.findRequiredViewAsType(source, R.id.rv_gw, "field 'mGWRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorLessonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches a repeat call.
    this.target = null;

    target.mTitleAT = null;
    target.mJBRV = null;
    target.mGWRV = null;
  }
}
