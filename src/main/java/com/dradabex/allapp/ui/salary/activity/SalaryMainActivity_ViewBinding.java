/*
 * ButterKnife binding for the salary main screen. It finds the content FrameLayout, the RadioGroup
 * and its three RadioButtons by id in the source view, which is the activity's decor view by
 * default, and assigns them to the activity's fields. Each lookup throws if its view is absent or
 * has another type. unbind clears all five fields.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class SalaryMainActivity_ViewBinding implements Unbinder {
  private SalaryMainActivity target;

  @UiThread
  public SalaryMainActivity_ViewBinding(SalaryMainActivity target) {
    // Binding against the decor view only finds the views once the activity's content layout has
    // been set, so this constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryMainActivity_ViewBinding(SalaryMainActivity target, View source) {
    this.target = target;

    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
    target.mRG = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRG'", RadioGroup.class);
    target.mHomeRB = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mHomeRB'", RadioButton.class);
    target.mProjectRB = Utils.findRequiredViewAsType(source, R.id.rb_project, "field 'mProjectRB'", RadioButton.class);
    target.mPersonRB = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'mPersonRB'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryMainActivity target = this.target;
    // target is nulled just below, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFL = null;
    target.mRG = null;
    target.mHomeRB = null;
    target.mProjectRB = null;
    target.mPersonRB = null;
  }
}
