/*
 * Creates SalaryProjectDeliverDispenseMoneyListPresenter instances on demand; the factory itself
 * is a lazily built singleton reached through create, and get never reuses a presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryProjectDeliverDispenseMoneyListPresenter_Factory implements Factory<SalaryProjectDeliverDispenseMoneyListPresenter> {
  @Override
  public SalaryProjectDeliverDispenseMoneyListPresenter get() {
    return newInstance();
  }

  public static SalaryProjectDeliverDispenseMoneyListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Takes no dependencies, matching the presenter's empty injected constructor, so every get
  // simply returns a new object.
  public static SalaryProjectDeliverDispenseMoneyListPresenter newInstance() {
    return new SalaryProjectDeliverDispenseMoneyListPresenter();
  }

  private static final class InstanceHolder {
    private static final SalaryProjectDeliverDispenseMoneyListPresenter_Factory INSTANCE = new SalaryProjectDeliverDispenseMoneyListPresenter_Factory();
  }
}
