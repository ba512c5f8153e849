/*
 * Dagger factory for the dependency-free MultiDataRepository. create() hands out one shared
 * factory from a holder class, while get() and newInstance() build a new repository, with its
 * Realm role lookup, on each call.
 */
package com.dradabex.allapp.model.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MultiDataRepository_Factory implements Factory<MultiDataRepository> {
  @Override
  public MultiDataRepository get() {
    return newInstance();
  }

  public static MultiDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiDataRepository newInstance() {
    return new MultiDataRepository();
  }

  private static final class InstanceHolder {
    private static final MultiDataRepository_Factory INSTANCE = new MultiDataRepository_Factory();
  }
}
