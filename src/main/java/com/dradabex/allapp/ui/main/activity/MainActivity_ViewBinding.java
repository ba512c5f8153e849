/*
 * Binds MainActivity's content frame and navigation RadioGroup by id from a root view, the
 * window's decor view by default, and fails if either view is missing. unbind clears both fields
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'mContentFL'", FrameLayout.class);
    target.mNavigationRG = Utils.findRequiredViewAsType(source, R.id.rg_main_navigation, "field 'mNavigationRG'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFL = null;
    target.mNavigationRG = null;
  }
}
