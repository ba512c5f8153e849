/*
 * Copies the content and counter views from an inflated layout into TextCountWidget's @BindView
 * fields, and nulls them on unbind, which throws if called a second time.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class TextCountWidget_ViewBinding implements Unbinder {
  private TextCountWidget target;

  @UiThread
  public TextCountWidget_ViewBinding(TextCountWidget target) {
    this(target, target);
  }

  @UiThread
  public TextCountWidget_ViewBinding(TextCountWidget target, View source) {
    this.target = target;

    // Fails with an exception if either id is missing under source or is not a TextView.
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTV'", TextView.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCountWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTV = null;
    target.mCountTV = null;
  }
}
