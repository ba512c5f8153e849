/*
 * Looks up the image, CommonTextView and text view by id in a source view and stores them in an
 * ImageCommonTextWidget's protected fields, and nulls them again on unbind.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class ImageCommonTextWidget_ViewBinding implements Unbinder {
  private ImageCommonTextWidget target;

  @UiThread
  public ImageCommonTextWidget_ViewBinding(ImageCommonTextWidget target) {
    // Uses the widget itself as the search root, so the three ids must exist somewhere in its view
    // tree.
    this(target, target);
  }

  @UiThread
  public ImageCommonTextWidget_ViewBinding(ImageCommonTextWidget target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or belongs to a view
    // of another class.
    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mTV = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCommonTextWidget target = this.target;
    // The first unbind clears target, so any later unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIV = null;
    target.mCTV = null;
    target.mTV = null;
  }
}
