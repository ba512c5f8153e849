/*
 * Factory through which Dagger obtains WorkerHomePresenter. get() and newInstance() create a new
 * presenter each time, and create() always returns the same factory object held in the lazily
 * initialised InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerHomePresenter_Factory implements Factory<WorkerHomePresenter> {
  @Override
  public WorkerHomePresenter get() {
    return newInstance();
  }

  public static WorkerHomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkerHomePresenter newInstance() {
    return new WorkerHomePresenter();
  }

  private static final class InstanceHolder {
    private static final WorkerHomePresenter_Factory INSTANCE = new WorkerHomePresenter_Factory();
  }
}
