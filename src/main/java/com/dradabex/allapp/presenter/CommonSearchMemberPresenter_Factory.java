/*
 * Supplies CommonSearchMemberPresenter instances to Dagger. get and newInstance each build a new
 * presenter with its no-argument constructor, while create returns one shared factory held in a
 * nested class, which the JVM initialises on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommonSearchMemberPresenter_Factory implements Factory<CommonSearchMemberPresenter> {
  @Override
  public CommonSearchMemberPresenter get() {
    return newInstance();
  }

  public static CommonSearchMemberPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonSearchMemberPresenter newInstance() {
    return new CommonSearchMemberPresenter();
  }

  private static final class InstanceHolder {
    private static final CommonSearchMemberPresenter_Factory INSTANCE = new CommonSearchMemberPresenter_Factory();
  }
}
