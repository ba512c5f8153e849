/*
 * Supplies UserBankCardListPresenter instances for Dagger. Each get call builds a new presenter
 * with no arguments, and create returns one shared factory.
 */
package com.dradabex.allapp.ui.userBankCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserBankCardListPresenter_Factory implements Factory<UserBankCardListPresenter> {
  @Override
  public UserBankCardListPresenter get() {
    return newInstance();
  }

  public static UserBankCardListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserBankCardListPresenter newInstance() {
    return new UserBankCardListPresenter();
  }

  /**
   * The holder class is loaded only on the first create call, which gives lazy, thread-safe
   * initialization of the single factory.
   */
  private static final class InstanceHolder {
    private static final UserBankCardListPresenter_Factory INSTANCE = new UserBankCardListPresenter_Factory();
  }
}
