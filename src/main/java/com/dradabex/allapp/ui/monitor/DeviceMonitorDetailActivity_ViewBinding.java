/*
 * Binds the five views of DeviceMonitorDetailActivity to its fields and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id under source, and findRequiredViewAsType throws if a view is missing or of
 * another class, naming the field in its message.
 */
package com.dradabex.allapp.ui.monitor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.deviceMonitor.DeviceMonitorWiget;

public class DeviceMonitorDetailActivity_ViewBinding implements Unbinder {
  private DeviceMonitorDetailActivity target;

  @UiThread
  public DeviceMonitorDetailActivity_ViewBinding(DeviceMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMonitorDetailActivity_ViewBinding(DeviceMonitorDetailActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextSectionWidget.class);
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextSectionWidget.class);
    target.uuid = Utils.findRequiredViewAsType(source, R.id.uuid, "field 'uuid'", TextSectionWidget.class);
    target.monitorWiget = Utils.findRequiredViewAsType(source, R.id.monitor, "field 'monitorWiget'", DeviceMonitorWiget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMonitorDetailActivity target = this.target;
    // unbind may run only once. The first call clears target and every bound field; a second call
    // finds target null and throws IllegalStateException. Subclasses overriding it must call this
    // version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.title = null;
    target.project = null;
    target.uuid = null;
    target.monitorWiget = null;
  }
}
