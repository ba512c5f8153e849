/*
 * Binds six views of a KeyPostUserItemWidget into its fields by resource id and clears them again
 * on unbind. The one-argument constructor uses the widget itself as the view tree to search. Each
 * field is filled by findRequiredViewAsType, which throws if the id is missing or the view is of
 * another type.
 */
package com.dradabex.allapp.widget.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class KeyPostUserItemWidget_ViewBinding implements Unbinder {
  private KeyPostUserItemWidget target;

  @UiThread
  public KeyPostUserItemWidget_ViewBinding(KeyPostUserItemWidget target) {
    // Passing the widget as both target and source means the ids must be found among the widget's
    // own descendants.
    this(target, target);
  }

  @UiThread
  public KeyPostUserItemWidget_ViewBinding(KeyPostUserItemWidget target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when a lookup fails.
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
    target.mEnterpriseNameTV = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mEnterpriseNameTV'", TextView.class);
    target.mProjectProgressTV = Utils.findRequiredViewAsType(source, R.id.tv_project_progress, "field 'mProjectProgressTV'", TextView.class);
    target.mProjectTypeIV = Utils.findRequiredViewAsType(source, R.id.iv_project_type, "field 'mProjectTypeIV'", ImageView.class);
    target.mProjectMarkIV = Utils.findRequiredViewAsType(source, R.id.iv_project_mark, "field 'mProjectMarkIV'", ImageView.class);
    target.mAtdSitePercentTV = Utils.findRequiredViewAsType(source, R.id.tv_atd_site_percent, "field 'mAtdSitePercentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPostUserItemWidget target = this.target;
    // unbind may run only once, because a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // widget.
    this.target = null;

    target.mProjectNameTV = null;
    target.mEnterpriseNameTV = null;
    target.mProjectProgressTV = null;
    target.mProjectTypeIV = null;
    target.mProjectMarkIV = null;
    target.mAtdSitePercentTV = null;
  }
}
