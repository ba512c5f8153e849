/*
 * Binds only the mTitleAT title bar of SafetyRectifyDocDetailFragment by id from the given source
 * view, and unbind clears it.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SafetyRectifyDocDetailFragment_ViewBinding implements Unbinder {
  private SafetyRectifyDocDetailFragment target;

  @UiThread
  public SafetyRectifyDocDetailFragment_ViewBinding(SafetyRectifyDocDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyRectifyDocDetailFragment target = this.target;
    // Unbind works only once: the target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
  }
}
