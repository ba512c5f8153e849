/*
 * Extends the base list binding. The constructor lets the superclass bind its list views first and
 * then binds the title bar. unbind clears the title field and then hands over to the superclass.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListFragment_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ZhiAnJianListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ZhiAnJianListFragment target;

  @UiThread
  public ZhiAnJianListFragment_ViewBinding(ZhiAnJianListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    ZhiAnJianListFragment target = this.target;
    // A second unbind call throws here, before super.unbind() can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
