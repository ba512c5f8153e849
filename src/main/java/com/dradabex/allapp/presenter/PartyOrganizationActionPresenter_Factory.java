/*
 * Builds PartyOrganizationActionPresenter objects through Dagger's Factory interface. get forwards
 * to newInstance, which runs the no-argument constructor each time, and create always returns the
 * same lazily created factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PartyOrganizationActionPresenter_Factory implements Factory<PartyOrganizationActionPresenter> {
  @Override
  public PartyOrganizationActionPresenter get() {
    return newInstance();
  }

  public static PartyOrganizationActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyOrganizationActionPresenter newInstance() {
    return new PartyOrganizationActionPresenter();
  }

  /**
   * The nested holder class defers creating INSTANCE until create first reads it, and the JVM
   * ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final PartyOrganizationActionPresenter_Factory INSTANCE = new PartyOrganizationActionPresenter_Factory();
  }
}
