/*
 * Binds five views of the playback detail screen from a root view into the activity's fields, and
 * clears them again on unbind. The constructor looks up each id with findRequiredViewAsType, which
 * fails if a view is missing or has another type. unbind may run only once per binding, because a
 * second call throws.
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
import com.dradabex.allapp.ui.video.widget.IvmsPlayBackSimpleWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class VideoIvmsPlayBackDetailIosActivity_ViewBinding implements Unbinder {
  private VideoIvmsPlayBackDetailIosActivity target;

  @UiThread
  public VideoIvmsPlayBackDetailIosActivity_ViewBinding(
      VideoIvmsPlayBackDetailIosActivity target) {
    // The one-argument form searches the window's decor view, so each id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoIvmsPlayBackDetailIosActivity_ViewBinding(VideoIvmsPlayBackDetailIosActivity target,
      View source) {
    this.target = target;

    target.mContentLL = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLL'", LinearLayout.class);
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mIPBSW = Utils.findRequiredViewAsType(source, R.id.ipbsw, "field 'mIPBSW'", IvmsPlayBackSimpleWidget.class);
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIvmsPlayBackDetailIosActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the fields, so a later unbind is caught
    // by the check above.
    this.target = null;

    target.mContentLL = null;
    target.mTitleAT = null;
    target.mIPBSW = null;
    target.mCTV = null;
    target.mBtn = null;
  }
}
