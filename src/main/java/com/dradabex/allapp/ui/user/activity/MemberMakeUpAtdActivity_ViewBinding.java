/*
 * Looks up the views of the make-up attendance screen and stores them in the activity's fields,
 * then clears those fields again in unbind(). The one-argument constructor searches the window's
 * decor view, and the two-argument constructor searches any root the caller passes. Each lookup
 * throws when its id is absent or is not of the expected type, so a layout missing any of these
 * nine views fails at bind time rather than later. unbind() can succeed only once per binding.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MemberMakeUpAtdActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind() can reach the activity's fields. It is null once unbind() has run.
   */
  private MemberMakeUpAtdActivity target;

  @UiThread
  public MemberMakeUpAtdActivity_ViewBinding(MemberMakeUpAtdActivity target) {
    // Passes the decor view so that the lookups cover everything the activity has put in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMakeUpAtdActivity_ViewBinding(MemberMakeUpAtdActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when R.id.at is missing or is not an
    // AutoTitle. The same holds for every line below.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mMemberUIW = Utils.findRequiredViewAsType(source, R.id.uiw_member, "field 'mMemberUIW'", UserInfoWidget.class);
    target.mAreaTSW = Utils.findRequiredViewAsType(source, R.id.tsw_area, "field 'mAreaTSW'", TextSectionWidget.class);
    target.mTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_time, "field 'mTimeTSW'", TextSectionWidget.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mPhotoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_photo, "field 'mPhotoTSW'", TextSectionWidget.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    target.mAddPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mAddPhotoIV'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMakeUpAtdActivity target = this.target;
    // A second unbind() reaches this throw, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even if a later line failed, this binding would still
    // count as released.
    this.target = null;

    target.mTitleAT = null;
    target.mMemberUIW = null;
    target.mAreaTSW = null;
    target.mTimeTSW = null;
    target.mStatusTSW = null;
    target.mPhotoTSW = null;
    target.mSubmitBtn = null;
    target.mAddPhotoIV = null;
    target.mMapView = null;
  }
}
