/*
 * Looks up eight views of IvmsPlayBackWidget by id (video surface, time bar, cursor label, a
 * RelativeLayout for mIPBA, back and play icons, title and capture labels) and assigns them to its
 * fields; unbind nulls all of them and is allowed once.
 */
package com.dradabex.allapp.ui.video.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ljfxyj2008.scaletimebar.ScalableTimebarView;
import com.dradabex.allapp.R;

public class IvmsPlayBackWidget_ViewBinding implements Unbinder {
  private IvmsPlayBackWidget target;

  @UiThread
  public IvmsPlayBackWidget_ViewBinding(IvmsPlayBackWidget target) {
    // Uses the widget itself as the view to search, for when its own hierarchy holds these ids.
    this(target, target);
  }

  @UiThread
  public IvmsPlayBackWidget_ViewBinding(IvmsPlayBackWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the stated class, naming the
    // field in the message.
    target.mCSV = Utils.findRequiredViewAsType(source, R.id.csv, "field 'mCSV'", CustomSurfaceView.class);
    target.mSTV = Utils.findRequiredViewAsType(source, R.id.stv, "field 'mSTV'", ScalableTimebarView.class);
    target.mCursorTV = Utils.findRequiredViewAsType(source, R.id.tv_cursor, "field 'mCursorTV'", TextView.class);
    target.mIPBA = Utils.findRequiredViewAsType(source, R.id.ipba, "field 'mIPBA'", RelativeLayout.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIV'", ImageView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
    target.mPlayIV = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIV'", ImageView.class);
    target.mCaptureTV = Utils.findRequiredViewAsType(source, R.id.tv_capture, "field 'mCaptureTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IvmsPlayBackWidget target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the widget's references to these views after unbinding.
    target.mCSV = null;
    target.mSTV = null;
    target.mCursorTV = null;
    target.mIPBA = null;
    target.mBackIV = null;
    target.mTitleTV = null;
    target.mPlayIV = null;
    target.mCaptureTV = null;
  }
}
