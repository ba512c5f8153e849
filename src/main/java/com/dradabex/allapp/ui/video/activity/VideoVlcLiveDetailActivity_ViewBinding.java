/*
 * Binds the live screen's top bar, back icon, title and player from a root view into the
 * activity's fields, and nulls them on unbind. Each lookup fails if its id is missing or the view
 * has another type. A second unbind throws.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.commenplayer.CommenPlayer;
import com.dradabex.allapp.R;

public class VideoVlcLiveDetailActivity_ViewBinding implements Unbinder {
  private VideoVlcLiveDetailActivity target;

  @UiThread
  public VideoVlcLiveDetailActivity_ViewBinding(VideoVlcLiveDetailActivity target) {
    // The one-argument form searches the activity's decor view, so all four ids are looked up
    // across the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVlcLiveDetailActivity_ViewBinding(VideoVlcLiveDetailActivity target, View source) {
    this.target = target;

    target.mTopRL = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mTopRL'", RelativeLayout.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIV'", ImageView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
    target.mCP = Utils.findRequiredViewAsType(source, R.id.cp, "field 'mCP'", CommenPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVlcLiveDetailActivity target = this.target;
    // A null target means the fields were already cleared. The reference is dropped first, so any
    // repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRL = null;
    target.mBackIV = null;
    target.mTitleTV = null;
    target.mCP = null;
  }
}
