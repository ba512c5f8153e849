/*
 * Looks up the view with id ilw in the given root, or in the activity's decor view for the
 * one-argument constructor, and stores it in the activity's mILW field; the lookup fails if the
 * view is missing or is not an IvmsLiveWidget.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.widget.IvmsLiveWidget;

public class VideoIvmsLiveDetailActivity_ViewBinding implements Unbinder {
  private VideoIvmsLiveDetailActivity target;

  @UiThread
  public VideoIvmsLiveDetailActivity_ViewBinding(VideoIvmsLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoIvmsLiveDetailActivity_ViewBinding(VideoIvmsLiveDetailActivity target, View source) {
    this.target = target;

    target.mILW = Utils.findRequiredViewAsType(source, R.id.ilw, "field 'mILW'", IvmsLiveWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIvmsLiveDetailActivity target = this.target;
    // Clearing target before the field makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mILW = null;
  }
}
