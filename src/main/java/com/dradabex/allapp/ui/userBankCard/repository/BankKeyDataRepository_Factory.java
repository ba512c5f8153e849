/*
 * Dagger factory that builds BankKeyDataRepository from a cache source and a remote source. It
 * keeps one Provider for each, and every get asks both providers for values. It then passes them,
 * cache first, to the repository constructor through newInstance.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BankKeyDataRepository_Factory implements Factory<BankKeyDataRepository> {
  private final Provider<BankKeyCacheDataSource> cacheDataSourceProvider;

  private final Provider<BankKeyRemoteDataSource> remoteDataSourceProvider;

  public BankKeyDataRepository_Factory(Provider<BankKeyCacheDataSource> cacheDataSourceProvider,
      Provider<BankKeyRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BankKeyDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BankKeyDataRepository_Factory create(
      Provider<BankKeyCacheDataSource> cacheDataSourceProvider,
      Provider<BankKeyRemoteDataSource> remoteDataSourceProvider) {
    return new BankKeyDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Plain construction path for when both sources are already at hand; the argument order, cache
   * then remote, must match the BankKeyDataRepository constructor.
   */
  public static BankKeyDataRepository newInstance(BankKeyCacheDataSource cacheDataSource,
      BankKeyRemoteDataSource remoteDataSource) {
    return new BankKeyDataRepository(cacheDataSource, remoteDataSource);
  }
}
