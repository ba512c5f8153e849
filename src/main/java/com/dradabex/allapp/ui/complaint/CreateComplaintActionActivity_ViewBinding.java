/*
 * Wires CreateComplaintActionActivity's six view fields (title bar, project and phone rows,
 * description widget, save button and photo widget) to their views by id. unbind clears them
 * again. The one-argument constructor searches the activity window's decor view. A missing id or a
 * wrong view type makes the lookup throw, so every id here must exist in the activity layout with
 * the matching widget class. Unbinding twice throws, because the target reference is dropped on
 * the first call.
 */
package com.dradabex.allapp.ui.complaint;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class CreateComplaintActionActivity_ViewBinding implements Unbinder {
  private CreateComplaintActionActivity target;

  @UiThread
  public CreateComplaintActionActivity_ViewBinding(CreateComplaintActionActivity target) {
    // The decor view holds the whole window content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateComplaintActionActivity_ViewBinding(CreateComplaintActionActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mProjectNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project_name, "field 'mProjectNameTSW'", TextSectionWidget.class);
    target.mPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_phone, "field 'mPhoneTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextMoreCountWidget.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
    // mAPW must be an AddPhotoWidget, since checkData calls its isEmpty and combineUrl methods.
    target.mAPW = Utils.findRequiredViewAsType(source, R.id.apw, "field 'mAPW'", AddPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateComplaintActionActivity target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mProjectNameTSW = null;
    target.mPhoneTSW = null;
    target.mDesTCW = null;
    target.mSaveBtn = null;
    target.mAPW = null;
  }
}
