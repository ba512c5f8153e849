/*
 * Binds VideoListItemWidget's five fields, the CommonTextView and two icon-and-text pairs, by id
 * from a source view, and clears them in unbind. Each id must resolve to a view of the stated
 * type, and the quoted field names label any failure.
 */
package com.dradabex.allapp.ui.video.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class VideoListItemWidget_ViewBinding implements Unbinder {
  private VideoListItemWidget target;

  @UiThread
  public VideoListItemWidget_ViewBinding(VideoListItemWidget target) {
    // Without a separate source, the widget's own view tree is searched.
    this(target, target);
  }

  @UiThread
  public VideoListItemWidget_ViewBinding(VideoListItemWidget target, View source) {
    this.target = target;

    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mOneIV = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mOneIV'", ImageView.class);
    target.mOneTV = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mOneTV'", TextView.class);
    target.mTwoIV = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mTwoIV'", ImageView.class);
    target.mTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTwoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListItemWidget target = this.target;
    // Because target is cleared first, a repeated unbind throws here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mOneIV = null;
    target.mOneTV = null;
    target.mTwoIV = null;
    target.mTwoTV = null;
  }
}
