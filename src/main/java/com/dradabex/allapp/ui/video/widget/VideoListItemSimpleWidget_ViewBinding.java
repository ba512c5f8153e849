/*
 * Binds VideoListItemSimpleWidget's six view fields by id from a source view and clears them again
 * in unbind. The constructor requires each id to resolve to a view of the stated type, and the
 * quoted field names label any failure. Only one unbind per binding is allowed.
 */
package com.dradabex.allapp.ui.video.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class VideoListItemSimpleWidget_ViewBinding implements Unbinder {
  private VideoListItemSimpleWidget target;

  @UiThread
  public VideoListItemSimpleWidget_ViewBinding(VideoListItemSimpleWidget target) {
    // With no separate source, the ids are looked up in the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public VideoListItemSimpleWidget_ViewBinding(VideoListItemSimpleWidget target, View source) {
    this.target = target;

    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mPreviewLL = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'mPreviewLL'", LinearLayout.class);
    target.mOneIV = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mOneIV'", ImageView.class);
    target.mPlayBackLL = Utils.findRequiredViewAsType(source, R.id.ll_play_back, "field 'mPlayBackLL'", LinearLayout.class);
    target.mTwoIV = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mTwoIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListItemSimpleWidget target = this.target;
    // target is nulled before the fields, so a second call hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIV = null;
    target.mNameTV = null;
    target.mPreviewLL = null;
    target.mOneIV = null;
    target.mPlayBackLL = null;
    target.mTwoIV = null;
  }
}
