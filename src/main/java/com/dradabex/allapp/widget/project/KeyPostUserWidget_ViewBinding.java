/*
 * Binds six views of a KeyPostUserWidget, including the detail container and the separate progress
 * text, into its fields by resource id and nulls them on unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type.
 */
package com.dradabex.allapp.widget.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class KeyPostUserWidget_ViewBinding implements Unbinder {
  private KeyPostUserWidget target;

  @UiThread
  public KeyPostUserWidget_ViewBinding(KeyPostUserWidget target) {
    // The widget itself is used as the tree to search, so the ids must exist under it.
    this(target, target);
  }

  @UiThread
  public KeyPostUserWidget_ViewBinding(KeyPostUserWidget target, View source) {
    this.target = target;

    // tv_project_progress is bound to mJobTV, while tv_progress feeds mProgressTV. Swapping these
    // two ids would mix up the role text and the placeholder text.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_project_portrait, "field 'mImageView'", ImageView.class);
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
    target.mEntNameTV = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mEntNameTV'", TextView.class);
    target.mJobTV = Utils.findRequiredViewAsType(source, R.id.tv_project_progress, "field 'mJobTV'", TextView.class);
    target.mProgressTV = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mProgressTV'", TextView.class);
    target.mContentLL = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPostUserWidget target = this.target;
    // A second unbind throws, because the stored target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProjectNameTV = null;
    target.mEntNameTV = null;
    target.mJobTV = null;
    target.mProgressTV = null;
    target.mContentLL = null;
  }
}
