/*
 * Binds the activity's content frame and radio group to its fields, and nulls them on unbind.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class ZhiAnJianStatisticActivity_ViewBinding implements Unbinder {
  private ZhiAnJianStatisticActivity target;

  @UiThread
  public ZhiAnJianStatisticActivity_ViewBinding(ZhiAnJianStatisticActivity target) {
    // When no view is given, the lookup root is the window's decor view, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiAnJianStatisticActivity_ViewBinding(ZhiAnJianStatisticActivity target, View source) {
    this.target = target;

    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiAnJianStatisticActivity target = this.target;
    // Clearing target first makes any repeated unbind call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFL = null;
    target.mRadioGroup = null;
  }
}
