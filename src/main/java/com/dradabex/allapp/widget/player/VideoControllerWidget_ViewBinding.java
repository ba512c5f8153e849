/*
 * Fills a VideoControllerWidget's title text and its play and full-screen icons by looking up
 * their ids in a source view, and clears them again on unbind.
 */
package com.dradabex.allapp.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class VideoControllerWidget_ViewBinding implements Unbinder {
  private VideoControllerWidget target;

  @UiThread
  public VideoControllerWidget_ViewBinding(VideoControllerWidget target) {
    // Uses the widget itself as the view to search.
    this(target, target);
  }

  @UiThread
  public VideoControllerWidget_ViewBinding(VideoControllerWidget target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has another class; the quoted field name goes into
    // that message.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
    target.mPlayIV = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIV'", ImageView.class);
    target.mFullIV = Utils.findRequiredViewAsType(source, R.id.iv_fullScreen, "field 'mFullIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoControllerWidget target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mPlayIV = null;
    target.mFullIV = null;
  }
}
