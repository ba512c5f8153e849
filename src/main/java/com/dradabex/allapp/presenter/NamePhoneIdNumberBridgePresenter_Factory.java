/*
 * Provides NamePhoneIdNumberBridgePresenter objects through the Factory interface. Each get or
 * newInstance call constructs a new presenter with the no-argument constructor, and create always
 * hands back the same factory object.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NamePhoneIdNumberBridgePresenter_Factory implements Factory<NamePhoneIdNumberBridgePresenter> {
  @Override
  public NamePhoneIdNumberBridgePresenter get() {
    return newInstance();
  }

  public static NamePhoneIdNumberBridgePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NamePhoneIdNumberBridgePresenter newInstance() {
    return new NamePhoneIdNumberBridgePresenter();
  }

  /**
   * This static holder is initialized on the first use of create, so the factory is built once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NamePhoneIdNumberBridgePresenter_Factory INSTANCE = new NamePhoneIdNumberBridgePresenter_Factory();
  }
}
