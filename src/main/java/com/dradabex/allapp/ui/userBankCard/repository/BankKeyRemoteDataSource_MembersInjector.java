/*
 * Dagger members injector that fills BankKeyRemoteDataSource's package-visible mCacheDataSource
 * field. injectMembers pulls a value from the stored provider and hands it to the static
 * injectMCacheDataSource. The factory also calls that static method directly, which is why the
 * field cannot be private.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BankKeyRemoteDataSource_MembersInjector implements MembersInjector<BankKeyRemoteDataSource> {
  private final Provider<BankKeyCacheDataSource> mCacheDataSourceProvider;

  public BankKeyRemoteDataSource_MembersInjector(
      Provider<BankKeyCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<BankKeyRemoteDataSource> create(
      Provider<BankKeyCacheDataSource> mCacheDataSourceProvider) {
    return new BankKeyRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(BankKeyRemoteDataSource instance) {
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.dradabex.allapp.ui.userBankCard.repository.BankKeyRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(BankKeyRemoteDataSource instance,
      BankKeyCacheDataSource mCacheDataSource) {
    instance.mCacheDataSource = mCacheDataSource;
  }
}
