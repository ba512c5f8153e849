/*
 * Finds and assigns the nine views of PartyDynamicActionActivity, then clears them again on
 * unbind. The constructor looks up each view by id under a root view and casts it to its field's
 * type. unbind nulls the same fields, so the activity holds no view references afterwards. A
 * binding object can be unbound only once.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PartyDynamicActionActivity_ViewBinding implements Unbinder {
  private PartyDynamicActionActivity target;

  @UiThread
  public PartyDynamicActionActivity_ViewBinding(PartyDynamicActionActivity target) {
    // With no root given, the window's decor view is used, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyDynamicActionActivity_ViewBinding(PartyDynamicActionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mPartyOrganizationNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_party_organization_name, "field 'mPartyOrganizationNameCTV'", CommonTextView.class);
    target.mDirectUnitCTV = Utils.findRequiredViewAsType(source, R.id.ctv_direct_unit, "field 'mDirectUnitCTV'", CommonTextView.class);
    target.mAudienceTotalCTV = Utils.findRequiredViewAsType(source, R.id.ctv_audience_total, "field 'mAudienceTotalCTV'", CommonTextView.class);
    target.mDynamicAddressCTV = Utils.findRequiredViewAsType(source, R.id.ctv_dynamic_address, "field 'mDynamicAddressCTV'", CommonTextView.class);
    target.mDynamicTimeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_dynamic_time, "field 'mDynamicTimeCTV'", CommonTextView.class);
    target.mDynamicManagerCTV = Utils.findRequiredViewAsType(source, R.id.ctv_dynamic_manager, "field 'mDynamicManagerCTV'", CommonTextView.class);
    target.mDynamicTeacherCTV = Utils.findRequiredViewAsType(source, R.id.ctv_dynamic_teacher, "field 'mDynamicTeacherCTV'", CommonTextView.class);
    target.mHTV = Utils.findRequiredViewAsType(source, R.id.htv, "field 'mHTV'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyDynamicActionActivity target = this.target;
    // A second unbind call ends here with IllegalStateException, because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any field is reset.
    this.target = null;

    // Every field that the constructor bound is set back to null here.
    target.mTitleAT = null;
    target.mPartyOrganizationNameCTV = null;
    target.mDirectUnitCTV = null;
    target.mAudienceTotalCTV = null;
    target.mDynamicAddressCTV = null;
    target.mDynamicTimeCTV = null;
    target.mDynamicManagerCTV = null;
    target.mDynamicTeacherCTV = null;
    target.mHTV = null;
  }
}
