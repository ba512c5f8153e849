/*
 * Dagger factory for TaskOrderDetailPresenter; get() and newInstance() both call its no-argument
 * constructor, and create() returns one shared factory.
 */
package com.dradabex.allapp.ui.task.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TaskOrderDetailPresenter_Factory implements Factory<TaskOrderDetailPresenter> {
  @Override
  public TaskOrderDetailPresenter get() {
    return newInstance();
  }

  public static TaskOrderDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskOrderDetailPresenter newInstance() {
    return new TaskOrderDetailPresenter();
  }

  /**
   * Class initialisation of this holder creates the only factory instance on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final TaskOrderDetailPresenter_Factory INSTANCE = new TaskOrderDetailPresenter_Factory();
  }
}
