/*
 * Binds the toolbar and RecyclerView of DeviceMonitorListActivity on top of the bindings made by
 * BaseListActivity_ViewBinding. The constructor runs those base bindings first through super.
 */
package com.dradabex.allapp.ui.monitor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class DeviceMonitorListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DeviceMonitorListActivity target;

  @UiThread
  public DeviceMonitorListActivity_ViewBinding(DeviceMonitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMonitorListActivity_ViewBinding(DeviceMonitorListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clears this class's two fields before handing over to super.unbind. A second call throws
    // IllegalStateException because target is already null.
    DeviceMonitorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentRV = null;

    super.unbind();
  }
}
