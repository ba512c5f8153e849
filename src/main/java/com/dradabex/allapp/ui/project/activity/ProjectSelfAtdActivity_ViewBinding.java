/*
 * Binds ProjectSelfAtdActivity's views to its fields by id and releases them again in unbind. The
 * one-argument constructor searches the activity's decor view; findRequiredViewAsType fails when
 * an id is missing or has the wrong type. unbind clears the target first, so a second call throws.
 */
package com.dradabex.allapp.ui.project.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Binds the views of ProjectSelfAtdActivity by id, as ButterKnife's generated binding would.
 */
public class ProjectSelfAtdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ProjectSelfAtdActivity target;

  @UiThread
  public ProjectSelfAtdActivity_ViewBinding(ProjectSelfAtdActivity target) {
    // Uses the activity's decor view as the root, so every view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSelfAtdActivity_ViewBinding(ProjectSelfAtdActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message when the view is missing or of another
    // type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mAddPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mAddPhotoIV'", ImageView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    target.mPhotoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_photo, "field 'mPhotoTSW'", TextSectionWidget.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSelfAtdActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, including the map view.
    target.mTitleAT = null;
    target.mAddPhotoIV = null;
    target.mSubmitBtn = null;
    target.mPhotoTSW = null;
    target.mStatusTSW = null;
    target.mMapView = null;
  }
}
