/*
 * Dagger factory for BankKeyCacheDataSource. The constructor takes no arguments, so create hands
 * out one shared factory, and each get builds a new cache object; any single-instance scoping must
 * come from whatever wraps this factory.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BankKeyCacheDataSource_Factory implements Factory<BankKeyCacheDataSource> {
  @Override
  public BankKeyCacheDataSource get() {
    return newInstance();
  }

  public static BankKeyCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankKeyCacheDataSource newInstance() {
    return new BankKeyCacheDataSource();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BankKeyCacheDataSource_Factory INSTANCE = new BankKeyCacheDataSource_Factory();
  }
}
