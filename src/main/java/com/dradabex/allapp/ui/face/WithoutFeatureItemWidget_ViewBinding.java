/*
 * Binds five views of a WithoutFeatureItemWidget from its layout into the widget's fields, then
 * clears them on unbind. The constructor looks up each id under a source view. unbind nulls both
 * the held target and the fields, so it can succeed only once per binding.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class WithoutFeatureItemWidget_ViewBinding implements Unbinder {
  private WithoutFeatureItemWidget target;

  @UiThread
  public WithoutFeatureItemWidget_ViewBinding(WithoutFeatureItemWidget target) {
    // The one-argument form searches the widget itself as the view tree.
    this(target, target);
  }

  @UiThread
  public WithoutFeatureItemWidget_ViewBinding(WithoutFeatureItemWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.featureIV = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'featureIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.idnumberTV = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'idnumberTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithoutFeatureItemWidget target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureIV = null;
    target.nameTV = null;
    target.idnumberTV = null;
    target.statusTV = null;
    target.versionTV = null;
  }
}
