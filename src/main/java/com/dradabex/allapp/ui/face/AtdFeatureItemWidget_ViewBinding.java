/*
 * Binds and releases the five view fields of AtdFeatureItemWidget. The constructor finds each id
 * under the source view and stores it on the widget, and unbind sets each one back to null.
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

public class AtdFeatureItemWidget_ViewBinding implements Unbinder {
  private AtdFeatureItemWidget target;

  @UiThread
  public AtdFeatureItemWidget_ViewBinding(AtdFeatureItemWidget target) {
    // The widget is its own binding root, so lookups search the subtree it inflated into itself.
    this(target, target);
  }

  @UiThread
  public AtdFeatureItemWidget_ViewBinding(AtdFeatureItemWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view class differs, so
    // widget_atd_feature_item must provide all five ids with these types.
    target.featureIV = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'featureIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.idnumberTV = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'idnumberTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtdFeatureItemWidget target = this.target;
    // Each binding can be released only once; a repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureIV = null;
    target.nameTV = null;
    target.idnumberTV = null;
    target.statusTV = null;
    target.versionTV = null;
  }
}
