/*
 * Supplies ModifyPasswordPresenter objects to Dagger. get and newInstance each build a fresh
 * presenter, while create returns one shared factory held by InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  @Override
  public ModifyPasswordPresenter get() {
    return newInstance();
  }

  public static ModifyPasswordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyPasswordPresenter newInstance() {
    return new ModifyPasswordPresenter();
  }

  /**
   * The JVM initializes this nested class on first access, so the single factory is created only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final ModifyPasswordPresenter_Factory INSTANCE = new ModifyPasswordPresenter_Factory();
  }
}
