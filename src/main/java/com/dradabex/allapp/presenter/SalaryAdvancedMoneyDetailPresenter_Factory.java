/*
 * Provides SalaryAdvancedMoneyDetailPresenter objects to the injector: one shared factory from
 * create, and a fresh presenter from every get call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryAdvancedMoneyDetailPresenter_Factory implements Factory<SalaryAdvancedMoneyDetailPresenter> {
  @Override
  public SalaryAdvancedMoneyDetailPresenter get() {
    return newInstance();
  }

  public static SalaryAdvancedMoneyDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the no-argument constructor directly, so get and any direct caller receive a new,
  // unshared presenter each time.
  public static SalaryAdvancedMoneyDetailPresenter newInstance() {
    return new SalaryAdvancedMoneyDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final SalaryAdvancedMoneyDetailPresenter_Factory INSTANCE = new SalaryAdvancedMoneyDetailPresenter_Factory();
  }
}
