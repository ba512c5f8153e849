/*
 * Binds and releases AtdDialog's image, name and content view fields. The one-argument constructor
 * searches the dialog window's decor view, and unbind sets the fields back to null.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class AtdDialog_ViewBinding implements Unbinder {
  private AtdDialog target;

  @UiThread
  public AtdDialog_ViewBinding(AtdDialog target) {
    // getWindow() is used at once, so this must run after the dialog has a window whose content
    // holds the three ids. Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtdDialog_ViewBinding(AtdDialog target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtdDialog target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.nameTV = null;
    target.contentTV = null;
  }
}
