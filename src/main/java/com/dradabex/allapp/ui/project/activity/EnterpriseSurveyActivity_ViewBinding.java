/*
 * Looks up the views of the enterprise survey screen and stores them in the fields of
 * EnterpriseSurveyActivity, then clears those fields again. The constructors fill every field in
 * one pass from a root view, and unbind nulls the same fields in the same order. A binding can be
 * cleared only once. The activity's fields are usable only between construction and unbind.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class EnterpriseSurveyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is kept so unbind can reach its fields, and it is set to null by
   * unbind, which marks this binding as cleared.
   */
  private EnterpriseSurveyActivity target;

  /**
   * Searches the whole window by using the decor view as the root. The activity's layout must
   * already be inflated, or every required lookup below fails.
   */
  @UiThread
  public EnterpriseSurveyActivity_ViewBinding(EnterpriseSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same lookups can run against any view tree that contains
   * these ids.
   */
  @UiThread
  public EnterpriseSurveyActivity_ViewBinding(EnterpriseSurveyActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. If the view is
    // missing or has the wrong type, findRequiredViewAsType throws, and the quoted field name in
    // its message shows which binding failed. A layout change that drops or retypes any of these
    // ids therefore breaks the screen as soon as it opens.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    // Most fields from here on are TextSectionWidget rows, one per enterprise attribute. Their ids
    // follow the groups of the layout: basic info, registration, legal person, safety, record and
    // member counts.
    target.nameTSW = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTSW'", TextSectionWidget.class);
    target.codeTSW = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeTSW'", TextSectionWidget.class);
    target.enterpriseTypeTSW = Utils.findRequiredViewAsType(source, R.id.enterpriseType, "field 'enterpriseTypeTSW'", TextSectionWidget.class);
    target.licenseTSW = Utils.findRequiredViewAsType(source, R.id.license, "field 'licenseTSW'", TextSectionWidget.class);
    target.contractNameTSW = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contractNameTSW'", TextSectionWidget.class);
    target.contractPhoneTSW = Utils.findRequiredViewAsType(source, R.id.contract_phone, "field 'contractPhoneTSW'", TextSectionWidget.class);
    target.phoneTSW = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTSW'", TextSectionWidget.class);
    target.faxTSW = Utils.findRequiredViewAsType(source, R.id.fax, "field 'faxTSW'", TextSectionWidget.class);
    target.zipCodeTSW = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCodeTSW'", TextSectionWidget.class);
    target.webSiteTSW = Utils.findRequiredViewAsType(source, R.id.webSite, "field 'webSiteTSW'", TextSectionWidget.class);
    target.emailTSW = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTSW'", TextSectionWidget.class);
    target.addressTSW = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTSW'", TextSectionWidget.class);
    target.registerNoTSW = Utils.findRequiredViewAsType(source, R.id.registerNo, "field 'registerNoTSW'", TextSectionWidget.class);
    target.socialIdTSW = Utils.findRequiredViewAsType(source, R.id.socialId, "field 'socialIdTSW'", TextSectionWidget.class);
    target.geoTSW = Utils.findRequiredViewAsType(source, R.id.geo, "field 'geoTSW'", TextSectionWidget.class);
    target.registrationTimeTSW = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'registrationTimeTSW'", TextSectionWidget.class);
    target.registrationEstablishDateTSW = Utils.findRequiredViewAsType(source, R.id.registration_establishDate, "field 'registrationEstablishDateTSW'", TextSectionWidget.class);
    target.registrationBalanceTSW = Utils.findRequiredViewAsType(source, R.id.registration_balance, "field 'registrationBalanceTSW'", TextSectionWidget.class);
    target.registrationFactRegCapitalTSW = Utils.findRequiredViewAsType(source, R.id.registration_factRegCapital, "field 'registrationFactRegCapitalTSW'", TextSectionWidget.class);
    target.registrationAddressTSW = Utils.findRequiredViewAsType(source, R.id.registration_address, "field 'registrationAddressTSW'", TextSectionWidget.class);
    target.legalManNameTSW = Utils.findRequiredViewAsType(source, R.id.legalMan_name, "field 'legalManNameTSW'", TextSectionWidget.class);
    target.legalManIdNumberTSW = Utils.findRequiredViewAsType(source, R.id.legalMan_idNumber, "field 'legalManIdNumberTSW'", TextSectionWidget.class);
    target.legalManPhoneTSW = Utils.findRequiredViewAsType(source, R.id.legalMan_phone, "field 'legalManPhoneTSW'", TextSectionWidget.class);
    target.legalManDutyTSW = Utils.findRequiredViewAsType(source, R.id.legalMan_duty, "field 'legalManDutyTSW'", TextSectionWidget.class);
    target.legalManTitleTSW = Utils.findRequiredViewAsType(source, R.id.legalMan_title, "field 'legalManTitleTSW'", TextSectionWidget.class);
    target.safetyCodeTSW = Utils.findRequiredViewAsType(source, R.id.safety_code, "field 'safetyCodeTSW'", TextSectionWidget.class);
    target.safetyStTSW = Utils.findRequiredViewAsType(source, R.id.safety_st, "field 'safetyStTSW'", TextSectionWidget.class);
    target.safetyEtTSW = Utils.findRequiredViewAsType(source, R.id.safety_et, "field 'safetyEtTSW'", TextSectionWidget.class);
    target.recordCodeTSW = Utils.findRequiredViewAsType(source, R.id.record_code, "field 'recordCodeTSW'", TextSectionWidget.class);
    target.recordStTSW = Utils.findRequiredViewAsType(source, R.id.record_st, "field 'recordStTSW'", TextSectionWidget.class);
    target.recordEtTSW = Utils.findRequiredViewAsType(source, R.id.record_et, "field 'recordEtTSW'", TextSectionWidget.class);
    // recordDesTV is the only plain TextView among these lookups. Changing the layout element to a
    // TextSectionWidget, or the reverse, requires changing this class argument and the field type
    // together.
    target.recordDesTV = Utils.findRequiredViewAsType(source, R.id.record_des, "field 'recordDesTV'", TextView.class);
    target.memberTotalTSW = Utils.findRequiredViewAsType(source, R.id.member_total, "field 'memberTotalTSW'", TextSectionWidget.class);
    target.memberPermitteeTSW = Utils.findRequiredViewAsType(source, R.id.member_permittee, "field 'memberPermitteeTSW'", TextSectionWidget.class);
    target.memberSpecialTSW = Utils.findRequiredViewAsType(source, R.id.member_special, "field 'memberSpecialTSW'", TextSectionWidget.class);
    target.memberNVQTSW = Utils.findRequiredViewAsType(source, R.id.member_NVQ, "field 'memberNVQTSW'", TextSectionWidget.class);
    // The layout id tsw_qualification does not match the field name, unlike most of the lookups
    // above. A rename must keep the two aligned by hand.
    target.qualificationTSW = Utils.findRequiredViewAsType(source, R.id.tsw_qualification, "field 'qualificationTSW'", TextSectionWidget.class);
  }

  /**
   * Must run at most once per binding. A second call throws instead of silently doing nothing,
   * which exposes double teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field. The null check then detects an
    // earlier unbind, and the fields below can still be reached through the local.
    EnterpriseSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the layout's views. After this,
    // any access to these fields in the activity fails with a NullPointerException.
    target.mTitleAT = null;
    target.mXRV = null;
    target.nameTSW = null;
    target.codeTSW = null;
    target.enterpriseTypeTSW = null;
    target.licenseTSW = null;
    target.contractNameTSW = null;
    target.contractPhoneTSW = null;
    target.phoneTSW = null;
    target.faxTSW = null;
    target.zipCodeTSW = null;
    target.webSiteTSW = null;
    target.emailTSW = null;
    target.addressTSW = null;
    target.registerNoTSW = null;
    target.socialIdTSW = null;
    target.geoTSW = null;
    target.registrationTimeTSW = null;
    target.registrationEstablishDateTSW = null;
    target.registrationBalanceTSW = null;
    target.registrationFactRegCapitalTSW = null;
    target.registrationAddressTSW = null;
    target.legalManNameTSW = null;
    target.legalManIdNumberTSW = null;
    target.legalManPhoneTSW = null;
    target.legalManDutyTSW = null;
    target.legalManTitleTSW = null;
    target.safetyCodeTSW = null;
    target.safetyStTSW = null;
    target.safetyEtTSW = null;
    target.recordCodeTSW = null;
    target.recordStTSW = null;
    target.recordEtTSW = null;
    target.recordDesTV = null;
    target.memberTotalTSW = null;
    target.memberPermitteeTSW = null;
    target.memberSpecialTSW = null;
    target.memberNVQTSW = null;
    target.qualificationTSW = null;
  }
}
