/*
 * Supplies UserBankCardDetailActionPresenter instances through Dagger's Factory interface. get()
 * delegates to newInstance(), which builds a new presenter on every call, while create() always
 * hands back one shared factory held by a nested holder class.
 */
package com.dradabex.allapp.ui.userBankCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserBankCardDetailActionPresenter_Factory
    implements Factory<UserBankCardDetailActionPresenter> {
  @Override
  public UserBankCardDetailActionPresenter get() {
    return newInstance();
  }

  public static UserBankCardDetailActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserBankCardDetailActionPresenter newInstance() {
    return new UserBankCardDetailActionPresenter();
  }

  private static final class InstanceHolder {
    private static final UserBankCardDetailActionPresenter_Factory INSTANCE = new UserBankCardDetailActionPresenter_Factory();
  }
}
