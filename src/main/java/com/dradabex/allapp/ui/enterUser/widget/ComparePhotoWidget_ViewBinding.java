/*
 * Holds the ButterKnife view lookups for ComparePhotoWidget. The two-argument constructor fills
 * its three view fields from a source view, and unbind clears them again.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;

public class ComparePhotoWidget_ViewBinding implements Unbinder {
  private ComparePhotoWidget target;

  @UiThread
  public ComparePhotoWidget_ViewBinding(ComparePhotoWidget target) {
    // Uses the widget itself as the lookup root; ComparePhotoWidget instead binds against its
    // inflated child view.
    this(target, target);
  }

  @UiThread
  public ComparePhotoWidget_ViewBinding(ComparePhotoWidget target, View source) {
    this.target = target;

    target.mPhotoLL = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mPhotoLL'", LinearLayout.class);
    target.mHeaderPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_header_photo, "field 'mHeaderPhotoIV'", ImageView.class);
    target.mCompareResultTSW = Utils.findRequiredViewAsType(source, R.id.tsw_compare_result, "field 'mCompareResultTSW'", TextSectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparePhotoWidget target = this.target;
    // A second unbind fails fast instead of clearing the fields twice; target is nulled first, so
    // this instance stays spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoLL = null;
    target.mHeaderPhotoIV = null;
    target.mCompareResultTSW = null;
  }
}
