/*
 * Supplies JGZMultiRemoteDataSource for Dagger without any providers, since that class has no
 * injected fields. create() always returns one shared factory kept in InstanceHolder, which the
 * JVM initializes only on first use. get() builds a new instance on every call.
 */
package com.dradabex.allapp.model.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JGZMultiRemoteDataSource_Factory implements Factory<JGZMultiRemoteDataSource> {
  @Override
  public JGZMultiRemoteDataSource get() {
    return newInstance();
  }

  public static JGZMultiRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JGZMultiRemoteDataSource newInstance() {
    return new JGZMultiRemoteDataSource();
  }

  private static final class InstanceHolder {
    private static final JGZMultiRemoteDataSource_Factory INSTANCE = new JGZMultiRemoteDataSource_Factory();
  }
}
