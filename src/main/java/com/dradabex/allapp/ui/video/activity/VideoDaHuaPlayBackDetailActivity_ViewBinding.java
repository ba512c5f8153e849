/*
 * Binds the activity's six @BindView fields by looking each id up in the given view and checking
 * its type. unbind sets every field back to null and may only run once.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.mm.uc.PlayWindow;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class VideoDaHuaPlayBackDetailActivity_ViewBinding implements Unbinder {
  private VideoDaHuaPlayBackDetailActivity target;

  @UiThread
  public VideoDaHuaPlayBackDetailActivity_ViewBinding(VideoDaHuaPlayBackDetailActivity target) {
    // The window's decor view is the lookup root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDaHuaPlayBackDetailActivity_ViewBinding(VideoDaHuaPlayBackDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mPlayWin = Utils.findRequiredViewAsType(source, R.id.play_window, "field 'mPlayWin'", PlayWindow.class);
    target.mDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_day, "field 'mDayTSW'", TextSectionWidget.class);
    target.mCaptureBtn = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mCaptureBtn'", Button.class);
    target.mSTW = Utils.findRequiredViewAsType(source, R.id.stv, "field 'mSTW'", ScalableTimebarView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDaHuaPlayBackDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mPlayWin = null;
    target.mDayTSW = null;
    target.mCaptureBtn = null;
    target.mSTW = null;
    target.mTimeTV = null;
  }
}
