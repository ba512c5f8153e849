/*
 * Dagger factory for the project list presenter; get() builds a new presenter with the no-argument
 * constructor, while create() returns one shared factory.
 */
package com.dradabex.allapp.ui.task.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectTaskOrderListPresenter_Factory implements Factory<ProjectTaskOrderListPresenter> {
  @Override
  public ProjectTaskOrderListPresenter get() {
    return newInstance();
  }

  public static ProjectTaskOrderListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectTaskOrderListPresenter newInstance() {
    return new ProjectTaskOrderListPresenter();
  }

  /**
   * The factory is created lazily on first access, and JVM class initialisation guarantees a
   * single instance.
   */
  private static final class InstanceHolder {
    private static final ProjectTaskOrderListPresenter_Factory INSTANCE = new ProjectTaskOrderListPresenter_Factory();
  }
}
