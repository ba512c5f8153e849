/*
 * Adds the title binding of SelectorOpenLessonUserListActivity on top of those of
 * BaseListActivity_ViewBinding. The constructor runs the parent binding first, then binds
 * mTitleAT; unbind clears mTitleAT, then lets the parent clear its own fields, and throws
 * IllegalStateException if called twice.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SelectorOpenLessonUserListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SelectorOpenLessonUserListActivity target;

  @UiThread
  public SelectorOpenLessonUserListActivity_ViewBinding(SelectorOpenLessonUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorOpenLessonUserListActivity_ViewBinding(SelectorOpenLessonUserListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    SelectorOpenLessonUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the parent call, so a repeat call fails here.
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
