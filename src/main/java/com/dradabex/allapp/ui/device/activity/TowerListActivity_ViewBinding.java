/*
 * Extends the base list binding. The super constructor binds the base list views first, then the
 * title view is bound. unbind clears this class's field and then calls super.unbind, so the base
 * fields are cleared last.
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class TowerListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TowerListActivity target;

  @UiThread
  public TowerListActivity_ViewBinding(TowerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerListActivity_ViewBinding(TowerListActivity target, View source) {
    // Binds the views declared in BaseListActivity before this subclass's own field.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    TowerListActivity target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
