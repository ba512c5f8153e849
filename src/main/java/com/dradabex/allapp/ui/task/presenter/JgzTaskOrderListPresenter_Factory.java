/*
 * Dagger factory for the list presenter; since the presenter has no dependencies, get() builds a
 * fresh instance on each call while create() returns one shared factory.
 */
package com.dradabex.allapp.ui.task.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JgzTaskOrderListPresenter_Factory implements Factory<JgzTaskOrderListPresenter> {
  @Override
  public JgzTaskOrderListPresenter get() {
    return newInstance();
  }

  public static JgzTaskOrderListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzTaskOrderListPresenter newInstance() {
    return new JgzTaskOrderListPresenter();
  }

  /**
   * The holder idiom builds the shared factory the first time create() is called, and JVM class
   * initialisation makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final JgzTaskOrderListPresenter_Factory INSTANCE = new JgzTaskOrderListPresenter_Factory();
  }
}
