/*
 * Looks up the single button by id under a source view and stores it in the widget's field. unbind
 * nulls that field again, and a second call throws because the target has already been cleared.
 */
package com.dradabex.allapp.widget.detecter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class GuideDetecterCameraWidget_ViewBinding implements Unbinder {

  private GuideDetecterCameraWidget target;

  @UiThread
  public GuideDetecterCameraWidget_ViewBinding(GuideDetecterCameraWidget target) {
    // The widget itself serves as the root for the id lookup.
    this(target, target);
  }

  @UiThread
  public GuideDetecterCameraWidget_ViewBinding(GuideDetecterCameraWidget target, View source) {
    this.target = target;
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDetecterCameraWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
  }
}
