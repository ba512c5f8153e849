/*
 * Dagger factory for the sub-order list presenter. The presenter's constructor takes no arguments,
 * so get() simply creates a new presenter each time, and create() hands out one lazily built
 * factory.
 */
package com.dradabex.allapp.ui.task.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JgzTaskOrderRelationProjectListPresenter_Factory implements Factory<JgzTaskOrderRelationProjectListPresenter> {
  @Override
  public JgzTaskOrderRelationProjectListPresenter get() {
    return newInstance();
  }

  public static JgzTaskOrderRelationProjectListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzTaskOrderRelationProjectListPresenter newInstance() {
    return new JgzTaskOrderRelationProjectListPresenter();
  }

  /**
   * Class initialisation of this holder happens on the first call to create(), and it yields
   * exactly one factory instance.
   */
  private static final class InstanceHolder {
    private static final JgzTaskOrderRelationProjectListPresenter_Factory INSTANCE = new JgzTaskOrderRelationProjectListPresenter_Factory();
  }
}
