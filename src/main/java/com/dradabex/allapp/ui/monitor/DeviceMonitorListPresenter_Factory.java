/*
 * Factory that supplies DeviceMonitorListPresenter instances for injection.
 */
package com.dradabex.allapp.ui.monitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeviceMonitorListPresenter_Factory implements Factory<DeviceMonitorListPresenter> {
  @Override
  public DeviceMonitorListPresenter get() {
    // get does not cache, so each call returns a new presenter.
    return newInstance();
  }

  public static DeviceMonitorListPresenter_Factory create() {
    // One factory object is shared by every caller. It is built lazily in the holder class on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceMonitorListPresenter newInstance() {
    return new DeviceMonitorListPresenter();
  }

  private static final class InstanceHolder {
    private static final DeviceMonitorListPresenter_Factory INSTANCE = new DeviceMonitorListPresenter_Factory();
  }
}
