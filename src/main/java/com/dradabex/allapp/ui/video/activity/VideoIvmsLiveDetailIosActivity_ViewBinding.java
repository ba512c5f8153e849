/*
 * Binds five views of the iOS-style live detail screen to the activity's fields by id, looked up
 * in the given root or in the window's decor view, and sets them all back to null on unbind.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.widget.IvmsLiveSimpleWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class VideoIvmsLiveDetailIosActivity_ViewBinding implements Unbinder {
  private VideoIvmsLiveDetailIosActivity target;

  @UiThread
  public VideoIvmsLiveDetailIosActivity_ViewBinding(VideoIvmsLiveDetailIosActivity target) {
    // The decor view is the window's root, so this form finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoIvmsLiveDetailIosActivity_ViewBinding(VideoIvmsLiveDetailIosActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected class; the
    // description string names the field in that error.
    target.mContentLL = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLL'", LinearLayout.class);
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mILSW = Utils.findRequiredViewAsType(source, R.id.ilsw, "field 'mILSW'", IvmsLiveSimpleWidget.class);
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIvmsLiveDetailIosActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLL = null;
    target.mTitleAT = null;
    target.mILSW = null;
    target.mCTV = null;
    target.mBtn = null;
  }
}
