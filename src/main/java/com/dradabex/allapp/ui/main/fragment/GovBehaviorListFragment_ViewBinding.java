/*
 * Binds the title bar and filter widget of GovBehaviorListFragment by ID after the base class
 * binds the list fields. unbind clears these two fields before calling the base unbind, and
 * calling unbind twice throws IllegalStateException.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListFragment_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.header.FilterWidget;

public class GovBehaviorListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private GovBehaviorListFragment target;

  @UiThread
  public GovBehaviorListFragment_ViewBinding(GovBehaviorListFragment target, View source) {
    // The base binding runs first, so the inherited fields are bound before these lookups.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mFW = Utils.findRequiredViewAsType(source, R.id.fw, "field 'mFW'", FilterWidget.class);
  }

  @Override
  public void unbind() {
    GovBehaviorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mFW = null;

    super.unbind();
  }
}
