/*
 * Looks up and assigns the five views of PartyMainActivity: the content frame, the radio group and
 * its three buttons. It also releases them on unbind. It implements Unbinder directly, with no
 * base binding, so unbind ends without a super call.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class PartyMainActivity_ViewBinding implements Unbinder {
  private PartyMainActivity target;

  @UiThread
  public PartyMainActivity_ViewBinding(PartyMainActivity target) {
    // Uses the activity window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyMainActivity_ViewBinding(PartyMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type, so a
    // layout change breaks startup here.
    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mPartyNewRB = Utils.findRequiredViewAsType(source, R.id.rb_party_new, "field 'mPartyNewRB'", RadioButton.class);
    target.mOrganizationRB = Utils.findRequiredViewAsType(source, R.id.rb_party_organization, "field 'mOrganizationRB'", RadioButton.class);
    target.mPartyPersonRB = Utils.findRequiredViewAsType(source, R.id.rb_party_person, "field 'mPartyPersonRB'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMainActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity no longer holds references to them.
    target.mContentFL = null;
    target.mRadioGroup = null;
    target.mPartyNewRB = null;
    target.mOrganizationRB = null;
    target.mPartyPersonRB = null;
  }
}
