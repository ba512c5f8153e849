/*
 * Connects IdCardInfoWidget's view fields to its layout. The constructor looks up each required
 * view by id under the source view and casts it to the field's type. unbind clears every field and
 * works only once. The single-argument constructor uses the widget itself as the source.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;

public class IdCardInfoWidget_ViewBinding implements Unbinder {
  private IdCardInfoWidget target;

  @UiThread
  public IdCardInfoWidget_ViewBinding(IdCardInfoWidget target) {
    // Searches the widget's own view tree for the bound ids.
    this(target, target);
  }

  @UiThread
  public IdCardInfoWidget_ViewBinding(IdCardInfoWidget target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail; the quoted text names the
    // field in that error.
    target.mPortraitIV = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortraitIV'", ImageView.class);
    target.mNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mNameCTV'", CommonTextView.class);
    target.mGenderCTV = Utils.findRequiredViewAsType(source, R.id.ctv_gender, "field 'mGenderCTV'", CommonTextView.class);
    target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthdayTV'", TextView.class);
    target.mIdNumberCTV = Utils.findRequiredViewAsType(source, R.id.ctv_idnumber, "field 'mIdNumberCTV'", CommonTextView.class);
    target.mNationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_nation, "field 'mNationCTV'", CommonTextView.class);
    target.mAddressTSW = Utils.findRequiredViewAsType(source, R.id.tsw_address, "field 'mAddressTSW'", TextSectionWidget.class);
    target.mPoliceStationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_police_station, "field 'mPoliceStationCTV'", CommonTextView.class);
    target.mExpirationDateTSW = Utils.findRequiredViewAsType(source, R.id.tsw_expiration_date, "field 'mExpirationDateTSW'", TextSectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardInfoWidget target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the widget no longer references the views bound above.
    target.mPortraitIV = null;
    target.mNameCTV = null;
    target.mGenderCTV = null;
    target.mBirthdayTV = null;
    target.mIdNumberCTV = null;
    target.mNationCTV = null;
    target.mAddressTSW = null;
    target.mPoliceStationCTV = null;
    target.mExpirationDateTSW = null;
  }
}
