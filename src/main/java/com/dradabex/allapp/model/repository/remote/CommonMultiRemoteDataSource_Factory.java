/*
 * Gives Dagger CommonMultiRemoteDataSource objects from a factory with no dependencies, sharing
 * one factory object that a holder class creates lazily.
 */
package com.dradabex.allapp.model.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommonMultiRemoteDataSource_Factory implements Factory<CommonMultiRemoteDataSource> {
  @Override
  public CommonMultiRemoteDataSource get() {
    // Each call builds a new data source. Keeping a single one depends on the scoping of the
    // component.
    return newInstance();
  }

  public static CommonMultiRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonMultiRemoteDataSource newInstance() {
    return new CommonMultiRemoteDataSource();
  }

  /**
   * Created once, the first time create() reaches this class, under the JVM's thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final CommonMultiRemoteDataSource_Factory INSTANCE = new CommonMultiRemoteDataSource_Factory();
  }
}
