/*
 * Assigns the activity's four bound view fields by looking up their ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content must already be set. A missing id or a view of the wrong type
 * makes the lookup throw. unbind works once per binding; a second call throws because the target
 * has already been cleared.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.uc.PlayWindow;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class VideoDaHuaLiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private VideoDaHuaLiveDetailActivity target;

  @UiThread
  public VideoDaHuaLiveDetailActivity_ViewBinding(VideoDaHuaLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDaHuaLiveDetailActivity_ViewBinding(VideoDaHuaLiveDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mPlayWin = Utils.findRequiredViewAsType(source, R.id.play_window, "field 'mPlayWin'", PlayWindow.class);
    target.mStreamTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_stream_type, "field 'mStreamTypeTSW'", TextSectionWidget.class);
    target.mCaptureBtn = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mCaptureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDaHuaLiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the activity is no longer referenced
    // from here once unbind returns.
    this.target = null;

    target.mTitleAT = null;
    target.mPlayWin = null;
    target.mStreamTypeTSW = null;
    target.mCaptureBtn = null;
  }
}
