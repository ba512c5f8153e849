/*
 * Hands new PTUAssessPresenter objects to Dagger from get or newInstance. create returns a single
 * shared factory kept in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PTUAssessPresenter_Factory implements Factory<PTUAssessPresenter> {
  @Override
  public PTUAssessPresenter get() {
    return newInstance();
  }

  public static PTUAssessPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PTUAssessPresenter newInstance() {
    return new PTUAssessPresenter();
  }

  /**
   * Initialized by the JVM on first access, so the shared factory is created exactly once.
   */
  private static final class InstanceHolder {
    private static final PTUAssessPresenter_Factory INSTANCE = new PTUAssessPresenter_Factory();
  }
}
