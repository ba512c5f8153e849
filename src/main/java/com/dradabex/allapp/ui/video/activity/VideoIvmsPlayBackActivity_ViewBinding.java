/*
 * Stores the view with id ipbw, found under the given root or the activity's decor view, in the
 * playback activity's mIPBW field, and sets it back to null on unbind.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.widget.IvmsPlayBackWidget;

public class VideoIvmsPlayBackActivity_ViewBinding implements Unbinder {
  private VideoIvmsPlayBackActivity target;

  @UiThread
  public VideoIvmsPlayBackActivity_ViewBinding(VideoIvmsPlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoIvmsPlayBackActivity_ViewBinding(VideoIvmsPlayBackActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an IvmsPlayBackWidget.
    target.mIPBW = Utils.findRequiredViewAsType(source, R.id.ipbw, "field 'mIPBW'", IvmsPlayBackWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIvmsPlayBackActivity target = this.target;
    // Fails on a second call, since target is set to null before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIPBW = null;
  }
}
