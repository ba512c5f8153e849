/*
 * ButterKnife Unbinder for AddCheckDocByGovActivity: the constructor looks up nine views by id and
 * assigns them to the activity's fields, and unbind clears those fields again. Binding happens
 * once, at construction, and unbind can succeed only once per binder.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class AddCheckDocByGovActivity_ViewBinding implements Unbinder {
  private AddCheckDocByGovActivity target;

  @UiThread
  public AddCheckDocByGovActivity_ViewBinding(AddCheckDocByGovActivity target) {
    // With no explicit root given, views are searched from the activity window's decor view, so
    // the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckDocByGovActivity_ViewBinding(AddCheckDocByGovActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has a
    // different type, so the layout must contain all nine ids.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.projectTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project, "field 'projectTSW'", TextSectionWidget.class);
    target.creatorNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorName, "field 'creatorNameTSW'", TextSectionWidget.class);
    target.creatorPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorPhone, "field 'creatorPhoneTSW'", TextSectionWidget.class);
    target.dateTSW = Utils.findRequiredViewAsType(source, R.id.tsw_date, "field 'dateTSW'", TextSectionWidget.class);
    target.progressTSW = Utils.findRequiredViewAsType(source, R.id.tsw_progress, "field 'progressTSW'", TextSectionWidget.class);
    target.checkUsersTSW = Utils.findRequiredViewAsType(source, R.id.tsw_checkUsers, "field 'checkUsersTSW'", TextSectionWidget.class);
    target.desTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'desTCW'", TextCountWidget.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCheckDocByGovActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mTitleAT = null;
    target.projectTSW = null;
    target.creatorNameTSW = null;
    target.creatorPhoneTSW = null;
    target.dateTSW = null;
    target.progressTSW = null;
    target.checkUsersTSW = null;
    target.desTCW = null;
    target.btn = null;
  }
}
