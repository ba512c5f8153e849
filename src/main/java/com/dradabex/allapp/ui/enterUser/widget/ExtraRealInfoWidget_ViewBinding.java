/*
 * Fills the view fields of ExtraRealInfoWidget from a source view, mixing TextSectionWidget,
 * EditText and CommonTextView types, and clears them in unbind. Each lookup is required, so the
 * layout must contain every listed id with a matching view type. Binding and unbinding are marked
 * for the UI thread, and unbinding works once per instance.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;

public class ExtraRealInfoWidget_ViewBinding implements Unbinder {
  private ExtraRealInfoWidget target;

  @UiThread
  public ExtraRealInfoWidget_ViewBinding(ExtraRealInfoWidget target) {
    // Uses the widget as its own lookup root for the case where these views are its descendants.
    this(target, target);
  }

  @UiThread
  public ExtraRealInfoWidget_ViewBinding(ExtraRealInfoWidget target, View source) {
    this.target = target;

    // Any missing id or type mismatch throws here and names the field, so a layout change that
    // drops one of these ids fails at bind time instead of leaving a null field.
    target.mPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_phone, "field 'mPhoneTSW'", TextSectionWidget.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneET'", EditText.class);
    // The phone appears as three separate views, a section, an input and a text row, and each
    // needs its own id in the layout.
    target.mPhoneCTV = Utils.findRequiredViewAsType(source, R.id.ctv_phone, "field 'mPhoneCTV'", CommonTextView.class);
    target.mEmailTSW = Utils.findRequiredViewAsType(source, R.id.tsw_email, "field 'mEmailTSW'", TextSectionWidget.class);
    target.mProvinceCityAreaTSW = Utils.findRequiredViewAsType(source, R.id.tsw_province_city_area, "field 'mProvinceCityAreaTSW'", TextSectionWidget.class);
    target.mCategoryCTV = Utils.findRequiredViewAsType(source, R.id.ctv_category, "field 'mCategoryCTV'", CommonTextView.class);
    target.mMarriageCTV = Utils.findRequiredViewAsType(source, R.id.ctv_marriage, "field 'mMarriageCTV'", CommonTextView.class);
    target.mMarkCTV = Utils.findRequiredViewAsType(source, R.id.ctv_mark, "field 'mMarkCTV'", CommonTextView.class);
    target.mNowAddressTSW = Utils.findRequiredViewAsType(source, R.id.tsw_now_address, "field 'mNowAddressTSW'", TextSectionWidget.class);
    target.mEducationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_education, "field 'mEducationCTV'", CommonTextView.class);
    target.mDegreeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_degree, "field 'mDegreeCTV'", CommonTextView.class);
    target.mPreJobTrainingTimeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pre_job_training_time, "field 'mPreJobTrainingTimeCTV'", CommonTextView.class);
    target.mTrainDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_train_day, "field 'mTrainDayCTV'", CommonTextView.class);
    target.mTrainPlaceTSW = Utils.findRequiredViewAsType(source, R.id.tsw_train_place, "field 'mTrainPlaceTSW'", TextSectionWidget.class);
    target.mSpecialityTSW = Utils.findRequiredViewAsType(source, R.id.tsw_speciality, "field 'mSpecialityTSW'", TextSectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraRealInfoWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of silently repeating; after this
    // the widget's bound fields are all null.
    this.target = null;

    target.mPhoneTSW = null;
    target.mPhoneET = null;
    target.mPhoneCTV = null;
    target.mEmailTSW = null;
    target.mProvinceCityAreaTSW = null;
    target.mCategoryCTV = null;
    target.mMarriageCTV = null;
    target.mMarkCTV = null;
    target.mNowAddressTSW = null;
    target.mEducationCTV = null;
    target.mDegreeCTV = null;
    target.mPreJobTrainingTimeCTV = null;
    target.mTrainDayCTV = null;
    target.mTrainPlaceTSW = null;
    target.mSpecialityTSW = null;
  }
}
