/*
 * Builds SalaryAdvancedMoneyListPresenter objects for injection; each get returns a new presenter,
 * while create always returns the same factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryAdvancedMoneyListPresenter_Factory implements Factory<SalaryAdvancedMoneyListPresenter> {
  @Override
  public SalaryAdvancedMoneyListPresenter get() {
    return newInstance();
  }

  public static SalaryAdvancedMoneyListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalaryAdvancedMoneyListPresenter newInstance() {
    return new SalaryAdvancedMoneyListPresenter();
  }

  // The nested holder defers creating that shared factory until create is first called, and class
  // initialisation guarantees it happens once.
  private static final class InstanceHolder {
    private static final SalaryAdvancedMoneyListPresenter_Factory INSTANCE = new SalaryAdvancedMoneyListPresenter_Factory();
  }
}
