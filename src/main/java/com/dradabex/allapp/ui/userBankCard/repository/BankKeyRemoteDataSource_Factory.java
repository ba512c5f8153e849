/*
 * Dagger factory for BankKeyRemoteDataSource. The cache source is a field, not a constructor
 * argument, so get first builds the object with the no-argument constructor. It then sets
 * mCacheDataSource through the members injector; newInstance alone leaves that field null.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BankKeyRemoteDataSource_Factory implements Factory<BankKeyRemoteDataSource> {
  private final Provider<BankKeyCacheDataSource> mCacheDataSourceProvider;

  public BankKeyRemoteDataSource_Factory(
      Provider<BankKeyCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public BankKeyRemoteDataSource get() {
    BankKeyRemoteDataSource instance = newInstance();
    // Must follow construction, since the field can only be set on an existing instance.
    BankKeyRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static BankKeyRemoteDataSource_Factory create(
      Provider<BankKeyCacheDataSource> mCacheDataSourceProvider) {
    return new BankKeyRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static BankKeyRemoteDataSource newInstance() {
    return new BankKeyRemoteDataSource();
  }
}
